/*
 * Collects the detail object while a requestUserRetrieval SOAP fault is read and copies it into a
 * SOAPFaultInfo. setInstance and setMember must be called before initialize, since initialize
 * writes into the stored instance, which starts out null.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public final class PublicUserWebserviceEndpoint_requestUserRetrieval_Fault_SOAPBuilder
		implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
	private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
	private java.lang.Object detail;
	private int index = -1;
	
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public int memberGateType(int index) {
		return 18;
	}

	public void construct() {
	}

	/**
	 * Keeps only the last index and member it is given; an earlier call is overwritten.
	 */
	public void setMember(int index, java.lang.Object member) {
		this.index = index;
		this.detail = member;
	}

	public void initialize() {
		// Only indices 0 and 1 copy the detail. The starting index of -1, or any other value,
		// leaves the fault info untouched.
		switch (this.index) {
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
			instance.setDetail(this.detail);
			break;
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
			instance.setDetail(this.detail);
			break;
		}
	}

	public void setInstance(java.lang.Object instance) {
		this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) instance;
	}

	public java.lang.Object getInstance() {
		return instance;
	}
}
