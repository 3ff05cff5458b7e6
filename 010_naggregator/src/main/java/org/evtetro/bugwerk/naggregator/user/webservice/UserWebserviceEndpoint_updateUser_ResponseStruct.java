/*
 * Carries no data; an updateUser response is only an empty wrapper element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

/**
 * Class UserWebserviceEndpoint_updateUser_ResponseStruct
 */

public class UserWebserviceEndpoint_updateUser_ResponseStruct
{

   public UserWebserviceEndpoint_updateUser_ResponseStruct()
   {
   }

}
