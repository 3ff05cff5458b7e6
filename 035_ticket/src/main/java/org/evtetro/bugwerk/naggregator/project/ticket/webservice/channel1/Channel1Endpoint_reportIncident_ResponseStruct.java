/*
 * Holds the one Channel1Response returned by reportIncident as a mutable bean. The response
 * literal serializer builds it with the no-argument constructor and setResult, and reads it back
 * through getResult.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

public class Channel1Endpoint_reportIncident_ResponseStruct {
    protected org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Response result;
    
    public Channel1Endpoint_reportIncident_ResponseStruct() {}
    
    public Channel1Endpoint_reportIncident_ResponseStruct(org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Response result) {
        this.result = result;
    }
    
    public org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Response getResult() {
        return result;
    }
    
    public void setResult(org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.Channel1Response result) {
        this.result = result;
    }
}
