/*
 * Remote view of the two producer methods with RemoteException added; the DTO is passed by value,
 * so the bean's removal of the links leaves the caller's copy intact.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public interface ProjectJMSProducerFacadeRemote extends EJBObject {
	public void requestProjectRegistration(ProjectDTO projectDTO)
	throws Exception, RemoteException;

	public void announceProjectRegistration(ProjectDTO projectDTO) 
	throws Exception, RemoteException;
}
