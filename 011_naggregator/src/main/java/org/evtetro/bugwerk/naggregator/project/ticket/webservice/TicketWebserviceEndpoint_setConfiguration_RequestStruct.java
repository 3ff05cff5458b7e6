/*
 * Holds the single argument of a setConfiguration call, a TicketConfigurationBean; the literal
 * serializer creates it empty and fills it through the setter.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;

public class TicketWebserviceEndpoint_setConfiguration_RequestStruct {

	/**
	 * Named after the request element TicketConfigurationBean_1. It is null until set.
	 */
	protected TicketConfigurationBean TicketConfigurationBean_1;

	public TicketWebserviceEndpoint_setConfiguration_RequestStruct() {
	}

	public TicketWebserviceEndpoint_setConfiguration_RequestStruct(
		TicketConfigurationBean ticketConfigurationBean) {

		this.TicketConfigurationBean_1 = ticketConfigurationBean;
	}

	public TicketConfigurationBean getTicketConfigurationBean_1() {
		return TicketConfigurationBean_1;
	}

	public void setTicketConfigurationBean_1(
		TicketConfigurationBean ticketConfigurationBean) {

		this.TicketConfigurationBean_1 = ticketConfigurationBean;
	}
}
