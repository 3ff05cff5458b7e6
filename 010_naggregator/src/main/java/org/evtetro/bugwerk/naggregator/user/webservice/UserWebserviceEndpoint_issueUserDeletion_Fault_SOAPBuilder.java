/*
 * Rebuilds a SOAP fault for the user deletion operation by attaching a deserialized exception
 * object to a fault-info instance. setInstance supplies the fault info and setMember supplies the
 * exception, then initialize copies the exception into the fault info as its detail. construct
 * does nothing because the instance comes from outside.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * The unexpected exception occured while issuing a user object deletion
 * command.
 * 
 */
public final class UserWebserviceEndpoint_issueUserDeletion_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    
    /**
     * Starts at -1, which matches no case in initialize, so no detail is attached until setMember
     * is called.
     */
    private int index = -1;
    
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    
    public UserWebserviceEndpoint_issueUserDeletion_Fault_SOAPBuilder() {
       }    
    
    public int memberGateType(int index){
        return 18;
    }
    
    public void construct() {}
    
    public void setMember(int index, java.lang.Object member) {
        this.index = index;
        detail = member;
    }
    
    /**
     * Dereferences the stored fault info, so setInstance must come first; indexes 0 and 1 both
     * store the same recorded detail.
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
    
    public void setInstance(java.lang.Object soapFaultInfo) {
        instance = (SOAPFaultInfo) soapFaultInfo;
    }
    
    public java.lang.Object getInstance() {
        return instance;
    }
}
