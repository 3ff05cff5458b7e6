/*
 * Empty request of the getProjectGroups operation, which carries no parameters.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectGroups_RequestStruct{

    public ProjectWebserviceEndpoint_getProjectGroups_RequestStruct(){
    }
}
