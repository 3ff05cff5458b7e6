/*
 * Local EJB interface of the project web service session bean, obtained through
 * ProjectWebserviceLocalHome.create(). It offers reads of project groups, projects, user-project
 * links and reference lists such as access levels, roles, regulation record states and software
 * licenses. It also offers a project count, a lookup of a project id by group and name, and
 * commands to create, delete and update projects. Every method declares
 * UnexpectedCommandExecutionException, and every method that takes an argument also declares
 * InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * ProjectWebserviceLocal Interface for the LOCAL Session Bean:
 * <p/>
 * ProjectWebservice
 */
public interface ProjectWebserviceLocal extends EJBLocalObject {

    ProjectGroupIdentifierBean[] getProjectGroups() throws UnexpectedCommandExecutionException;

    ProjectGroupIdentifierBean[] getProjectGroupsForUser(final String userName)
            throws InvalidCommandArgumentException,
                   UnexpectedCommandExecutionException;

    /**
     * The boxed Long allows null for the project id, unlike the primitive ids elsewhere in this
     * interface.
     */
    ProjectBean[] getProjectsFiltered(final Long projectIdFilter,
                                   final String projectGroupFilter,
                                   final String projectNameFilter)
                                   throws InvalidCommandArgumentException,
                                          UnexpectedCommandExecutionException;


    int getProjectCount() throws UnexpectedCommandExecutionException;

    void issueProjectCreation(final ProjectBean project)
            throws InvalidCommandArgumentException,
                   UnexpectedCommandExecutionException;

    void issueProjectDeletion(final Long projectId)
            throws InvalidCommandArgumentException,
                   UnexpectedCommandExecutionException;

    ProjectBean getProject(final Long projectId)
            throws InvalidCommandArgumentException,
                   UnexpectedCommandExecutionException;

    /**
     * The updateProject request serializer in this package refuses to read or write a request
     * without a bean.
     */
    void updateProject(ProjectBean projectBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    UserProjectLinkBean[] getProjectLinks() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException ;

    /**
     * Takes a primitive long, so no null id is possible here, unlike getProject and
     * issueProjectDeletion.
     */
    UserProjectLinkBean getProjectLink(final long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException ;
    
    UserProjectLinkBean[] getProjectLinksForUser(final String user) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException ;
    
    RegulationRecordStateBean[] getRegulationRecordStates() throws UnexpectedCommandExecutionException ;

    /**
     * @return Zugriffslevels von Projekten
     */
    ProjectAccessLevelBean[] getAllProjectAccessLevels() throws UnexpectedCommandExecutionException ;

    /**
     * @return Rollen-Typen von Benutzer zu Projekt.
     */
    UserProjectRoleTypeBean[] getAllProjectRoles() throws UnexpectedCommandExecutionException ;

    SoftwareLicenseBean[] getAllSoftwareLicenses() throws UnexpectedCommandExecutionException ;

    /**
     * The lookupProjectId response serializer in this package carries this value as a required
     * result element and rejects a null one when reading.
     */
    long lookupProjectId(final String projectGroup, final String projectName)
       throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

}
