/*
 * Collects the detail of a getSynchronizationTarget SOAP fault while it is read and attaches it to
 * the fault info. setInstance must supply the fault info before initialize runs, because
 * initialize calls setDetail on it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class SynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPBuilder
	implements SOAPInstanceBuilder
{
	private SOAPFaultInfo instance;
	private Object detail;
	
	private int index;
	private static final int UNEXPECTED_EXCEPTION_INDEX = 0;
	
	public SynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPBuilder() {
		// -1 matches no case in initialize, so the detail is attached only after a call to
		// setMember with index 0.
		index = -1;
		instance = null;
	}
	
	public int memberGateType(int idx)
	{
		return 18;
	}
	
	public void construct() {
	}
	
	public void setMember(int idx, Object obj)
	{
		index = idx;
		detail = obj;
	}
	
	public void initialize() {
		switch (index) {
			case UNEXPECTED_EXCEPTION_INDEX:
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
