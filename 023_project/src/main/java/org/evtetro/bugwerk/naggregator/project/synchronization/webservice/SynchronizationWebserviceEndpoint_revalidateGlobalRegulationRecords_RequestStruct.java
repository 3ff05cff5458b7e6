/*
 * Carries no data: the revalidateGlobalRegulationRecords request has no fields, only a no-argument
 * constructor.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct {

    public SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct() {
    }
}
