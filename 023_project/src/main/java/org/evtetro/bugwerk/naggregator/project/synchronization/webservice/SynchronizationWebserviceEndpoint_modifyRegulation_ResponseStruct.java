package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

/** The structure for the return value for SynchronizationWebserviceEndpoint_modifyRegulation. */
public class SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct {

	/**
	 * Empty because modifyRegulation returns no value. The response element therefore carries no
	 * children.
	 */
	public SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct() {
	}
}
