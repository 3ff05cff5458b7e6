/*
 * Empty request body; getAllSoftwareLicenses takes no parameters.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct {
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct() {
    }
}
