/*
 * Holds the one argument of the modifyRegulation call, a SynchronizationRegulationRecordBean, so
 * the literal serializer can fill it while reading a request and read it back while writing one.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct {

	/**
	 * The accessors allow null here, but the literal serializer throws on a null bean both when
	 * reading and when writing.
	 */
	protected org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean SynchronizationRegulationRecordBean_1;

	public SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct() {
	}

	public SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct(
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean _SynchronizationRegulationRecordBean_1) {
		this.SynchronizationRegulationRecordBean_1 = _SynchronizationRegulationRecordBean_1;
	}

	public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean getSynchronizationRegulationRecordBean_1() {
		return SynchronizationRegulationRecordBean_1;
	}

	public void setSynchronizationRegulationRecordBean_1(
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean value) {
		this.SynchronizationRegulationRecordBean_1 = value;
	}
}
