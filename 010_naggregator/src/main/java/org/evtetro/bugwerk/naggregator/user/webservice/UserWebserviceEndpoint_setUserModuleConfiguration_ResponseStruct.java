/*
 * Carries no data; the response serializer creates it with the no-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct {
	
	public UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct(){
	}
	
}
