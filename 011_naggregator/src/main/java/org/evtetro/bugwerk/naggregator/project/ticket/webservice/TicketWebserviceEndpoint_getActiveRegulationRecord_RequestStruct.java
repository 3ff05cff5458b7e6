/*
 * Holds the single long argument of a getActiveRegulationRecord request. The value defaults to 0
 * until it is set.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct {

    protected long long_1;

    public TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct() {
    }

    public TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct(long long_1) {
        this.long_1 = long_1;
    }

    public long getLong_1() {
        return long_1;
    }

    public void setLong_1(long value) {
        this.long_1 = value;
    }

}
