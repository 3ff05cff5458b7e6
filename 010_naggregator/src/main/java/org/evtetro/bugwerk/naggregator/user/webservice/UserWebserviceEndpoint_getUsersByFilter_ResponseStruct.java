/*
 * Holds the single UserBeanArray result of getUsersByFilter, with a no-argument constructor and
 * setter for the deserializer and a one-argument constructor for direct creation.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray;

public class UserWebserviceEndpoint_getUsersByFilter_ResponseStruct {

   protected UserBeanArray result;

   public UserWebserviceEndpoint_getUsersByFilter_ResponseStruct() {
   }

   public UserWebserviceEndpoint_getUsersByFilter_ResponseStruct(UserBeanArray result) {
      this.result = result;
   }

   public UserBeanArray getResult() {
      return this.result;
   }

   public void setResult(UserBeanArray result) {
      this.result = result;
   }
}
