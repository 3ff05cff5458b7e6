/*
 * Holds the detail value from a getUser SOAP fault during deserialization and, on initialize,
 * copies it into the SOAPFaultInfo given through setInstance. setInstance must be called before
 * initialize, because initialize writes into that instance. The copy happens only for member index
 * 0, the command-execution exception. With the initial index of -1 the fault keeps no detail.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserWebserviceEndpoint_getUser_Fault_SOAPBuilder implements SOAPInstanceBuilder {

  private SOAPFaultInfo instance = null;
  private Object detail;
  private int index = -1; // -1 for NONE index

  public void setMember(
    int memberIndex,
    Object value) {
    // A later call replaces the earlier index and value, so only the last member set is applied.
    index = memberIndex;
    this.detail = value;
  }

  public int memberGateType(int i) {
    return 18;
  }

  public void construct() {
  }

  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

  public void initialize() {
    switch (index) {
      case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
    }
  }

  public void setInstance(Object instance) {
    this.instance = (SOAPFaultInfo) instance;
  }

  public Object getInstance() {
    return instance;
  }

}
