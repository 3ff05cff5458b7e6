/*
 * Collects a getUsersByFilter fault detail during deserialization and places it on a SOAPFaultInfo
 * that the caller supplies. setMember records which kind of detail arrived and its value.
 * setInstance supplies the fault, and initialize then copies the detail onto it.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserWebserviceEndpoint_getUsersByFilter_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    private Object detail;
    /**
     * Stays -1 until setMember runs; -1 matches no case, so initialize then sets no detail.
     */
    private int index = -1;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
    private final static int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
    
    public UserWebserviceEndpoint_getUsersByFilter_Fault_SOAPBuilder() {}
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    /**
     * Each call overwrites the previous index and detail, so only the last member counts.
     */
    public void setMember(int index, Object member) {
        this.index = index;
        this.detail = member;
    }
    
    public void initialize() {
        // Reads instance, so setInstance must come first. For example, setMember(1, d) followed by
        // initialize calls setDetail(d); index 0 does the same.
        switch (index) {
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
            case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
                instance.setDetail(detail);
                break;
        }
    }
    
    public void setInstance(Object obj) {
        instance = (SOAPFaultInfo)obj;
    }
    
    public Object getInstance() {
        return instance;
    }
}
