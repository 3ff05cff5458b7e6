/*
 * Holds the single QuotaProfileBean argument of a createQuotaProfile request. The no-argument
 * constructor and the setter let a deserializer fill it field by field, and the two-argument
 * constructor builds it in one step.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;

public class TicketWebserviceEndpoint_createQuotaProfile_RequestStruct {
  protected QuotaProfileBean QuotaProfileBean_1;

    public TicketWebserviceEndpoint_createQuotaProfile_RequestStruct() {
    }

    public TicketWebserviceEndpoint_createQuotaProfile_RequestStruct(QuotaProfileBean QuotaProfileBean_1) {
        this.QuotaProfileBean_1 = QuotaProfileBean_1;
    }

    public QuotaProfileBean getQuotaProfileBean_1() {
        return QuotaProfileBean_1;
    }

    public void setQuotaProfileBean_1(QuotaProfileBean QuotaProfileBean_1) {
        this.QuotaProfileBean_1 = QuotaProfileBean_1;
    }

  
}
