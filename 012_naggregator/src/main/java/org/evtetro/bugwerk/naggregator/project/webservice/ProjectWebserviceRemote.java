/*
 * Declares the remote EJB view of project operations: reference lists (access levels, licenses,
 * roles, regulation record states, project groups), a project count, an id lookup, create, read,
 * update and delete of one project, and queries over user–project links. A client gets an instance
 * through the home interface's create method and calls these methods over RMI, so every method
 * declares RemoteException next to the project's own command exceptions.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface ProjectWebserviceRemote extends javax.ejb.EJBObject {
	public ProjectAccessLevelBean[] getAllProjectAccessLevels()throws UnexpectedCommandExecutionException, RemoteException;
		
	public SoftwareLicenseBean[] getAllSoftwareLicenses()throws UnexpectedCommandExecutionException, RemoteException;
		
	public UserProjectRoleTypeBean[] getAllProjectRoles()throws UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Resolves a project from its group and name to a primitive long id, the form that
	 * getProjectLink accepts, while getProject and issueProjectDeletion take a boxed Long instead.
	 */
	public long lookupProjectId(java.lang.String projectGroup, java.lang.String name)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	public int getProjectCount()throws UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Create, delete, read and update pass either a whole ProjectBean or an id, and each declares
	 * both InvalidCommandArgumentException and UnexpectedCommandExecutionException.
	 */
	public void issueProjectCreation(ProjectBean project)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

	public void issueProjectDeletion(java.lang.Long projectId)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	public ProjectBean getProject(java.lang.Long projectId)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	public void updateProject(ProjectBean project)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	public UserProjectLinkBean[] getProjectLinks()throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	public UserProjectLinkBean getProjectLink(long projectId)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	/**
	 * Narrows the links to those for one user name; getProjectGroupsForUser below takes the same
	 * kind of argument for groups.
	 */
	public UserProjectLinkBean[] getProjectLinksForUser(java.lang.String userName)throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
	
	public RegulationRecordStateBean[] getRegulationRecordStates()
		throws UnexpectedCommandExecutionException, RemoteException;
	
	public ProjectGroupIdentifierBean[] getProjectGroups()
		throws UnexpectedCommandExecutionException, RemoteException;

	public ProjectGroupIdentifierBean[] getProjectGroupsForUser(java.lang.String userName)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

}
