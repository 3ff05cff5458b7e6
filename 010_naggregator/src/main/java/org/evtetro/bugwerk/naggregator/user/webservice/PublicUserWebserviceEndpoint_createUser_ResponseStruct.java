/*
 * Empty result of createUser; it carries no fields.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class PublicUserWebserviceEndpoint_createUser_ResponseStruct {
}
