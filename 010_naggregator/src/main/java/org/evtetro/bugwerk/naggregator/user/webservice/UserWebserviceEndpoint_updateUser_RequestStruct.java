/*
 * Holds the single UserBean argument of an updateUser request; the literal request serializer
 * fills it through setUserBean_1 when reading and refuses a null value when writing.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

/**
 * Class UserWebserviceEndpoint_updateUser_RequestStruct
 */

public class UserWebserviceEndpoint_updateUser_RequestStruct
{

   protected UserBean UserBean_1;

   public UserWebserviceEndpoint_updateUser_RequestStruct()
   {
   }

   public UserWebserviceEndpoint_updateUser_RequestStruct(UserBean UserBean_1)
   {
      this.UserBean_1 = UserBean_1;
   }

   public UserBean getUserBean_1()
   {
      return this.UserBean_1;
   }

   public void setUserBean_1(UserBean UserBean_1)
   {
      this.UserBean_1 = UserBean_1;
   }
}
