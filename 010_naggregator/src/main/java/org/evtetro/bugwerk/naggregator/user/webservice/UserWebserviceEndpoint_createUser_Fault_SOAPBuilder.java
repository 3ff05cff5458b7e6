/*
 * Lets the SOAP runtime fill in a SOAPFaultInfo for a createUser fault. setInstance supplies the
 * fault object, setMember records which of three declared exceptions arrived along with its
 * detail, and initialize copies that detail into the fault. setInstance must run before
 * initialize, because initialize dereferences the instance.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class UserWebserviceEndpoint_createUser_Fault_SOAPBuilder
                implements SOAPInstanceBuilder 
{

	private SOAPFaultInfo instance = null;
	private Object detail;
	private int index = -1;
	/**
	 * Indices 0 to 2 identify the exception kind; all three branches in initialize do the same
	 * thing.
	 */
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_FUNCTIONDISABLEDEXCEPTION_INDEX = 1;
	private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 2;


	/* Constructor and related methods */

	public UserWebserviceEndpoint_createUser_Fault_SOAPBuilder() {  }
	public int memberGateType(int i) {
		switch (i) {
			// Returns 18 for every member index, so all members are treated alike.
			default:	return 18;
		}
	}
	public void construct() {  }


	/* member set and initialize methods */

	public void setMember(int i, Object obj) {
		// Only the latest call is kept, since each one overwrites both index and detail.
		index = i;
		detail = obj;
	}
	public void initialize() {

		// With index still -1, or any value outside 0 to 2, no case matches and the fault's detail
		// is left unset.
		switch (index) {

			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;

			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_FUNCTIONDISABLEDEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;

			case ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX:
				instance.setDetail(detail);
				break;

		}
	}


	/* Bean access methods */

	public void setInstance(Object obj) { 
		// The cast throws ClassCastException for anything other than a SOAPFaultInfo.
		instance = (SOAPFaultInfo) obj;
	}
	public Object getInstance() {
		return instance;
	}

}
