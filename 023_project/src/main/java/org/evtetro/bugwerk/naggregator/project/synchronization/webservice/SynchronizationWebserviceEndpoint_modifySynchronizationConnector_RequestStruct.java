/*
 * Holds the one argument of the modifySynchronizationConnector call, a
 * SynchronizationConnectorBean, which the literal serializer fills while reading a request and
 * reads back while writing one.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct {

	/**
	 * Can be null on this object, but the serializer throws on a null value both when reading and
	 * when writing.
	 */
	protected org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean SynchronizationConnectorBean_1;

	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct() {
	}

	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct(
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean _SynchronizationConnectorBean_1) {
		this.SynchronizationConnectorBean_1 = _SynchronizationConnectorBean_1;
	}

	public org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean getSynchronizationConnectorBean_1() {
		return SynchronizationConnectorBean_1;
	}

	public void setSynchronizationConnectorBean_1(
			org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean value) {
		this.SynchronizationConnectorBean_1 = value;
	}
}
