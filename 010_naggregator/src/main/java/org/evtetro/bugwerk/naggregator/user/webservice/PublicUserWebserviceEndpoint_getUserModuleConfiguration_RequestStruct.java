/*
 * Empty request for getUserModuleConfiguration; the operation takes no arguments.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct {
	
	public PublicUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct() {

	}
}
