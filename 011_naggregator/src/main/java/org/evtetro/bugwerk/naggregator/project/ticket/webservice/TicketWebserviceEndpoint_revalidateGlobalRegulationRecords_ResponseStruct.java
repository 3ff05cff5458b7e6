/*
 * Empty result of revalidateGlobalRegulationRecords; the struct holds no values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct {

    public TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct() {
    }

}
