/*
 * Holds the array of access-level beans returned by the operation; the no-argument constructor
 * leaves result null, which the literal serializer refuses to write.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBeanArray;

public class ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct {

	
        
	protected ProjectAccessLevelBeanArray result;

	public ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct(){
	}

	public ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct(ProjectAccessLevelBeanArray result){
		this.result = result;
	}

	public ProjectAccessLevelBeanArray getResult() {
		return this.result;
	}

	public void setResult(ProjectAccessLevelBeanArray result) {
		this.result = result;
	}

}
