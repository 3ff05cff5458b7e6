/*
 * Holds the UserBean returned by getUserByName in result, which is set through the one-argument
 * constructor or through setResult after the no-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

@SuppressWarnings("all")
public class UserWebserviceEndpoint_getUserByName_ResponseStruct {

	protected org.evtetro.bugwerk.naggregator.user.bean.UserBean result;
    
    public UserWebserviceEndpoint_getUserByName_ResponseStruct() {}
    
    public UserWebserviceEndpoint_getUserByName_ResponseStruct(org.evtetro.bugwerk.naggregator.user.bean.UserBean result) {
        this.result = result;
    }
    
    public org.evtetro.bugwerk.naggregator.user.bean.UserBean getResult() {
        return result;
    }
    
    public void setResult(org.evtetro.bugwerk.naggregator.user.bean.UserBean result) {
        this.result = result;
    }
    
}
