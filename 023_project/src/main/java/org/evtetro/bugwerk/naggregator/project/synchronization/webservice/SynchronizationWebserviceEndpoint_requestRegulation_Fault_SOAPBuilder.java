/*
 * Fills a SOAP fault with its detail object while a requestRegulation fault is read. setMember
 * records which of two exception slots arrived and its value, and initialize copies that value
 * into the fault given to setInstance.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;

	private int index = -1;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public int memberGateType(int i) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int i, Object detail) {
		index = i;
		this.detail = detail;
	}

	/**
	 * Index 0 and 1 store the detail the same way; the initial -1 or any other index leaves the
	 * fault untouched. When index is 0 or 1, setInstance must come first, since instance starts
	 * null.
	 */
	public void initialize() {
		switch (index) {
			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;
			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;
		}
	}

	public void setInstance(Object parent) {
		instance = (SOAPFaultInfo) parent;
	}

	public Object getInstance() {
		return instance;
	}

}
