/*
 * Empty response of confirmUserCreation, which returns nothing.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public class PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct {
    
    /**
     * Default constructor
     */
    public PublicUserWebserviceEndpoint_confirmUserCreation_ResponseStruct() {
    }
    
}
