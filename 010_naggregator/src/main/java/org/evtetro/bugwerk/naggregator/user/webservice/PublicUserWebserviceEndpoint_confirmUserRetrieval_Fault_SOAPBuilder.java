/*
 * Fills a SOAPFaultInfo for the confirmUserRetrieval fault: setInstance supplies the fault,
 * setMember records which detail entry was read and its value, and initialize then attaches that
 * value as the fault detail.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class PublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPBuilder implements SOAPInstanceBuilder {

	private SOAPFaultInfo instance = null;
	private Object detail;
	/**
	 * Stays -1 until setMember runs; initialize then falls to its default branch and leaves the
	 * detail unset.
	 */
	private int index = -1;

	public PublicUserWebserviceEndpoint_confirmUserRetrieval_Fault_SOAPBuilder() {
	}

    public int memberGateType(int memberIndex) {
        return 18;
    }

	public void construct() {
	}

	public void setMember(int i, Object value) {
		index = i;
		detail = value;
	}

	public void initialize() {
		// instance must already be set through setInstance, or a known index throws
		// NullPointerException here.
		switch (index) {
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
			instance.setDetail(detail);
			break;
		default:
			break;
		}
	}

	public void setInstance(Object SOAPFaultInfo) {
		this.instance = (SOAPFaultInfo) SOAPFaultInfo;
	}

	public Object getInstance() {
		return instance;
	}

	// detail member indices
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
}
