/*
 * Rebuilds a SOAP fault while it is being deserialized by holding a received detail object and
 * attaching it to the fault. setInstance must be called before initialize, because initialize
 * dereferences instance. setMember records both the member index and the value.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getOrders_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    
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
        // Only index 0 copies the detail into the fault. If setMember was never called, the index
        // stays -1 and the fault is left unchanged.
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
