/*
 * Holds the UserBean returned by getUser. The response serializer builds it with the no-argument
 * constructor and fills it through setResult, and when writing it serializes whatever getResult
 * returns.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_getUser_ResponseStruct {
    /**
     * Null until set; the deserializer never stores a null here.
     */
    protected org.evtetro.bugwerk.naggregator.user.bean.UserBean result;
    
    public UserWebserviceEndpoint_getUser_ResponseStruct() {
    }
    
    public UserWebserviceEndpoint_getUser_ResponseStruct(org.evtetro.bugwerk.naggregator.user.bean.UserBean result) {
        this.result = result;
    }
    
    /**
     * Get the 'result' element value.
     * 
     * @return value
     */
    public org.evtetro.bugwerk.naggregator.user.bean.UserBean getResult() {
        return result;
    }
    
    /**
     * Set the 'result' element value.
     * 
     * @param result
     */
    public void setResult(org.evtetro.bugwerk.naggregator.user.bean.UserBean result) {
        this.result = result;
    }
}
