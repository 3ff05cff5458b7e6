/*
 * Empty result of the requestRegulation call; it carries no members.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_requestRegulation_ResponseStruct {

    public TicketWebserviceEndpoint_requestRegulation_ResponseStruct() {
    }

}
