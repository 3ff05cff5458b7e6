package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

/** The structure for the return value for SynchronizationWebserviceEndpoint_modifySynchronizationConnector. */
public class SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct {

	/**
	 * Empty because modifySynchronizationConnector returns no value. Its response element has no
	 * children.
	 */
	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct() {
	}
}
