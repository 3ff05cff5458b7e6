/*
 * Carries the QuotaRegulationRecordBean returned by getActiveRegulationRecord. result stays null
 * when the no-argument constructor is used and setResult is never called.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;

public class TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct {

    protected QuotaRegulationRecordBean result;

    public TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct(QuotaRegulationRecordBean result) {
        this.result = result;
    }

    public QuotaRegulationRecordBean getResult() {
        return result;
    }

    public void setResult(QuotaRegulationRecordBean value) {
        this.result = value;
    }

}
