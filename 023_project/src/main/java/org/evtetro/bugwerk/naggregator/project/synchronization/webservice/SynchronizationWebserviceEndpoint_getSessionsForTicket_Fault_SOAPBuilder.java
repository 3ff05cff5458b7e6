/*
 * Collects the detail of a getSessionsForTicket SOAP fault and attaches it to a SOAPFaultInfo.
 * setInstance must supply the fault object before initialize runs. setMember records the detail
 * and its index, and a later call replaces an earlier one. initialize copies the detail only for
 * index 0 or 1, so the default index of -1 leaves the fault unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPBuilder
    implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void construct() {
    }
    
    public void setMember(int memberIndex, Object member) {
        this.index = memberIndex;
        this.detail = member;
    }
    
    public void initialize() {
        switch (index) {
        case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        }
    }
    
    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo)instance;
    }
    
    public Object getInstance() {
        return instance;
    }
    
}
