package org.evtetro.bugwerk.naggregator.user.webservice;

/**
 * Holds the three string arguments of getUsersByFilter in call order. The no-argument constructor
 * leaves all three null.
 */
public class UserWebserviceEndpoint_getUsersByFilter_RequestStruct {
    protected String String_1;
    protected String String_2;
    protected String String_3;
    
    public UserWebserviceEndpoint_getUsersByFilter_RequestStruct() {
    }
    
    public UserWebserviceEndpoint_getUsersByFilter_RequestStruct(String String_1, String String_2, String String_3) {
        this.String_1 = String_1;
        this.String_2 = String_2;
        this.String_3 = String_3;
    }
    
    /**
     * Get the 'String_1' element value.
     * 
     * @return value
     */
    public String getString_1() {
        return String_1;
    }
    
    /**
     * Set the 'String_1' element value.
     * 
     * @param String_1
     */
    public void setString_1(String String_1) {
        this.String_1 = String_1;
    }
    
    /**
     * Get the 'String_2' element value.
     * 
     * @return value
     */
    public String getString_2() {
        return String_2;
    }
    
    /**
     * Set the 'String_2' element value.
     * 
     * @param String_2
     */
    public void setString_2(String String_2) {
        this.String_2 = String_2;
    }
    
    /**
     * Get the 'String_3' element value.
     * 
     * @return value
     */
    public String getString_3() {
        return String_3;
    }
    
    /**
     * Set the 'String_3' element value.
     * 
     * @param String_3
     */
    public void setString_3(String String_3) {
        this.String_3 = String_3;
    }
}
