/*
 * Collects the detail of a fault for the payment-transactions operation and, on initialize, copies
 * it into a SOAPFaultInfo supplied through setInstance. setMember keeps only the last index and
 * value given. initialize stores the detail only when that index is 0, so the instance must be set
 * first in that case; other indexes leave it untouched.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPBuilder implements SOAPInstanceBuilder {
    private SOAPFaultInfo instance = null;
    
    public AccountingWebserviceEndpoint_getPaymentTransactions_Fault_SOAPBuilder() {
    }
    
    public void construct() {
        
    }
    
    private int index = -1;
    
    private Object detail;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    public int memberGateType(int memberIndex) {
        return 18;
    }
    
    public void setMember(int memberIndex, Object value) {
        index = memberIndex;
        detail = value;
    }
    
    public void initialize() {
        switch (index) {
        case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
            instance.setDetail(detail);
            break;
        default:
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
