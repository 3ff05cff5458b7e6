package org.evtetro.bugwerk.naggregator.accounting.webservice;

/**
 * Collects the single detail member of an isProjectDeletable fault and attaches it to a
 * SOAPFaultInfo. setInstance must come before initialize, because initialize writes through
 * instance, and only a member recorded at index 0 is copied.
 */
public final class AccountingWebserviceEndpoint_isProjectDeletable_Fault_SOAPBuilder implements com.sun.xml.rpc.encoding.SOAPInstanceBuilder {
	private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;

	private java.lang.Object detail;
	private int index = -1;
	private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;

	/**
	 * Returns the same value for index 0 and for any other index.
	 */
	public int memberGateType(int memberIndex) {
		switch (memberIndex) {
			case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX :
			 	return 18;
		}
		return 18;
	}

	public void construct() {
	}

	/**
	 * A later call replaces the earlier index and member.
	 */
	public void setMember(int memberIndex, Object member) {
		this.index = memberIndex;
		this.detail = member;
	}

	public void initialize() {
		switch (index) {
			case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX :
				instance.setDetail(detail);
				break;
		}
	}
	public void setInstance(Object obj) {
		this.instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo) obj;
	}

	public Object getInstance() {
		return this.instance;
	}

}
