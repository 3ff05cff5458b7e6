/*
 * Carries the single UserModuleConfigurationBean returned by the module-configuration call. The
 * literal serializer builds it with the no-argument constructor and then fills it through the
 * setter.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct {
  protected UserModuleConfigurationBean result;

  public UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct() {
  }

  public UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct(UserModuleConfigurationBean result) {
    this.result = result;
  }

  public UserModuleConfigurationBean getResult() {
    return result;
  }

  public void setResult(UserModuleConfigurationBean result) {
    this.result = result;
  }
}
