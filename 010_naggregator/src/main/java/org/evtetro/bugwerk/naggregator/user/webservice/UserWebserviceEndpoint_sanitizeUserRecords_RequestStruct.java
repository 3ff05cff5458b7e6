package org.evtetro.bugwerk.naggregator.user.webservice;

/**
 * User object sanitize command
 * 
 */
public class UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct {
}
