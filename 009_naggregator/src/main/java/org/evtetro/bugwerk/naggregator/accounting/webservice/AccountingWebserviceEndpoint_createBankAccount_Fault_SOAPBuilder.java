/*
 * Fills in a SOAPFaultInfo for faults of createBankAccount. The instance is supplied through
 * setInstance and one member is recorded through setMember; initialize then stores that member as
 * the fault detail.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_createBankAccount_Fault_SOAPBuilder implements SOAPInstanceBuilder {

  private SOAPFaultInfo instance = null;
  private java.lang.Object member;
  private int memberIndex = -1;
  private static final int UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

  public int memberGateType(int index) {
    return 18;
  }

  public void construct() {
  }

  public void setMember(int index, java.lang.Object member) {
    memberIndex = index;
    this.member = member;
  }

  /**
   * Either exception index stores the member as the detail. Any other index, including the initial
   * -1 when setMember was never called, leaves the fault unchanged. setInstance must come first.
   */
  public void initialize() {
    switch (memberIndex) {
      case UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX :
        instance.setDetail(member);
        break;
      case INVALIDCOMMANDARGUMENTEXCEPTION_INDEX :
        instance.setDetail(member);
        break;
      default :
        break;
    }
  }

  public void setInstance(java.lang.Object inst) {
    this.instance = (SOAPFaultInfo) inst;
  }

  public java.lang.Object getInstance() {
    return instance;
  }

}
