package org.evtetro.bugwerk.naggregator.user.webservice;

/**
 * Holds the single result of getUserCount as a primitive int.
 */
public class UserWebserviceEndpoint_getUserCount_ResponseStruct {
  protected int result;

  public UserWebserviceEndpoint_getUserCount_ResponseStruct() {
  }

  public UserWebserviceEndpoint_getUserCount_ResponseStruct(int result) {
    this.result = result;
  }

  public int getResult() {
    return result;
  }

  public void setResult(int result) {
    this.result = result;
  }
}
