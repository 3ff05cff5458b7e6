/*
 * Fills in the detail of a SOAP fault for setUserModuleConfiguration during deserialization.
 * setMember records which member index arrived and its detail object. initialize then copies that
 * detail into the SOAPFaultInfo given through setInstance, but only for index 0 or 1. With any
 * other index, including the starting value -1, the fault's detail is left untouched.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPBuilder implements SOAPInstanceBuilder {
	private SOAPFaultInfo instance = null;
	private java.lang.Object detail;
	private int index = -1;
	
	
	private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
    
	public UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPBuilder() {
	}
	
	public int memberGateType(int index) {
		// Returns the same value whatever index is passed.
		return 18;
	}
	
	public void construct() {
		
	}
	
	/**
	 * A later call overwrites both the stored index and the detail, so only the last member set is
	 * used.
	 */
	public void setMember(int index, java.lang.Object obj) {
		this.index = index;
		detail = obj;
	}
	
	public void initialize() {
		// Both cases call setDetail on instance, so setInstance must run first; instance starts as
		// null.
		switch (this.index) {
		
			case UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPBuilder.UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
		
			instance.setDetail(detail);
			break;
		
		
			case UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPBuilder.INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
		
			instance.setDetail(detail);
			break;
		
		}
		
	}
	
	public void setInstance(java.lang.Object obj) {
		instance = (SOAPFaultInfo)obj;
	}
	
	public java.lang.Object getInstance() {
		return instance;
	}
}
