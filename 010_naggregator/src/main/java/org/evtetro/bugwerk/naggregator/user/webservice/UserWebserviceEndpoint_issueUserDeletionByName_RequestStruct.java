/*
 * Holds the single string argument of an issueUserDeletionByName request, String_1, as a bean that
 * the literal serializer fills through its no-argument constructor and setter.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct {

   protected String String_1;

   public UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct() {
   }

   public UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct(String String_1) {
      this.String_1 = String_1;
   }

   public String getString_1() {
      return this.String_1;
   }

   public void setString_1(String String_1) {
      this.String_1 = String_1;
   }
}
