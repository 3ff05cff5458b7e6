/*
 * Holds the single result of a getConfiguration call, a TicketConfigurationBean, set through
 * either constructor or setResult and read back with getResult.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct {
    
    // members
    protected org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean result;

    public PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct() {
    }

    public PublicTicketWebserviceEndpoint_getConfiguration_ResponseStruct(
        org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean result) {
        this.result = result;
    }

    public org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean getResult() {
        return result;
    }

    public void setResult(org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean result) {
        this.result = result;
    }
}
