/*
 * Empty struct for the modifyQuotaProfile response, carrying no data.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Helper JAXRPC class.
 */
public class TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct  {
	public TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct() {
	}
}
