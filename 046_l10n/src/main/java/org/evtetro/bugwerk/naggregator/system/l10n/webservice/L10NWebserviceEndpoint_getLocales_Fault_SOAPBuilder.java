/*
 * Collects the detail of a getLocales fault during deserialization and copies it into the
 * SOAPFaultInfo passed to setInstance. setMember records the member index and value, and
 * initialize applies the value only for index 0, the UnexpectedCommandExecutionException member.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class L10NWebserviceEndpoint_getLocales_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;

	public int memberGateType(int idx)
	{
		return 18;
	}

	public void construct() {}
	public void setMember(int _index, Object _member) {index = _index; detail = _member; }

	/**
	 * Requires setInstance to have been called first, because it writes through instance; other
	 * indexes leave the fault unchanged.
	 */
	public void initialize() {
		switch (index) {
			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;
			default:
				// Do nothing
		}
	}

	public void setInstance(Object o) {
		instance = (SOAPFaultInfo) o;
	}

	public Object getInstance() {
		return instance;
	}

	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;

}
