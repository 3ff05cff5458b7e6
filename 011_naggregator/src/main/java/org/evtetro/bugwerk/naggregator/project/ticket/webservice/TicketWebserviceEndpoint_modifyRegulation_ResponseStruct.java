package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * The modifyRegulation response carries no data; only its empty element is exchanged.
 */
public class TicketWebserviceEndpoint_modifyRegulation_ResponseStruct {

    public TicketWebserviceEndpoint_modifyRegulation_ResponseStruct() {
    }

}
