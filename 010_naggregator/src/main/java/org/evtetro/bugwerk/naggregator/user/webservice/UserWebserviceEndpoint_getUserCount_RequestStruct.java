/*
 * Represents the getUserCount request, which carries no arguments and so has no fields.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

@SuppressWarnings("all")
public class UserWebserviceEndpoint_getUserCount_RequestStruct {
    
    public UserWebserviceEndpoint_getUserCount_RequestStruct() {}
    
}
