/*
 * Holds the single argument that the modifyRegulation request serializer fills on read and reads
 * back on write.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;

/**
 * Request wrapper for modifyRegulation. It carries its single QuotaRegulationRecordBean argument
 * under the element name QuotaRegulationRecordBean_1.
 */
public class TicketWebserviceEndpoint_modifyRegulation_RequestStruct {
    /**
     * Null after the no-argument constructor. The request serializer rejects a null value here
     * when writing and never stores null when reading.
     */
    protected QuotaRegulationRecordBean QuotaRegulationRecordBean_1;

    public TicketWebserviceEndpoint_modifyRegulation_RequestStruct() {
    }

    public TicketWebserviceEndpoint_modifyRegulation_RequestStruct(
                                                                    QuotaRegulationRecordBean _QuotaRegulationRecordBean_1)
      {
        this.QuotaRegulationRecordBean_1 = _QuotaRegulationRecordBean_1;
        }

    public QuotaRegulationRecordBean getQuotaRegulationRecordBean_1() {
        return QuotaRegulationRecordBean_1;
    }

    public void setQuotaRegulationRecordBean_1(
                                               QuotaRegulationRecordBean _QuotaRegulationRecordBean_1)
      {
        this.QuotaRegulationRecordBean_1 = _QuotaRegulationRecordBean_1;
        }
}
