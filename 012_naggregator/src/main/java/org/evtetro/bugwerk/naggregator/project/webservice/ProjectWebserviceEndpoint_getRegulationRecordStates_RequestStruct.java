/*
 * Request holder with no fields, so its XML form has no children.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct {
    public ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct() {
    }
}
