/*
 * Empty request of revalidateGlobalRegulationRecords; the call takes no arguments.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

public class TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct {

    public TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct() {
    }

}
