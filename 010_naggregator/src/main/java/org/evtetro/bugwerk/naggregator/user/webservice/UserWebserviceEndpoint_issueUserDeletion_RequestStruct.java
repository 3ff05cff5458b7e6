package org.evtetro.bugwerk.naggregator.user.webservice;

/**
 * User object deletion command
 * 
 */
public class UserWebserviceEndpoint_issueUserDeletion_RequestStruct {
}
