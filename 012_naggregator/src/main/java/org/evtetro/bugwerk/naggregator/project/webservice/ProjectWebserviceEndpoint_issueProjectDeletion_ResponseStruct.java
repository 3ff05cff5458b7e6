/*
 * Empty response wrapper, because the deletion operation returns no values.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct {
}
