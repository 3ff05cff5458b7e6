/*
 * Holds the single TicketBean argument of the ticket-creation request, which the literal
 * serializer sets and reads through the accessor pair.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct {
    /**
     * The field name matches the TicketBean_1 element. The serializer rejects a null bean in both
     * directions.
     */
    protected org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean TicketBean_1;
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct() {
    }
    
    public PublicTicketWebserviceEndpoint_issueTicketCreation_RequestStruct(org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean TicketBean_1) {
        this.TicketBean_1 = TicketBean_1;
    }
    
    public org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean getTicketBean_1() {
        return TicketBean_1;
    }
    
    public void setTicketBean_1(org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean TicketBean_1) {
        this.TicketBean_1 = TicketBean_1;
    }
}
