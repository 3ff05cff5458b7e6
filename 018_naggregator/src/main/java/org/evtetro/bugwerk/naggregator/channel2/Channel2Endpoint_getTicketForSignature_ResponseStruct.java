/*
 * Carries one Channel2TicketResponse in the result field. The paired literal serializer reads and
 * writes it as a single element named result and rejects null there, although this class itself
 * accepts null.
 */
package org.evtetro.bugwerk.naggregator.channel2;

public class Channel2Endpoint_getTicketForSignature_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.channel2.Channel2TicketResponse result;

    public Channel2Endpoint_getTicketForSignature_ResponseStruct() {
    }

    public Channel2Endpoint_getTicketForSignature_ResponseStruct(org.evtetro.bugwerk.naggregator.channel2.Channel2TicketResponse result) {
        this.result = result;
    }

    public org.evtetro.bugwerk.naggregator.channel2.Channel2TicketResponse getResult() {
        return result;
    }

    public void setResult(org.evtetro.bugwerk.naggregator.channel2.Channel2TicketResponse result) {
        this.result = result;
    }
    
    
}
