/*
 * Holds the two string arguments of a confirmUserCreation call, which the bean receives as user
 * name and token, in String_1 and String_2. The literal serializer fills it through its setters
 * and reads it through its getters.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct {
    
    /**
     * Both fields may be null here, but the literal serializer rejects a null value for either
     * one.
     */
    protected java.lang.String String_1;
    
    protected java.lang.String String_2;
    
    /**
     * Default constructor
     */
    public PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct() {
    }
    
    /**
     * Convenience constructor
     */
    public PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct(java.lang.String _String_1,java.lang.String _String_2) {
        this.String_1 = _String_1;
        this.String_2 = _String_2;
    }
    
    public java.lang.String getString_1() {
        return String_1;
    }
    
    public void setString_1(java.lang.String _String_1) {
        this.String_1 = _String_1;
    }
    
    public java.lang.String getString_2() {
        return String_2;
    }
    
    public void setString_2(java.lang.String _String_2) {
        this.String_2 = _String_2;
    }
    
}
