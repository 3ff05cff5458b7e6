/*
 * Carries the aboutTicket result between the endpoint and its literal serializer, which builds an
 * empty instance and fills it through setResult.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

/**
 * Wraps aboutTicket's return value as the single member result.
 */
public class Channel1Endpoint_aboutTicket_ResponseStruct {
    protected QuotaProfileResponse result;

    /**
     * Leaves result null, which the serializer refuses to write.
     */
    public Channel1Endpoint_aboutTicket_ResponseStruct() {
    }

    public Channel1Endpoint_aboutTicket_ResponseStruct(
        QuotaProfileResponse result
    ) {
        this.result = result;
    }

    public QuotaProfileResponse getResult() {
        return result;
    }

    public void setResult(
        QuotaProfileResponse result
    ) {
        this.result = result;
    }
}
