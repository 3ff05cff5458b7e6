/*
 * Rebuilds a getPaymentStates SOAP fault during deserialization by holding the received detail and
 * attaching it to the fault. initialize dereferences instance, so setInstance must be called
 * before it. setMember stores both the member index and the detail.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getPaymentStates_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
    private SOAPFaultInfo instance = null;
    private Object detail;
    private int index = -1;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    public int memberGateType( int i) {
        return 18;
    }
    
    public void construct() {}
    
    public void setMember(int i, Object member) {
        index = i;
        this.detail = member;
    }
    
    public void initialize() {
        // The detail is attached only for index 0. If setMember was never called, the index is
        // still -1 and nothing changes.
        switch (index) {
            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX: instance.setDetail(detail);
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
