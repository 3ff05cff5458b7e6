/*
 * Holds the single argument of a requestRegulation call, one SynchronizationRegulationRecordBean,
 * which the XML binding layer fills and reads through the getter and setter. The no-argument
 * constructor leaves the bean null, and the literal serializer for this struct refuses a null bean
 * when writing.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;

public class SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct {

	protected SynchronizationRegulationRecordBean SynchronizationRegulationRecordBean_1;

	public SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct() {
	}

	public SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct(SynchronizationRegulationRecordBean SynchronizationRegulationRecordBean_1) {
		this.SynchronizationRegulationRecordBean_1 = SynchronizationRegulationRecordBean_1;
	}

	public SynchronizationRegulationRecordBean getSynchronizationRegulationRecordBean_1() {
		return SynchronizationRegulationRecordBean_1;
	}

	public void setSynchronizationRegulationRecordBean_1(SynchronizationRegulationRecordBean SynchronizationRegulationRecordBean_1) {
		this.SynchronizationRegulationRecordBean_1 = SynchronizationRegulationRecordBean_1;
	}

}
