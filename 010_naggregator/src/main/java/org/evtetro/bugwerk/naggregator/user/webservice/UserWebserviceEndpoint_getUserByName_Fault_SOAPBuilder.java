/*
 * Fills the detail of a getUserByName SOAP fault. setMember records the member index and value,
 * setInstance supplies the fault, and initialize copies the recorded value into the fault.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserWebserviceEndpoint_getUserByName_Fault_SOAPBuilder implements SOAPInstanceBuilder
{
  private SOAPFaultInfo instance = null;
  private Object detail;
  /**
   * Starts at -1, so initialize does nothing if setMember was never called.
   */
  private int index = -1;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
  private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
  
  public UserWebserviceEndpoint_getUserByName_Fault_SOAPBuilder() {}
  
  public int memberGateType(int memberIndex)
  {
    return 18;
  }
  

  public void construct() {}
  

  public void setMember(int memberIndex, Object memberValue)
  {
    index = memberIndex;
    detail = memberValue;
  }
  
  /**
   * Only indexes 0 and 1 set the detail, matching the two exception index constants; any other
   * index leaves the fault unchanged. setInstance must be called first, or the instance is null
   * when the detail is set.
   */
  public void initialize()
  {
    switch (index)
    {
    case 0: 
      instance.setDetail(detail);
      break;
    case 1: 
      instance.setDetail(detail);
      break;
    }
  }
  
  public void setInstance(Object inst)
  {
    instance = ((SOAPFaultInfo)inst);
  }
  
  public Object getInstance()
  {
    return instance;
  }
}
