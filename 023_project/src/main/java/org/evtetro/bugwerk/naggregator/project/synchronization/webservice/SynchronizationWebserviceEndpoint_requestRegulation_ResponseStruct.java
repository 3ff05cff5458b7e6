/*
 * Empty response object; it carries no data, so its XML element has no content.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct {

	public SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct() {
	}
}
