/*
 * Sets the detail of a setAccountingConfiguration SOAP fault during deserialization. The fault
 * object arrives through setInstance and the detail through setMember. initialize then stores the
 * detail in the fault for index 0 or 1 and ignores any other index.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class AccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPBuilder
		implements SOAPInstanceBuilder {
		
	private SOAPFaultInfo instance = null;
	private Object detail;
	private int memberIndex = -1;        
	
	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

	private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
	

	public AccountingWebserviceEndpoint_setAccountingConfiguration_Fault_SOAPBuilder() {
    }
	
    /**
     * Returns the same constant for every member index.
     */
    public int memberGateType(int index) {
        return 18;
    }
    
	public void construct() {
	}
	
    public void setMember(int index, Object value) {
    	memberIndex = index;
        detail = value;
    }    
    
    /**
     * Needs setInstance beforehand for indexes 0 and 1, because instance is null until then.
     * memberIndex stays -1 if setMember was never called, which matches no case.
     */
    public void initialize() {
        switch (memberIndex) {
            case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
	            instance.setDetail(detail);
                break;
            case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
	            instance.setDetail(detail);
                break;
            default:
        }
    }

    public void setInstance(Object instance) {
        this.instance = (SOAPFaultInfo) instance;
    }

    public Object getInstance() {
    	return instance;
    }
}
