/*
 * Rebuilds a SOAP fault for the user sanitize operation. setInstance supplies the fault info,
 * setMember records the deserialized exception and its index, and initialize attaches that
 * exception as the fault detail.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

/**
 * The unexpected exception occured while issuing a user object sanitize
 * command.
 * 
 */
public final class UserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private java.lang.Object detail;
    
    /**
     * initialize handles only index 0, so the initial -1, or any other index, leaves the fault
     * info without a detail.
     */
    private int index = -1;
    
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    
    public UserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPBuilder() {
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
     * Requires setInstance to have been called first, since it calls setDetail on the stored
     * instance.
     */
    public void initialize() {
        switch (index) {
         case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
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
