/*
 * Empty response holder for revalidateGlobalRegulationRecords: it has no fields, only a
 * no-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct {

    public SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct() {
    }
}
