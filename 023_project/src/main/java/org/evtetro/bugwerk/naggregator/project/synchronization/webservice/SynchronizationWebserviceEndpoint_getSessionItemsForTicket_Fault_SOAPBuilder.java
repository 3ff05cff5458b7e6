/*
 * Collects the detail of a SOAP fault for getSessionItemsForTicket and places it into a
 * SOAPFaultInfo. setMember keeps only the latest index and value, and initialize copies that value
 * into the object passed to setInstance, so setInstance must come first.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public final class SynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPBuilder
		implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {

	private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;

	// Constants for member index
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPBuilder() {
		super();
	}

	/**
	 * Every member uses the same gate type.
	 */
	public int memberGateType(int index) {
		// Returns the same value for every index; the argument is not read.
		return 18;
	}

	public void construct() {
	}

	public void setMember(int index, Object value) {
		this.index = index;
		this.detail = value;
	}

	public void initialize() {

		// Only indexes 0 and 1 copy the detail; any other index, including the starting -1 when
		// setMember was never called, leaves the instance unchanged.
		switch (index) {
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		}
	}

	public void setInstance(Object instance) {
		this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
	}

	public Object getInstance() {
		return instance;
	}
}
