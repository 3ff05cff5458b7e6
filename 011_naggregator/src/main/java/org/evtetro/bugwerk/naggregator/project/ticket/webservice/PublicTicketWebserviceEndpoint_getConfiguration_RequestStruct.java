/*
 * Carries no fields; it stands for a request whose body holds no parameters.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct {
    
    public PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct() {
    }
    
}
