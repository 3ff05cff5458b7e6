/*
 * Carries no data; the response serializer builds it with this no-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct {
	
	public UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct(){
	}
	
}
