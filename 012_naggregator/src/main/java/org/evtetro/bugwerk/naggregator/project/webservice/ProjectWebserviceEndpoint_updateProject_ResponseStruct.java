/*
 * Carries no data; it stands for the empty updateProject response.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_updateProject_ResponseStruct {
}
