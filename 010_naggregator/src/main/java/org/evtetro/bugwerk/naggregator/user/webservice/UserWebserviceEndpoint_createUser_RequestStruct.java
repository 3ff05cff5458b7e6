/*
 * Holds the single UserBean argument of a createUser request; the request literal serializer reads
 * and writes it as the UserBean_1 element.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class UserWebserviceEndpoint_createUser_RequestStruct
{
  protected UserBean UserBean_1;
  
  public UserWebserviceEndpoint_createUser_RequestStruct() {}
  
  public UserWebserviceEndpoint_createUser_RequestStruct(UserBean UserBean_1)
  {
    this.UserBean_1 = UserBean_1;
  }
  
  public UserBean getUserBean_1()
  {
    return UserBean_1;
  }
  
  public void setUserBean_1(UserBean UserBean_1)
  {
    this.UserBean_1 = UserBean_1;
  }
}
