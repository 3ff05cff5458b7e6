package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray;

/**
 * Holds the getRegulationRecords result. The no-argument constructor leaves result null, and the literal
 * serializer refuses to write a null result.
 */
public class TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct {
    protected QuotaRegulationRecordBeanArray result;

    public TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct(QuotaRegulationRecordBeanArray result) {
        this.result = result;
    }

    public QuotaRegulationRecordBeanArray getResult() {
        return result;
    }

    public void setResult(QuotaRegulationRecordBeanArray result) {
        this.result = result;
    }
}
