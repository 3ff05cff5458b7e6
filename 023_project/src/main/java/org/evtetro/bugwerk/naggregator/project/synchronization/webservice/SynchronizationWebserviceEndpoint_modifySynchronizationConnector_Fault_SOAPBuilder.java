/*
 * Lets the fault deserializer attach a detail object to a SOAPFaultInfo. The caller sets the fault
 * with setInstance, passes the detail with setMember, then calls initialize, which copies the
 * detail into the fault when the index is 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPBuilder
	implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	/**
	 * Starts at -1, so initialize changes nothing if setMember was never called.
	 */
	private int index = -1;
	private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
	private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPBuilder() {
	}

	public int memberGateType(int index) {
		// Returns the same value for every index.
		return 18;
	}

	public void construct() {
	}

	public void setMember(int index, Object member) {
		this.index = index;
		this.detail = member;
	} // setMember

	/**
	 * setInstance must come first, since both known indexes call setDetail on the stored fault;
	 * any other index leaves the fault untouched.
	 */
	public void initialize() {
		switch (index) {
			case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX :
				instance.setDetail(detail);
				break;
			case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX :
				instance.setDetail(detail);
				break;
			default :
				break;
		}
	} // initialize

	public void setInstance(Object instance) {
		this.instance = (SOAPFaultInfo) instance;
	} // setInstance

	public Object getInstance() {
		return instance;
	} // getInstance

} // SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPBuilder
