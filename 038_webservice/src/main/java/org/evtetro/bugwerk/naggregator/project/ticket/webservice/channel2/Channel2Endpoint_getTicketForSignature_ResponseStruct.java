/*
 * Carries the Channel2TicketResponse returned by the target's getTicketForSignature. The tie
 * creates it with the no-arg constructor, sets the result, and hands it to the response serializer
 * as the response body.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

public class Channel2Endpoint_getTicketForSignature_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse result;

    public Channel2Endpoint_getTicketForSignature_ResponseStruct() {
    }

    public Channel2Endpoint_getTicketForSignature_ResponseStruct(org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse result) {
        this.result = result;
    }

    public org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse getResult() {
        return result;
    }

    public void setResult(org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2TicketResponse result) {
        this.result = result;
    }
}
