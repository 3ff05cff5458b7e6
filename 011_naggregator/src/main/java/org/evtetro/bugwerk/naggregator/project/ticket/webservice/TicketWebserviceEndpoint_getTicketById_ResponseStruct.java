/*
 * Holds the TicketBean returned by getTicketById; the no-argument constructor leaves result null,
 * which the matching serializer refuses to write, so it must be set before output.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;

public class TicketWebserviceEndpoint_getTicketById_ResponseStruct {
    protected TicketBean result;

    public TicketWebserviceEndpoint_getTicketById_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getTicketById_ResponseStruct(
            TicketBean result) {
        this.result = result;
    }

    public TicketBean getResult() {
        return result;
    }

    public void setResult(TicketBean result) {
        this.result = result;
    }
}
