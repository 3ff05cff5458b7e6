/*
 * Holds the createQuotaProfile reply, which carries no values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct {

}
