/*
 * Fills in a SOAPFaultInfo for the getActiveRegulationRecord fault while it is being read.
 * setInstance supplies the fault object, setMember records an index and a detail, and initialize
 * then copies the detail into the fault when the index is 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPBuilder
  implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * Stays -1 until setMember is called, in which case initialize changes nothing.
   */
  private int index = -1;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  
  public int memberGateType(int memberIndex)
  {
    // The same value is returned for every member index.
    return 18;
  }
  
  public void construct() {}
  
  public void setMember(int index, Object detail)
  {
    this.index = index;
    this.detail = detail;
  }
  
  public void initialize()
  {
    switch (this.index)
    {
    case 0: 
      // setInstance must have been called first, or this throws NullPointerException.
      this.instance.setDetail(this.detail);
      break;
    case 1: 
      this.instance.setDetail(this.detail);
    }
  }
  
  public void setInstance(Object instance)
  {
    this.instance = ((SOAPFaultInfo)instance);
  }
  
  public Object getInstance()
  {
    return this.instance;
  }
}
