package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray;

/**
 * Holds the getQuotaProfiles result. The no-argument constructor leaves result null, and the literal
 * serializer refuses to write a null result.
 */
public class TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct {
    protected QuotaProfileBeanArray result;

    public TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct() {
    }

    public TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct(QuotaProfileBeanArray result) {
        this.result = result;
    }

    public QuotaProfileBeanArray getResult() {
        return result;
    }

    public void setResult(QuotaProfileBeanArray result) {
        this.result = result;
    }
}
