/*
 * Attaches a deserialized fault detail to a SOAPFaultInfo for the getRegulationRecords call. The
 * runtime passes the fault object in through setInstance, and setMember records the detail and its
 * index. initialize then copies the detail onto the fault, and getInstance returns it. setInstance
 * must come before initialize, because instance starts out null.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPBuilder() {
	}

	public int memberGateType(final int memberIndex) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(final int index, final Object detail) {
		this.index = index;
		this.detail = detail;
	}

	/**
	 * Indexes 0 and 1 both store the same detail. Any other index, including the starting value
	 * -1, leaves the fault unchanged.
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

	public void setInstance(final Object instance) {
		this.instance = (SOAPFaultInfo)instance;
	}

	public Object getInstance() {
		return instance;
	}
}
