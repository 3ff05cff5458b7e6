/*
 * Copies the detail of a revalidateGlobalRegulationRecords fault into its SOAPFaultInfo during
 * reading. There is one exception slot, index 0, and initialize stores the detail passed to
 * setMember only for that index. setInstance must be called before it, since instance starts null.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;

	private int index = -1;

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

	public int memberGateType(int i) {
		return 18;
	}

	public void construct() {
	}

	public void setMember(int i, Object detail) {
		index = i;
		this.detail = detail;
	}

	public void initialize() {
		switch (index) {
			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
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
