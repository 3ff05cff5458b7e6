/*
 * Parameterless request wrapper for the operation, with a no-argument constructor only.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct {

	
        
	// no member variables

	public ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct(){
	}

}
