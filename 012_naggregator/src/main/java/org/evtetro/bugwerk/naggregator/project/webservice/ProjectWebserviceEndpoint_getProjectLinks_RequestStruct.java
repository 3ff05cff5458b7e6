/*
 * Carries no fields, so the request element it maps to has no parameters.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getProjectLinks_RequestStruct {
}
