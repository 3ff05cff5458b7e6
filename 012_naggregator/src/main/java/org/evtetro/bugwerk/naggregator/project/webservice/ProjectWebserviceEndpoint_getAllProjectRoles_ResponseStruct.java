/*
 * Holds the array of project role type beans returned by the operation; the no-argument
 * constructor leaves result null until setResult or the other constructor fills it.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray;

public class ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct {

	
        
	protected UserProjectRoleTypeBeanArray result;

	public ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct(){
	}

	public ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct(UserProjectRoleTypeBeanArray result){
		this.result = result;
	}

	public UserProjectRoleTypeBeanArray getResult() {
		return this.result;
	}

	public void setResult(UserProjectRoleTypeBeanArray result) {
		this.result = result;
	}

}
