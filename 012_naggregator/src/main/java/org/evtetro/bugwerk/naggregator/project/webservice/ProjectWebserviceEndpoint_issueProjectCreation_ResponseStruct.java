/*
 * Empty wrapper for the creation response; it holds no fields.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct {
    public ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct() {
    }
}
