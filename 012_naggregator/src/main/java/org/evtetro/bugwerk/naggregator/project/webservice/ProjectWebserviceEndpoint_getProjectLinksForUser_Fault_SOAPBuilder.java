/*
 * Attaches a deserialized detail value to a SOAP fault. The caller passes the fault in through
 * setInstance, since construct creates nothing; setMember then stores an index and value,
 * initialize writes the value into the fault, and getInstance returns it.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPBuilder implements SOAPInstanceBuilder { 
  private SOAPFaultInfo instance = null;
  private Object detail;
  private int index = -1;
  private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  
  public int memberGateType(int index) {
    return 18;
  }

  public void construct() {
  }

   public ProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPBuilder() {
   
   } 

  /**
   * Only the latest call is kept; before any call, index stays -1 and initialize changes nothing.
   */
  public void setMember(int index, Object obj) {
    this.index = index;
    this.detail = obj;
  }

  public void initialize() {
    switch(index) {
    case 0:
      instance.setDetail(detail);
      break;
    case 1:
      instance.setDetail(detail);
      break;
    }
  }

  public void setInstance(Object obj) {
    this.instance = (SOAPFaultInfo)obj;
  }

  public Object getInstance() {
    return instance;
  }
}
