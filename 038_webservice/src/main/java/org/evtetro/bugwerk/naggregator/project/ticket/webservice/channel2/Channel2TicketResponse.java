/*
 * Carries the result of a channel2 ticket lookup: an optional TicketBean plus WSResponse's return
 * code, success flag and message. One constructor sets a ticket without a message; the other sets
 * a message without a ticket. Both take the success flag from the return code's isErrorFree.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse;

public class Channel2TicketResponse extends WSResponse {

	private TicketBean ticketBean;

	public Channel2TicketResponse() {
				
	}
	
	public Channel2TicketResponse(TicketBean ticketBean, BasicReturnCode returnCode) {		
		super.setReturnCode(returnCode.getCode());
		super.setSuccess(returnCode.isErrorFree());
		this.ticketBean = ticketBean;	
	}

	public Channel2TicketResponse(String message, BasicReturnCode returnCode) {		
		super.setReturnCode(returnCode.getCode());
		super.setMessage(message);
		super.setSuccess(returnCode.isErrorFree());	
	}
	
	public TicketBean getTicketBean() {
		return ticketBean;
	}

	public void setTicketBean(TicketBean ticket) {
		this.ticketBean = ticket;
	}

	@Override
	public int getReturnCode() {
		return super.getReturnCode();
	}
	
	/**
	 * Prints the ticket first, then the inherited WSResponse fields.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this)
			.append("ticket", ticketBean)
			.appendSuper(super.toString())
			.toString();
	}
	
}
