package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Response wrapper for getTicketCount. result is the count and is 0 after the no-argument constructor.
 */
public class TicketWebserviceEndpoint_getTicketCount_ResponseStruct {
    protected long result;

    public TicketWebserviceEndpoint_getTicketCount_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getTicketCount_ResponseStruct(
            long result) {
        this.result = result;
    }

    public long getResult() {
        return result;
    }

    public void setResult(long result) {
        this.result = result;
    }
}
