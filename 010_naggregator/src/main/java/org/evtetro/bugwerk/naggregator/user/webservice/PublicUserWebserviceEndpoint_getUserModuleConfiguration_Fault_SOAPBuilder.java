/*
 * Fills in the fault detail of a getUserModuleConfiguration fault during deserialization.
 * setMember records the value, and initialize writes it into the SOAPFaultInfo given to
 * setInstance, but only for index 0.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class PublicUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPBuilder
		implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;

	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

	public int memberGateType(int arg0) {
		return 18;
	}

	public void construct() {
	}

	/**
	 * Only the most recent call is kept; an earlier index and value are overwritten.
	 */
	public void setMember(int index, Object value) {
		this.index = index;
		this.detail = value;
	}

	public void initialize() {
		// Index 0 is the only case handled; for any other index the fault's detail is left
		// unchanged. Case 0 uses instance, so setInstance must come first.
		switch (index) {
		case 0:
			instance.setDetail(detail);
			break;
		}
	}

	public void setInstance(Object obj) {
		instance = (SOAPFaultInfo) obj;
	}

	public Object getInstance() {
		return instance;
	}
}
