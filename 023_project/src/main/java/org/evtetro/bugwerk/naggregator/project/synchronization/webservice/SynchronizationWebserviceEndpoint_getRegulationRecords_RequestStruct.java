/*
 * Holds the single long argument of a getRegulationRecords request; it is 0 after the no-argument
 * constructor until it is set.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct {

	protected long long_1;

	public SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct() {
	}

	public SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct(
			long long_1) {
		this.long_1 = long_1;
	}

	public long getLong_1() {
		return long_1;
	}

	public void setLong_1(long long_1) {
		this.long_1 = long_1;
	}

}
