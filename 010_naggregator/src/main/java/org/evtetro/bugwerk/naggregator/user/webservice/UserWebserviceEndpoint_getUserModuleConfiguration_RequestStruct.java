/*
 * Holds no fields, so each instance carries no data.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct {
	
	public UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct() {

	}
}
