/*
 * Carries no fields, so the response body has nothing to map.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct {

	public PublicUserWebserviceEndpoint_requestUserRetrieval_ResponseStruct() {
	}
}
