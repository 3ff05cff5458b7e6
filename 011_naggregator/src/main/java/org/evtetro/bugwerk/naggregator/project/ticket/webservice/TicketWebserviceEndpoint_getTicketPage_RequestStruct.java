package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

/**
 * Request wrapper for getTicketPage. long_1 is the project id, int_2 the page index and int_3 the
 * item count; all are 0 after the no-argument constructor.
 */
public class TicketWebserviceEndpoint_getTicketPage_RequestStruct {
    protected long long_1;
    protected int int_2;
    protected int int_3;

    public TicketWebserviceEndpoint_getTicketPage_RequestStruct() {
    }

    public TicketWebserviceEndpoint_getTicketPage_RequestStruct(
            long long_1, int int_2, int int_3) {
        this.long_1 = long_1;
        this.int_2 = int_2;
        this.int_3 = int_3;
    }

    public long getLong_1() {
        return long_1;
    }

    public void setLong_1(long long_1) {
        this.long_1 = long_1;
    }

    public int getInt_2() {
        return int_2;
    }

    public void setInt_2(int int_2) {
        this.int_2 = int_2;
    }

    public int getInt_3() {
        return int_3;
    }

    public void setInt_3(int int_3) {
        this.int_3 = int_3;
    }
}
