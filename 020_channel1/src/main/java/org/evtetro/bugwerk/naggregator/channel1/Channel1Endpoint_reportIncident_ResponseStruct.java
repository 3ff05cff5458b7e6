/*
 * Holds the single Channel1Response that reportIncident returns, so its serializer can read and
 * write it as one result element. The no-argument constructor leaves result null until setResult
 * is called.
 */
package org.evtetro.bugwerk.naggregator.channel1;

public class Channel1Endpoint_reportIncident_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.channel1.Channel1Response result;

    public Channel1Endpoint_reportIncident_ResponseStruct() {
    }

    public Channel1Endpoint_reportIncident_ResponseStruct(
            org.evtetro.bugwerk.naggregator.channel1.Channel1Response result) {
        this.result = result;
    }

    public org.evtetro.bugwerk.naggregator.channel1.Channel1Response getResult() {
        return result;
    }

    public void setResult(
            org.evtetro.bugwerk.naggregator.channel1.Channel1Response result) {
        this.result = result;
    }
}
