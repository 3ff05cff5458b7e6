/*
 * Holds the single Channel2SignatureResponse returned by getTouchedTicketSignatures; its
 * serializer rejects a null result in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

public class Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct {
    /**
     * Null after the no-argument constructor until setResult is called.
     */
    protected Channel2SignatureResponse result;

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct() {
    }

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct(Channel2SignatureResponse result) {
        this.result = result;
    }

    public Channel2SignatureResponse getResult() {
        return result;
    }

    public void setResult(Channel2SignatureResponse result) {
        this.result = result;
    }
}
