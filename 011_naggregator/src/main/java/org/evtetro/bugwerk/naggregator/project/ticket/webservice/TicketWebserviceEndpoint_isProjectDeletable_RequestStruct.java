/*
 * Carries the single long argument, long_1, of an isProjectDeletable request; it starts at 0 and
 * is set through the constructor or setLong_1.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_isProjectDeletable_RequestStruct {
    protected long long_1;

    public TicketWebserviceEndpoint_isProjectDeletable_RequestStruct() {
    }

    public TicketWebserviceEndpoint_isProjectDeletable_RequestStruct(long long_1) {
        this.long_1 = long_1;
    }

    public long getLong_1() {
        return long_1;
    }

    public void setLong_1(long long_1) {
        this.long_1 = long_1;
    }
}
