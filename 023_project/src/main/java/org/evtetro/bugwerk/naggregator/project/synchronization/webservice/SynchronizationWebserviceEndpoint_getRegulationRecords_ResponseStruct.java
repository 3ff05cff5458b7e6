/*
 * Holds the getRegulationRecords response, which is a single array of synchronization regulation
 * record beans under the name result.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct {

	/**
	 * Stays null after the no-argument constructor until setResult is called; the response
	 * serializer refuses a null value in both directions.
	 */
	protected org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray result;

	public SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct() {
	}

	public SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct(
			org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray result) {
		this.result = result;
	}

	public org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray getResult() {
		return result;
	}

	public void setResult(
			org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray result) {
		this.result = result;
	}

}
