/*
 * Empty createUser response with no fields; its serializer reads and writes no content.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_createUser_ResponseStruct
{
  public UserWebserviceEndpoint_createUser_ResponseStruct() {}
}
