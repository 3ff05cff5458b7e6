/*
 * Parameterless request wrapper for the operation; it only has a no-argument constructor.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public class ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct {

	
        
	// no member variables

	public ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct(){
	}

}
