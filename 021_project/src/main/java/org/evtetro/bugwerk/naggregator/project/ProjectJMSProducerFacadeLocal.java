/*
 * Local view of the registration message producer, used by ProjectRegistrationMDBean to announce a
 * stored project; both methods declare Exception.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public interface ProjectJMSProducerFacadeLocal extends EJBLocalObject {
	public void requestProjectRegistration(ProjectDTO projectDTO)
	throws Exception;

	public void announceProjectRegistration(ProjectDTO projectDTO) 
	throws Exception;
}
