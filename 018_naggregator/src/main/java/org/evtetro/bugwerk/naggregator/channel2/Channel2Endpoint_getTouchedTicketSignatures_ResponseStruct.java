/*
 * Carries one Channel2SignatureResponse in the result field. The matching literal serializer maps
 * it to a single element named result and treats null as an error, even though this class lets
 * result be null.
 */
package org.evtetro.bugwerk.naggregator.channel2;

public class Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.channel2.Channel2SignatureResponse result;

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct() {
    }

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct(org.evtetro.bugwerk.naggregator.channel2.Channel2SignatureResponse result) {
        this.result = result;
    }

    public org.evtetro.bugwerk.naggregator.channel2.Channel2SignatureResponse getResult() {
        return result;
    }

    public void setResult(org.evtetro.bugwerk.naggregator.channel2.Channel2SignatureResponse result) {
        this.result = result;
    }
    
    
}
