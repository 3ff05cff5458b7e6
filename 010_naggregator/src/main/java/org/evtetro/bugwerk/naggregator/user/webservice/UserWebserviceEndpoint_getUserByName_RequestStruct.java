/*
 * Holds the single string argument of a getUserByName request in String_1, which is set by the
 * constructor or the setter and read back by the getter.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class UserWebserviceEndpoint_getUserByName_RequestStruct {

	protected String String_1;
    
    public UserWebserviceEndpoint_getUserByName_RequestStruct() {}
    
    public UserWebserviceEndpoint_getUserByName_RequestStruct(String String_1) {
        this.String_1 = String_1;
    }
    
    public String getString_1() {
        return String_1;
    }
    
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
}
