package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Request wrapper for getTicketCount. long_1 is the single long argument and is 0 after the
 * no-argument constructor.
 */
public class TicketWebserviceEndpoint_getTicketCount_RequestStruct {
    protected long long_1;

    public TicketWebserviceEndpoint_getTicketCount_RequestStruct() {
    }

    public TicketWebserviceEndpoint_getTicketCount_RequestStruct(
            long long_1) {
        this.long_1 = long_1;
    }

    public long getLong_1() {
        return long_1;
    }

    public void setLong_1(long long_1) {
        this.long_1 = long_1;
    }
}
