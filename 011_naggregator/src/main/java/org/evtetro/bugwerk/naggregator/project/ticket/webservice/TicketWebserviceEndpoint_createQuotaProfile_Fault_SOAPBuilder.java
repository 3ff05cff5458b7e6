/*
 * Rebuilds a SOAPFaultInfo from one deserialized fault detail for the createQuotaProfile call.
 * setMember remembers the detail and its index, setInstance supplies the fault object, and
 * initialize copies the detail onto it. Only indices 0 and 1 are copied. Any other index leaves
 * the fault untouched.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class TicketWebserviceEndpoint_createQuotaProfile_Fault_SOAPBuilder implements
    SOAPInstanceBuilder {
  // FIELDS
  private SOAPFaultInfo instance = null;

  private Object detail;

  // index of the fault detail type
  private int index = -1;

  private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;

  private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

  public TicketWebserviceEndpoint_createQuotaProfile_Fault_SOAPBuilder() {
  }

  /**
   * Returns the same constant for every index.
   */
  public int memberGateType(int index) {
    return 18;
  }

  public void construct() {
  }

  public void setMember(int index, Object member) {
    this.index = index;
    this.detail = member;
  }

  /**
   * This needs setInstance to have run first; otherwise a matching index casts and calls on a null
   * instance.
   */
  public void initialize() {
    switch (index) {
    case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
        ((SOAPFaultInfo)instance).setDetail(detail);
        break;
    case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
        ((SOAPFaultInfo)instance).setDetail(detail);
        break;
    default:
    }
  }

  public void setInstance(Object instance) {
    this.instance = (SOAPFaultInfo)instance;
  }

  public Object getInstance() {
    return instance;
  }
};
