/*
 * Fills in a SOAPFaultInfo's detail from one deserialized member. setInstance must supply the
 * fault before initialize, or initialize will dereference a null instance. setMember keeps only
 * the most recent index and value. initialize copies the value in only for index 0 or 1; other
 * indexes leave the fault unchanged.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SystemWebserviceEndpoint_setApplicationConfiguration_Fault_SOAPBuilder implements
		SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;

	private Object detail;

	private int index = -1;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

	public SystemWebserviceEndpoint_setApplicationConfiguration_Fault_SOAPBuilder() {
	};

	/**
	 * Returns the same constant for every member index.
	 */
	public int memberGateType(int index1) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int index1, Object value) {
		index = index1;
		detail = value;
	}

	public void initialize() {
		switch (index) {
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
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
