/*
 * Carries no fields, because the ticket-creation response body is empty.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class PublicTicketWebserviceEndpoint_issueTicketCreation_ResponseStruct {
}
