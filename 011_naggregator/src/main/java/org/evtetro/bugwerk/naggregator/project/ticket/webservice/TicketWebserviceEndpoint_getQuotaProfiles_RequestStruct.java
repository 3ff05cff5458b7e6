package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * getQuotaProfiles takes no arguments, so its request is an empty element.
 */
public class TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct {

    public TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct() {
    }

}
