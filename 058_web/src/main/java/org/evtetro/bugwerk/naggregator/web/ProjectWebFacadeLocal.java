/*
 * Declares the local business view of the project web facade: the operations the web layer may
 * call on ProjectWebFacadeBean. The container routes each call to the same-named method of that
 * bean, so signatures here and there must stay in step. Project creation, change and deletion sit
 * beside read-only lookups of the user, a project summary, reference lists and per-service
 * deletability checks.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public interface ProjectWebFacadeLocal extends EJBLocalObject {

	public UserBean getUserBean()
		throws UnexpectedCommandExecutionException;
	
	public SessionRecordBean getPreviousSessionBean()
		throws UnexpectedCommandExecutionException;
    
    public ProjectBean getProjectBean(Long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * Four separate checks, one per service; the interface offers no combined answer.
     */
    public boolean isProjectDeletableAccountingWise(long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    public boolean isProjectDeletableSynchronizationWise(long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public boolean isProjectDeletableTicketWise(long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public boolean isProjectDeletableNotificationWise(long projectId)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Returns the assembled view: project details, ticket counts, connectors with their latest
     * session, and this link's report subscriptions.
     */
    public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId)
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public SoftwareLicenseBean[] getSoftwareLicenses()
    	throws UnexpectedCommandExecutionException;

    public UserProjectRoleTypeBean[] getProjectRoles()
    	throws UnexpectedCommandExecutionException;

    public ProjectAccessLevelBean[] getAccessLevels()
    	throws UnexpectedCommandExecutionException;
    
    public ProjectGroupIdentifierBean[] getProjectGroups()
    	throws UnexpectedCommandExecutionException;
    
    public void createProject(ProjectBean projectBean)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void modifyProject(ProjectBean projectBean)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Failures other than an invalid argument reach the caller as
     * UnexpectedCommandExecutionException.
     */
    public void deleteProject(Long projectId)
    	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * Null when the user service returns no user.
     */
    public Locale getUserLocale()
    	throws UnexpectedCommandExecutionException;
}
