/*
 * Empty request value for getUser, which carries no parameters.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_getUser_RequestStruct {
}
