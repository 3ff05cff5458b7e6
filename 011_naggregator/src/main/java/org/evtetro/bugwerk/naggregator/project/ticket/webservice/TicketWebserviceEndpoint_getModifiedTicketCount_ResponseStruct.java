package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Response wrapper for getModifiedTicketCount. result is the count and is 0 after the no-argument constructor.
 */
public class TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct {
    protected long result;

    public TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct(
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
