/*
 * Collects the detail of a getProjectGroups SOAP fault while it is read, then sets it on the
 * SOAPFaultInfo passed in through setInstance.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class ProjectWebserviceEndpoint_getProjectGroups_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;

	public int memberGateType(int index) {
		return 18;
	}

	public void construct() {
	}

	/**
	 * Keeps only the last index and member it receives.
	 */
	public void setMember(int index, Object member) {
		this.index = index;
		this.detail = member;
	}

	public void initialize() {
		// setInstance must be called first, otherwise instance is null. Only index 0 copies the
		// detail; any other index leaves the fault without detail.
		switch (index) {
			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX :
				instance.setDetail(detail);
				break;
			default :
				break;
		}
	}

	public void setInstance(Object instance) {
		this.instance = (SOAPFaultInfo)instance;
	}

	public Object getInstance() {
		return instance;
	}

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

}
