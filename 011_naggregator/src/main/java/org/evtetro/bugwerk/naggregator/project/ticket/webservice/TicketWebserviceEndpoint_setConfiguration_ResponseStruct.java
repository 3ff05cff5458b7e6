/*
 * Empty result of setConfiguration that carries no fields.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_setConfiguration_ResponseStruct  {

	public TicketWebserviceEndpoint_setConfiguration_ResponseStruct() {
	}

	
}
