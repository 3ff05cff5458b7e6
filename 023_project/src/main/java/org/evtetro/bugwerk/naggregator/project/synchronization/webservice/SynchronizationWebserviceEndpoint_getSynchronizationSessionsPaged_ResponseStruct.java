/*
 * Holds the single value returned by the paged synchronization-sessions call, a session-bean array
 * wrapper, so that the response serializer can read and write it as one result field. It can be
 * built empty and filled through setResult, or given the array directly.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray;

public class SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct {
	protected SynchronizationSessionBeanArray result;

	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct() {
	}

	public SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct(SynchronizationSessionBeanArray result) {
		this.result = result;
	}

	public SynchronizationSessionBeanArray getResult() {
		return result;
	}

	public void setResult(SynchronizationSessionBeanArray result) {
		this.result = result;
	}
}
