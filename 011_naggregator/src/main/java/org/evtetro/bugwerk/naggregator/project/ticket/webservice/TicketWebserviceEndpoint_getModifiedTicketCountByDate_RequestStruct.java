/*
 * Holds the two parameters of getModifiedTicketCountByDate for its literal serializer, which reads
 * and writes long_1 and then Date_2 in that order and rejects a null Date_2 in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.util.Date;

/**
 * Request wrapper for getModifiedTicketCountByDate. long_1 is the project id and Date_2 the
 * reference date.
 */
public class TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct {
    protected long long_1;
    /**
     * Null after the no-argument constructor and must be set before serializing.
     */
    protected Date Date_2;

    public TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct() {
    }

    public TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct(
            long long_1, Date Date_2) {
        this.long_1 = long_1;
        this.Date_2 = Date_2;
    }

    public long getLong_1() {
        return long_1;
    }

    public void setLong_1(long long_1) {
        this.long_1 = long_1;
    }

    public Date getDate_2() {
        return Date_2;
    }

    public void setDate_2(Date Date_2) {
        this.Date_2 = Date_2;
    }
}
