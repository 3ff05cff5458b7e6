/*
 * Carries no data; it has only a no-argument constructor and no fields.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

public class PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct {
    
    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct(
        ){
    }
}
