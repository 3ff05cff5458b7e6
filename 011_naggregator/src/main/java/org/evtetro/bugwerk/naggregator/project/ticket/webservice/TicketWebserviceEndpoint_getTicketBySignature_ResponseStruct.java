/*
 * Holds the one TicketBean that getTicketBySignature returns; the literal serializer fills it
 * through setResult when reading and reads it through getResult when writing.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;

public class TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct  {


/**
 * Null after the no-argument constructor until setResult is called.
 */
protected org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean result;

public TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct () {}

public TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct (org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean result) {
this.result = result;
}

/** 
 * Gets the value of result
 */
public org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean getResult () {
return this.result;
}

/*
 * Sets the value of result
 */
public void setResult (org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean value) {
this.result = value;
}


}
