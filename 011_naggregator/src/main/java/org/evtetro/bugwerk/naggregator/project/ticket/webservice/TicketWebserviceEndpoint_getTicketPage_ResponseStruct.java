/*
 * Holds the TicketBeanArray result of a getTicketPage call as a mutable bean. Its literal
 * serializer builds it with the no-argument constructor and setResult, and refuses to write it
 * when the result is null.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray;

public class TicketWebserviceEndpoint_getTicketPage_ResponseStruct {
    protected TicketBeanArray result;

    public TicketWebserviceEndpoint_getTicketPage_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getTicketPage_ResponseStruct(TicketBeanArray result) {
        this.result = result;
    }

    public TicketBeanArray getResult() {
        return result;
    }

    public void setResult(TicketBeanArray result) {
        this.result = result;
    }
}
