package org.evtetro.bugwerk.naggregator.project.webservice;

/**
 * Empty request wrapper, because getProjectCount takes no arguments.
 */
public class ProjectWebserviceEndpoint_getProjectCount_RequestStruct{

    public ProjectWebserviceEndpoint_getProjectCount_RequestStruct(){
    }
}
