/*
 * Exposes the project facade to web-service callers as a session bean. ejbCreate obtains a user
 * facade and a project facade through ServiceLocator and keeps both for the life of the instance.
 * Every business method first calls touchSession on the user facade with the caller's principal
 * name and FACADE_NAME, then delegates to the project facade. Array results are copied element by
 * element into new bean objects, most of them rebuilt with the current user's locale, and a null
 * array from the facade becomes an empty one. Facade exceptions reach the client unchanged, except
 * in getProjectGroups and getProjectsFiltered, which wrap them.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectAccessLevelDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

public class ProjectWebserviceBean implements SessionBean {
    
    /**
     * Shared by all instances; each business method logs its entry with a "-->" label and its exit
     * with a "<--" label at debug level, built with ToStringBuilder.
     */
    private static final Log logger = LogFactory.getLog(ProjectWebserviceBean.class);
    /**
     * Passed as the third argument of every touchSession call, so each session touch names this
     * service.
     */
    private static final String FACADE_NAME = "project-ws";

    /**
     * Both facade references stay null until ejbCreate succeeds, and every business method
     * dereferences them, so no business method works on an instance that was not created.
     */
    private ProjectFacadeLocal projectFacadeLocal;
    private UserFacadeLocal userFacadeLocal;

    /**
     * Set by the container; its caller principal name is passed to touchSession and, in
     * getProjectLinks and getProjectGroups, used as the user whose data is read.
     */
    private SessionContext sessionCtx;

    @Override
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

	/**
	 * Looks up each local home by its JNDI name and creates one facade from it. Any failure is
	 * logged with its stack trace and rethrown as a CreateException, so an instance with only one
	 * facade is never kept.
	 */
	public void ejbCreate() throws CreateException {
        
        try {
            userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
            
            projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
        } 
        catch (Exception e) {
            // Passing the exception twice logs it both as the message and as the throwable, so the
            // stack trace is written.
            logger.error(e, e);
            throw new CreateException("Caught Exception: " + e);
        }
    }

    /**
     * Only the two facade references are held, so removal, activation and passivation release
     * nothing.
     */
    @Override
	public void ejbRemove() throws EJBException {
        // nothing to do here yet
    }
    @Override
	public void ejbActivate() throws EJBException {
        // nothing to do here yet
    }
    @Override
	public void ejbPassivate() throws EJBException {
        // nothing to do here yet
   }

    /**
     * Returns the access levels as new beans localized for the current user. For example, three
     * elements from the facade yield an array of three new beans, and a null result yields a
     * zero-length array.
     */
    public ProjectAccessLevelBean[] getAllProjectAccessLevels() throws UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->getAllProjectAccessLevels" ).toString() );

        // Called before the facade lookup, so the session is touched even if the lookup then
        // throws.
        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        ProjectAccessLevelBean[] beans;

        ProjectAccessLevelDTO[] accesses = this.projectFacadeLocal.getAllProjectAccessLevels();
        
        if (accesses != null) {
            List<ProjectAccessLevelBean> cloneList = new ArrayList<ProjectAccessLevelBean>();
            // Each element is cast to the bean type and passed to that bean's copy constructor
            // together with a locale.
            Iterator<?> it = Arrays.asList(accesses).iterator();
            while (it.hasNext()) {
                // The locale is fetched again through the user facade for every element, not once
                // per call.
                cloneList.add(new ProjectAccessLevelBean((ProjectAccessLevelBean) it.next(), 
                        this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            // A zero-length template makes toArray allocate an array of exactly the list's size.
            beans = cloneList.toArray(new ProjectAccessLevelBean[0]);
        } 
        else {
            // Callers get an array in both branches, never null.
            beans = new ProjectAccessLevelBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getAllProjectAccessLevels", beans).toString());
        return beans;
        
    }

    /**
     * Same copy pattern as getAllProjectAccessLevels, but licence beans are copied without a
     * locale.
     */
    public SoftwareLicenseBean[] getAllSoftwareLicenses() throws UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getAllSoftwareLicenses" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        SoftwareLicenseBean[] beans;

        SoftwareLicenseDTO[] licenses = this.projectFacadeLocal.getAllSoftwareLicenses();

        if (licenses != null) {
            List<SoftwareLicenseBean> cloneList = new ArrayList<SoftwareLicenseBean>();
            Iterator<?> it = Arrays.asList(licenses).iterator();
            while (it.hasNext()) {
                cloneList.add(new SoftwareLicenseBean((SoftwareLicenseBean) it.next()));
            }
            beans = cloneList.toArray(new SoftwareLicenseBean[0]);
        } 
        else {
            beans = new SoftwareLicenseBean[0];
        }
        
        logger.debug(new ToStringBuilder(this).append("<--getAllSoftwareLicenses", beans).toString());

        return beans;
        
    }

    /**
     * Role types come from getAllUserProjectRoleTypes and are copied with the current user's
     * locale.
     */
    public UserProjectRoleTypeBean[] getAllProjectRoles() throws UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getAllProjectRoles" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        UserProjectRoleTypeBean[] beans;

        UserProjectRoleTypeDTO[] roleTypes = this.projectFacadeLocal.getAllUserProjectRoleTypes();
        
        if (roleTypes != null) {
            List<UserProjectRoleTypeBean> cloneList = new ArrayList<UserProjectRoleTypeBean>();
            Iterator<?> it = Arrays.asList(roleTypes).iterator();
            while (it.hasNext()) {
                cloneList.add(new UserProjectRoleTypeBean((UserProjectRoleTypeBean) it.next(), 
                        this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            beans = cloneList.toArray(new UserProjectRoleTypeBean[0]);
        } 
        else {
            beans = new UserProjectRoleTypeBean[0];
        }

        logger.debug(new ToStringBuilder(this).append("<--getAllProjectRoles", beans).toString());

        return beans;
        
    }

    /**
     * Resolves a group name and a project name to the project's numeric id, which the id-based
     * methods below take.
     */
    public long lookupProjectId(String projectGroup, String projectName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->lookupProjectId" )
                .append("projectGroup", projectGroup )
                .append("projectName", projectName ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        ProjectDTO project = this.projectFacadeLocal.getProject(projectGroup, projectName);
        
        // An unknown name and a forbidden project both yield the same message, so a client cannot
        // tell the two cases apart.
        if (project == null) {
            // invalid name or access right violation
            throw new InvalidCommandArgumentException("Requested project is inaccessible.");
        }

        long projectId = project.getProjectId();
        logger.debug( new ToStringBuilder( this ).append("<--lookupProjectId", projectId ).toString() );
        return projectId;
        
    }

    /**
     * Returns the facade's count unchanged; nothing is copied or localized.
     */
    public int getProjectCount() throws UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->getProjectCount" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        int count = this.projectFacadeLocal.getProjectCount();

        logger.debug( new ToStringBuilder( this ).append( "<--getProjectCount", count ).toString() );

        return count;
        
    }

    /**
     * The client's bean goes to the facade as received, with no copy or check here, and the
     * facade's InvalidCommandArgumentException reaches the client unchanged.
     */
    public void issueProjectCreation(ProjectBean project) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->issueProjectCreation" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        this.projectFacadeLocal.issueProjectCreation(project);

        logger.debug( new ToStringBuilder( this ).append( "<--issueProjectCreation" ).toString() );

        return;
        
    }

    /**
     * The boxed id is passed on as received, including null.
     */
    public void issueProjectDeletion(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->issueProjectDeletion" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        this.projectFacadeLocal.issueProjectDeletion(projectId);

        logger.debug( new ToStringBuilder( this ).append( "<--issueProjectDeletion" ).toString() );

        return;

    }

    /**
     * Rebuilds the facade's project with the current user's locale; when the facade finds none,
     * null is returned rather than an empty bean.
     */
    public ProjectBean getProject(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->getProject" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        ProjectBean project = this.projectFacadeLocal.getProject(projectId);
        
        if (project != null) {
            project = new ProjectBean(project, 
                this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale());
        }

        logger.debug( new ToStringBuilder( this ).append( "<--getProject", project ).toString() );

        return project;
        
    }

    /**
     * The exit log includes the bean as sent, since nothing is returned.
     */
    public void updateProject(ProjectBean project) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->updateProject" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        this.projectFacadeLocal.updateProject(project);

        logger.debug( new ToStringBuilder( this ).append( "<--updateProject", project ).toString() );

        return;
        
    }

    /**
     * Reads links of the caller principal, so a client sees only its own; getProjectLinksForUser
     * takes the user name as an argument instead.
     */
    public UserProjectLinkBean[] getProjectLinks() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getProjectLinks" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        UserProjectLinkBean[] beans;

        UserProjectLinkBean[] links = this.projectFacadeLocal
                .getUserProjectLinksByUser( this.sessionCtx.getCallerPrincipal().getName() );

        if (links != null) {
            List<UserProjectLinkBean> cloneList = new ArrayList<UserProjectLinkBean>();
            Iterator<?> it = Arrays.asList(links).iterator();
            while (it.hasNext()) {
                cloneList.add(new UserProjectLinkBean((UserProjectLinkBean) it.next(), 
                        this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            beans = cloneList.toArray(new UserProjectLinkBean[0]);
        } 
        else {
            beans = new UserProjectLinkBean[0];
        }

        logger.debug( new ToStringBuilder( this ).append( "<--getProjectLinks", beans ).toString() );

        return beans;
        
    }

    /**
     * Unlike the array variants, the single link is copied without a locale, and a null result is
     * returned as null.
     */
    public UserProjectLinkBean getProjectLink(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->getProjectLink" )
                .append("projectId", projectId).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        UserProjectLinkBean linkBean;

        linkBean = this.projectFacadeLocal.getUserProjectLink(projectId);
        
        if (linkBean != null) {
            linkBean = new UserProjectLinkBean(linkBean);
        }

        logger.debug( new ToStringBuilder( this ).append( "<--getProjectLink", linkBean ).toString() );

        return linkBean;
        
    }

    /**
     * The links are read for the given userName, while touchSession still records the caller
     * principal. The log labels reuse "getProjectLinks", so the two methods look alike in the
     * debug log.
     */
    public UserProjectLinkBean[] getProjectLinksForUser(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder( this ).append( "-->getProjectLinks" )
                .append("userName", userName).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        UserProjectLinkBean[] beans;

        UserProjectLinkBean[] links = this.projectFacadeLocal.getUserProjectLinksByUser(userName);

        if (links != null) {
            List<UserProjectLinkBean> cloneList = new ArrayList<UserProjectLinkBean>();
            Iterator<?> it = Arrays.asList(links).iterator();
            while (it.hasNext()) {
                cloneList.add(new UserProjectLinkBean((UserProjectLinkBean) it.next(), 
                        this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            beans = cloneList.toArray(new UserProjectLinkBean[0]);
        } 
        else {
            beans = new UserProjectLinkBean[0];
        }

        logger.debug( new ToStringBuilder( this ).append( "<--getProjectLinks", beans ).toString() );

        return beans;
        
    }

    /**
     * States are copied with the current user's locale, like the access levels.
     */
    public RegulationRecordStateBean[] getRegulationRecordStates() throws UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getRegulationRecordStates" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        RegulationRecordStateBean[] beans;

        RegulationRecordStateDTO[] states = this.projectFacadeLocal.getRegulationRecordStates();
        
        if (states != null) {
            List<RegulationRecordStateBean> cloneList = new ArrayList<RegulationRecordStateBean>();
            Iterator<?> it = Arrays.asList(states).iterator();
            while (it.hasNext()) {
                cloneList.add(new RegulationRecordStateBean((RegulationRecordStateBean) it.next(), 
                        this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
            }
            beans = cloneList.toArray(new RegulationRecordStateBean[0]);
        } 
        else {
            beans = new RegulationRecordStateBean[0];
        }

        logger.debug( new ToStringBuilder( this ).append( "<--getRegulationRecordStates", beans ).toString() );

        return beans;

    }

    /**
     * Groups of the caller principal, copied without a locale. The signature declares only
     * UnexpectedCommandExecutionException, so an InvalidCommandArgumentException from touchSession
     * or the facade is wrapped into one.
     */
    public ProjectGroupIdentifierBean[] getProjectGroups() throws UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getProjectGroups" ).toString() );

        // The try also covers touchSession, so its InvalidCommandArgumentException is wrapped as
        // well.
        try {
            this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

            ProjectGroupIdentifierBean[] beans;

            ProjectGroupIdentifierDTO[] groups = this.projectFacadeLocal
                    .getProjectGroups(this.sessionCtx.getCallerPrincipal().getName());

            if (groups != null) {
                List<ProjectGroupIdentifierBean> cloneList = new ArrayList<ProjectGroupIdentifierBean>();
                Iterator<?> it = Arrays.asList(groups).iterator();
                while (it.hasNext()) {
                    cloneList.add(new ProjectGroupIdentifierBean((ProjectGroupIdentifierBean) it.next()));
                }
                beans = cloneList.toArray(new ProjectGroupIdentifierBean[0]);
            } 
            else {
                beans = new ProjectGroupIdentifierBean[0];
            }

            logger.debug(new ToStringBuilder(this).append("<--getProjectGroups", beans).toString());

            return beans;
        } 
        catch (InvalidCommandArgumentException icae) {
            throw new UnexpectedCommandExecutionException(icae);
        }
        
    }

    /**
     * Same as getProjectGroups for a named user, but InvalidCommandArgumentException reaches the
     * client unwrapped; its log labels reuse "getProjectGroups".
     */
    public ProjectGroupIdentifierBean[] getProjectGroupsForUser(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getProjectGroups" ).toString() );

        this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

        ProjectGroupIdentifierBean[] beans;

        ProjectGroupIdentifierDTO[] groups = this.projectFacadeLocal.getProjectGroups(userName);

        if (groups != null) {
            List<ProjectGroupIdentifierBean> cloneList = new ArrayList<ProjectGroupIdentifierBean>();
            Iterator<?> it = Arrays.asList(groups).iterator();
            while (it.hasNext()) {
                cloneList.add(new ProjectGroupIdentifierBean((ProjectGroupIdentifierBean) it.next()));
            }
            beans = cloneList.toArray(new ProjectGroupIdentifierBean[0]);
        } 
        else {
            beans = new ProjectGroupIdentifierBean[0];
        }

        logger.debug( new ToStringBuilder( this ).append( "<--getProjectGroups", beans ).toString() );

        return beans;
        
    }

    /**
     * Each of the three filters is passed to the facade exactly as received, null included.
     */
    public ProjectBean[] getProjectsFiltered(
            Long projectIdFilter, 
            String projectGroupFilter, 
            String projectNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder( this ).append( "-->getProjectsFiltered" )
                .append("projectIdFilter", projectIdFilter)
                .append("projectGroupFilter", projectGroupFilter)
                .append("projectNameFilter", projectNameFilter).toString() );

        // The try covers touchSession, the facade call and the copying, so an exception from any
        // of them is translated by the handlers below.
        try {
            this.userFacadeLocal.touchSession(this.sessionCtx.getCallerPrincipal().getName(), null, ProjectWebserviceBean.FACADE_NAME, null, null, null);

            ProjectBean[] projects = this.projectFacadeLocal.getProjectsFiltered(projectIdFilter, projectGroupFilter, projectNameFilter);

            if (projects != null) {
                List<ProjectBean> cloneList = new ArrayList<ProjectBean>();
                Iterator<?> it = Arrays.asList(projects).iterator();
                while (it.hasNext()) {
                    cloneList.add(new ProjectBean((ProjectBean) it.next(), 
                            this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
                }
                projects = cloneList.toArray(new ProjectBean[0]);
            } 
            else {
                projects = new ProjectBean[0];
            }

            logger.debug(new ToStringBuilder(this).append("<--getProjectsFiltered").append(projects).toString());
            return projects;
        } 
        catch (IllegalArgumentException iae) {
            InvalidCommandArgumentException icae;
            icae = new InvalidCommandArgumentException(iae);
            logger.debug(new ToStringBuilder(this).append("<--getProjectsFiltered").append(icae).toString());
            throw icae;
        } 
        catch (Exception e) {
            UnexpectedCommandExecutionException ucee;
            ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getProjectsFiltered").append(ucee).toString());
            throw ucee;
        }
        
    }

}
