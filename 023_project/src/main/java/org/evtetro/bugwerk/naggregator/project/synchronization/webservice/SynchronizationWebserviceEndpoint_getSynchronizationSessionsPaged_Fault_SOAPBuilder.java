/*
 * Holds a fault detail during deserialization and hands it to the fault object once that object is
 * available. setMember records the value and which of two exception slots it belongs to, and
 * setInstance supplies the fault. initialize then copies the detail onto the fault.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPBuilder implements SOAPInstanceBuilder {
  public int memberGateType(int index) {
    return 18;
  }
  public void construct() {
  }
  private SOAPFaultInfo instance = null;
  private Object detail;
  private int index = -1;
  public void setMember(int index,Object value) { 
    this.index = index;
    this.detail = value;
  }
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  /**
   * setInstance must be called before this for slots 0 or 1. An index still at -1, or any other
   * value, leaves the fault untouched.
   */
  public void initialize() {
    switch (index) {
      case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
      case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
    }
  }
  public void setInstance(Object value) {
    instance = (SOAPFaultInfo)value;
  }
  public Object getInstance() {
    return instance;
  }
}
