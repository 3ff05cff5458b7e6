package org.evtetro.bugwerk.naggregator.project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectAccessLevelDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Data access for projects and their lookup data: licenses, access levels, role types, group
 * identifiers, regulation record states and user project links. Every method takes its session
 * from ServiceLocator by the JNDI name below. No method here begins, commits or flushes a
 * transaction, or closes the session, so writes take effect only when the surrounding session
 * handling flushes and commits. Invalid arguments raise IllegalArgumentException unwrapped, and
 * any other failure is logged and rethrown as a DAOException. Log lines mark method entry with -->
 * and exit with <--.
 */
public class ProjectDAO
{
    private static final Log    logger = LogFactory.getLog(ProjectDAO.class);

    /**
     * This string points to the jndi resource name, which represents the
     * hibernate session factory of the webapp.
     */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

    /**
     * Returns all existent projects from the database.
     *
     * @return all projects from the database, ordered by name.
     * @exception DAOException if data access fails.
     */
    public ProjectDTO[] findAllProjects() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllProjects").toString());

        ProjectDTO[] projects = new ProjectDTO[0];
        try
        {
            List projectList = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectDTO.class);
            // Sorted by name in the query. An empty table yields an empty array, never null.
            criteria.addOrder(Order.asc("projectName"));
            projectList = criteria.list();
            // The typed empty array makes toArray return a ProjectDTO[], which the cast requires;
            // a plain Object[] would fail the cast.
            projects = (ProjectDTO[]) projectList.toArray(new ProjectDTO[]
                {});
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding all projects.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllProjects").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findAll").append(projects).toString());
        return projects;
    }

    /**
     * Returns an array of all existing software licenses.
     *
     * @return all existing software licenses, ordered by name.
     * @exception DAOException if data access fails.
     */
    public SoftwareLicenseDTO[] findAllLicenses() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllLicenses").toString());

        SoftwareLicenseDTO[] licenses = new SoftwareLicenseDTO[0];

        try
        {
            List licenseList = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(SoftwareLicenseDTO.class);
            criteria.addOrder(Order.asc("licenseName"));
            licenseList = criteria.list();
            licenses = (SoftwareLicenseDTO[]) licenseList.toArray(new SoftwareLicenseDTO[]
                {});
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding all software licenses in database.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllLicenses").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findAllLicenses").append(licenses).toString());
        return licenses;
    }

    /**
     * Returns all access levels from the database.
     *
     * @return all access levels from the database.
     * @exception DAOException if data access fails.
     */
    public ProjectAccessLevelDTO[] findAllProjectAccessLevels() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllProjectAccessLevels").toString());
        ProjectAccessLevelDTO[] levels = new ProjectAccessLevelDTO[0];
        try
        {
            List levelList = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectAccessLevelDTO.class);
            // Ordered by the access level value itself.
            criteria.addOrder(Order.asc("projectAccessLevel"));
            levelList = criteria.list();
            levels = (ProjectAccessLevelDTO[]) levelList.toArray(new ProjectAccessLevelDTO[]
                {});
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding all access levels in database.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllProjectAccessLevels").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findAllProjectAccessLevels").append(levels).toString());
        return levels;
    }

    /**
     * This method returns all roles a user can occupy on a given project.
     * @return all user project role types which have been specified.
     * @throws DAOException if data access fails.
     */
    public UserProjectRoleTypeDTO[] findAllUserProjectRolesTypes() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllUserProjectRolesTypes").toString());
        UserProjectRoleTypeDTO[] roleTypes = new UserProjectRoleTypeDTO[0];
        try
        {
            List roleTypeList = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(UserProjectRoleTypeDTO.class);
            // Ordered by role name.
            criteria.addOrder(Order.asc("roleName"));
            roleTypeList = criteria.list();
            roleTypes = (UserProjectRoleTypeDTO[]) roleTypeList.toArray(new UserProjectRoleTypeDTO[]
                {});
            logger.debug(new ToStringBuilder(this).append("<--findAllUserProjectRolesTypes").append(roleTypes).toString());
            return roleTypes;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding all software licenses in database.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllUserProjectRolesTypes").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns a SofwareLicenseDTO instance for the given license code.
     *
     * @param licenseCode the license code of the object.
     * @return a SoftwareLicenseDTO for the given license code or null, if it could not be found.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public SoftwareLicenseDTO findSoftwareLicenseByLicenseCode(String licenseCode) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findSoftwareLicenseByLicenseCode").append("licenseCode", licenseCode).toString());
        SoftwareLicenseDTO licenseDTO = null;
        try
        {
            if (licenseCode == null)
                throw new IllegalArgumentException("Cannot search for SoftwareLicenseDTO, given license code is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria criteria = session.createCriteria(SoftwareLicenseDTO.class).add(Restrictions.eq("licenseCode", licenseCode));
            // uniqueResult yields null when no license has the code. It fails when more than one
            // does, which surfaces as a DAOException.
            licenseDTO = (SoftwareLicenseDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            // IllegalArgumentException is rethrown as is. It must be caught before Exception, or
            // the clause below would wrap it in a DAOException.
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding license by type.", e);
            logger.error(new ToStringBuilder(this).append("<--findSoftwareLicenseByLicenseCode").append(daoe).toString());
            throw daoe;
        }
        finally
        {
            // The finally block logs the exit on every path, including failures, where the logged
            // license is still null.
            logger.debug(new ToStringBuilder(this).append("<--findSoftwareLicenseByLicenseCode").append(licenseDTO).toString());
        }
        return licenseDTO;
    }

    /**
     * Returns the one and only ProjectAccessDTO of the given type.
     * @param type the access level of the searched for ProjectAccessLevelDTO object.
     * @return Returns a ProjectAccessDTO of the given type.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public ProjectAccessLevelDTO findProjectAccessLevelByType(String type) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectAccessLevelByType").append("licenseCode", type).toString());
        ProjectAccessLevelDTO accessTypeDTO = null;
        try
        {
            if (type == null)
                throw new IllegalArgumentException("Cannot search for ProjectAccessLevelDTO, given type is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria criteria = session.createCriteria(ProjectAccessLevelDTO.class).add(Restrictions.eq("projectAccessLevel", type));
            // No match yields null, and several matches for one type end in a DAOException.
            accessTypeDTO = (ProjectAccessLevelDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding access level by type.", e);
            logger.error(new ToStringBuilder(this).append("<--findProjectAccessLevelByType").append(daoe).toString());
            throw daoe;
        }
        finally
        {
            logger.debug(new ToStringBuilder(this).append("<--findProjectAccessLevelByType").append(accessTypeDTO).toString());
        }
        return accessTypeDTO;
    }

    /**
     * Returns a one and only one projectDTO.
     *
     * @param projectId the project id of the project.
     * @return a one and only one projectDTO or null.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public ProjectDTO findProjectById(Long projectId) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectById").append("projectId", projectId).toString());
        ProjectDTO project = null;
        try
        {
            // Only null is rejected; there is no emptiness check for an id.
            if (projectId == null)
                throw new IllegalArgumentException("Given project id is null or empty!");
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria criteria = session.createCriteria(ProjectDTO.class).add(Restrictions.eq("projectId", projectId));
            // No match yields null, and more than one match ends in a DAOException.
            project = (ProjectDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findProjectById").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding projects by id '" + projectId + "'.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectById").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findProjectById").append(project).toString());
        return project;
    }

    /**
     * Returns the one and only project with the given project name.
     * @param projectGroup the project group identifier of the project.
     * @param projectName the name of the project.
     * @return a one and only one projectDTO or null.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public ProjectDTO findProjectByName(String projectGroup, String projectName) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findByProjectName").append("projectGroup", projectGroup).append("projectName", projectName).toString());
        ProjectDTO project = null;
        try
        {
            // Empty strings are rejected as well as null for both arguments.
            if (projectGroup == null || projectGroup.length() == 0)
                throw new IllegalArgumentException("Given project group is null or empty!");
            if (projectName == null || projectName.length() == 0)
                throw new IllegalArgumentException("Given project name is null or empty!");

            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // The group string is first resolved to its identifier object by a separate lookup,
            // because the project refers to that object rather than to the string. A DAOException
            // from that lookup is wrapped again by the clause below.
            Criteria criteria = session.createCriteria(ProjectDTO.class).add(Restrictions.eq("projectName", projectName)).add(
                    Restrictions.eq("projectGroupIdentifier", findProjectGroupIdentifier(projectGroup)));
            project = (ProjectDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findByProjectName").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding projects by name '" + projectName + "'.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findByProjectName").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findByProjectName").append(project).toString());
        return project;
    }

    /**
     * Returns all projects matching the filter.
     *
     * @param projectIdFilter the projectId of the project.
     * @param projectGroupFilter the group of the projects to match. Can be an
     * empty string or null to imply all groups.
     * @param projectNameFilter the name of the projects to match. Can be an
     * empty string or null to imply all project names.
     * @return all projects matching the filter, ordered by id.
     * @exception DAOException if data access fails.
     */
    public ProjectDTO[] findProjectsByFilter(Long projectIdFilter, String projectGroupFilter, String projectNameFilter) throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectsByFilter").append("projectGroupFilter", projectGroupFilter).append(
                "projectNameFilter", projectNameFilter).toString());
        ProjectDTO[] projectDTOs = new ProjectDTO[0];
        try
        {
            List projectList = new ArrayList();
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Criteria criteria = session.createCriteria(ProjectDTO.class);

            // The id filter is applied with LIKE rather than equality.
            if (projectIdFilter != null)
                criteria.add(Restrictions.like("projectId", projectIdFilter));

            // Null or empty filters add no restriction, so passing null for all three returns
            // every project, ordered by id.
            if (projectGroupFilter != null && projectGroupFilter.length() > 0)
            {

                // The group filter is matched with LIKE, so it may hold SQL wildcards. The
                // matching group rows are fetched by a separate query first, and the projects are
                // then restricted to that set.
                Criteria groupCriteria = session.createCriteria(ProjectGroupIdentifierDTO.class).add(
                        Restrictions.like("projectGroupIdentifier", projectGroupFilter));
                List groups = groupCriteria.list();
                if (groups.isEmpty())
                    return projectDTOs;
                criteria.add(Restrictions.in("projectGroupIdentifier", groups));
            }

            // Unlike the group filter, the name filter must match exactly.
            if (projectNameFilter != null && projectNameFilter.length() > 0)
                criteria.add(Restrictions.eq("projectName", projectNameFilter));
            criteria.addOrder(Order.asc("projectId"));
            projectList = criteria.list();
            projectDTOs = (ProjectDTO[]) projectList.toArray(new ProjectDTO[]
                {});
            logger.debug(new ToStringBuilder(this).append("<--findProjectsByFilter").append(projectDTOs).toString());
            return projectDTOs;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding projects by filter(s).", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectsByFilter").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns an array of all available project identifiers.
     * @return all available identifiers or an empty array, if there are no such objects.
     * @exception DAOException if data access fails.
     */
    public ProjectGroupIdentifierDTO[] findProjectGroupIdentifiers() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectGroupIdentifiers").toString());
        ProjectGroupIdentifierDTO[] projectIdentifiers = new ProjectGroupIdentifierDTO[0];

        try
        {
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectGroupIdentifierDTO.class);
            // Ordered by the identifier string. No groups yield an empty array.
            criteria.addOrder(Order.asc("projectGroupIdentifier"));
            projectIdentifiers = (ProjectGroupIdentifierDTO[]) criteria.list().toArray(new ProjectGroupIdentifierDTO[]
                {});
            logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifiers").append(projectIdentifiers).toString());
            return projectIdentifiers;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding all project group identifiers.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectGroupIdentifiers").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns the one and only project group identifier for the given
     * project group identifier string.
     * @param projectGroupIdentifier the projectGroupIdentifier to look for.
     * @return a one and only one ProjectGroupIdentifierDTO or null.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public ProjectGroupIdentifierDTO findProjectGroupIdentifier(String projectGroupIdentifier) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectGroupIdentifier").append("projectGroupIdentifier", projectGroupIdentifier).toString());
        ProjectGroupIdentifierDTO projectIdentifier = null;

        try
        {
            // Only null is rejected. An empty string is searched for like any other identifier.
            if (projectGroupIdentifier == null)
                throw new IllegalArgumentException("Given project identifier is null!");
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectGroupIdentifierDTO.class).add(
                    Restrictions.eq("projectGroupIdentifier", projectGroupIdentifier));
            // No match yields null, which callers such as create and findProjectByName rely on to
            // detect an unknown group.
            projectIdentifier = (ProjectGroupIdentifierDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifier").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding a project group identifier.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectGroupIdentifier").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifier").append(projectIdentifier).toString());
        return projectIdentifier;
    }

    /**
     * Returns an array of UserProjectLinkDTOs for the given user name.
     * @param userName the user name to search for.
     * @return an array of matching UserProjectLinkDTOs or an empty array, if
     * no such objects could be found.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public UserProjectLinkDTO[] findUserProjectLinksByUser(String userName) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findUserProjectLinksByUser").append("userName", userName).toString());
        UserProjectLinkDTO[] links = new UserProjectLinkDTO[0];
        try
        {
            if (userName == null)
                throw new IllegalArgumentException("Given user name is null!");
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // Only null is rejected. An empty user name is searched for like any other name, and
            // no match yields an empty array.
            Criteria criteria = session.createCriteria(UserProjectLinkDTO.class).add(Restrictions.eq("userName", userName));
            // Links come back ordered by their project id.
            criteria.addOrder(Order.asc("projectId"));
            links = (UserProjectLinkDTO[]) criteria.list().toArray(new UserProjectLinkDTO[]
                {});
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findUserProjectLinksByUser").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding projectlinks by user name.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findUserProjectLinksByUser").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findUserProjectLinksByUser").append(links).toString());
        return links;
    }

    /**
     * Returns the one and only UserProjectLinkDTO for the given id.
     *
     * @param userProjectLinkId the id of the UserProjectLink object.
     * @return the one and only UserProjectLinkDTO for the given id or null.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public UserProjectLinkDTO findUserProjectLinkById(Long userProjectLinkId) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findUserProjectLinkById").append("userProjectLinkId", userProjectLinkId).toString());
        try
        {
            if (userProjectLinkId == null)
                throw new IllegalArgumentException("Given user project link id was null!");

            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(UserProjectLinkDTO.class).add(Restrictions.eq("userProjectLinkId", userProjectLinkId));

            // No match yields null, and more than one match ends in a DAOException.
            UserProjectLinkDTO link = (UserProjectLinkDTO) criteria.uniqueResult();
            logger.debug(new ToStringBuilder(this).append("<--findUserProjectLinkById", link).toString());
            return link;
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findUserProjectLinkById").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem finding a project link by id.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findUserProjectLinkById").append(daoe).toString());
            throw daoe;
        }
    }

    /**
     * Returns true, IFF a project with the given name already exists.
     * @param projectGroup the project group identifier of the project.
     * @param projectName the project name to search for.
     * @return true, if project with the given name exists, false otherwise.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public boolean isProjectNameKnown(String projectGroup, String projectName) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->isProjectNameKnown").append("projectGroup", projectGroup).append("projectName", projectName).toString());
        boolean result = false;

        try
        {
            if (projectGroup == null || projectGroup.length() == 0)
                throw new IllegalArgumentException("Given project group is null or empty!");
            if (projectName == null || projectName.length() == 0)
                throw new IllegalArgumentException("Given project name is null or empty!");
            // The arguments are checked here as in findProjectByName, so invalid input fails
            // before any lookup. A DAOException from the lookup is passed on unchanged rather than
            // wrapped again. More than one project with this group and name ends in a
            // DAOException, not in true.
            result = findProjectByName(projectGroup, projectName) != null;
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findByProjectName").append(iae).toString());
            throw iae;
        }
        catch (DAOException daoe)
        {
            logger.fatal(new ToStringBuilder(this).append("<--findByProjectName").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--isProjectNameKnown").append(result).toString());
        return result;
    }

    /**
     * Returns the regulation record state with the given name.
     * @param stateName the name of the state to search for.
     * @return the regulation record state for the given name or null.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public RegulationRecordStateDTO findRegulationRecordStateByName(String stateName) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findRegulationRecordStateByName").append("stateName", stateName).toString());
        RegulationRecordStateDTO regulationState = null;
        try
        {
            // Empty strings are rejected as well as null before the session is touched.
            if (stateName == null || stateName.length() == 0)
                throw new IllegalArgumentException("Cannot search for regulation state, given state name is null or empty!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The state name is the entity's identifier, so this is a lookup by primary key. get
            // returns null when no such state exists.
            regulationState = (RegulationRecordStateDTO) session.get(RegulationRecordStateDTO.class, stateName);
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--findRegulationRecordStateByName").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem searching regulation state.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findRegulationRecordStateByName").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findRegulationRecordStateByName").append(regulationState).toString());
        return regulationState;
    }

    /**
     * Returns an array of all available regulation record states.
     * @return an array of all available regulation record states.
     * @exception DAOException if data access fails.
     */
    public RegulationRecordStateDTO[] findRegulationRecordStates() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findRegulationRecordStates").toString());
        RegulationRecordStateDTO[] regulationState = null;
        try
        {
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // No order is added, so the states come back in whatever order the database returns
            // them.
            regulationState = (RegulationRecordStateDTO[]) session.createCriteria(RegulationRecordStateDTO.class).list().toArray(new RegulationRecordStateDTO[]
                {});
        }
        catch (IllegalArgumentException iae)
        {
            // Nothing in the try block throws IllegalArgumentException itself. One raised by
            // Hibernate is passed on unwrapped instead of becoming a DAOException.
            logger.debug(new ToStringBuilder(this).append("<--findRegulationRecordStates").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem searching all regulation states.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findRegulationRecordStates").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findRegulationRecordStates").append(regulationState).toString());
        return regulationState;
    }

    /**
     * Creates a new project and the needed relation entries in the database.
     * No check for already existent projects is being made. The project group
     * identifier is saved as well if it is not known yet, and all user project
     * links of the project get the project's id before being saved.
     *
     * @param projectDTO the projectDTO to save in the database.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public void create(ProjectDTO projectDTO) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->create").append("projectDTO", projectDTO).toString());
        try
        {
            if (projectDTO == null)
                throw new IllegalArgumentException("Cannot create project, given project is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // The links are copied out before the project's link set is emptied. The project is
            // saved without them, and each link is saved by hand once the project has an id.
            List userProjectLinkDTOs = Arrays.asList(projectDTO.getUserProjectLinks());

            // With an empty link set, saving the project cannot reach the links while their
            // project id is still unset.
            projectDTO.setUserProjectLinkSet(new HashSet());

            // The group identifier is saved before the project so the project refers to a
            // persisted group. It is saved only when no row with that identifier string exists
            // yet, so a group shared with other projects is not saved twice. A project without a
            // group object ends in a DAOException, and a group whose identifier string is null
            // ends in an IllegalArgumentException from the lookup.
            if (findProjectGroupIdentifier(projectDTO.getProjectGroupIdentifier().getProjectGroupIdentifier()) == null)
                session.save(projectDTO.getProjectGroupIdentifier());
            // Saving assigns the project's identifier, and the loop below copies it into every
            // link, so the project must be saved before any link.
            session.save(projectDTO);
            Iterator userLinks = userProjectLinkDTOs.iterator();
            while (userLinks.hasNext())
            {
                UserProjectLinkDTO link = (UserProjectLinkDTO) userLinks.next();
                link.setProjectId(projectDTO.getProjectId());
                session.save(link);
            }
            // The saved links, now carrying the project id, are handed back to the project as its
            // links.
            projectDTO.setUserProjectLinks((UserProjectLinkDTO[]) (userProjectLinkDTOs.toArray(new UserProjectLinkDTO[]
                {})));
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem saving a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }

    /**
     * Updates the user project links of the given project. The new links get
     * the id of the given project, are saved and added to the project's link
     * set; the abandoned links are removed from the project's link set and
     * deleted from the database.
     *
     * @param abandonedUserProjectLinkDTOs user project link objects to remove.
     * @param newUserProjectLinkDTOs user project link objects which must be created.
     * @param projectDTO the project whose links are updated.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public void update(ProjectDTO projectDTO, UserProjectLinkDTO[] newUserProjectLinkDTOs, UserProjectLinkDTO[] abandonedUserProjectLinkDTOs)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->delete").append("projectDTO", projectDTO).append("newUserProjectLinkDTOs", newUserProjectLinkDTOs).append(
                "abandonedUserProjectLinkDTOs", abandonedUserProjectLinkDTOs).toString());
        try
        {
            // Both link arrays must be non-null too; pass empty arrays when there is nothing to
            // add or remove. A null array ends in a DAOException, and any new links already saved
            // by then stay in the session.
            if (projectDTO == null)
                throw new IllegalArgumentException("Cannot create project, given project is null!");

            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // save all new user project links
            Iterator userLinks = Arrays.asList(newUserProjectLinkDTOs).iterator();
            while (userLinks.hasNext())
            {
                UserProjectLinkDTO link = (UserProjectLinkDTO) userLinks.next();
                link.setProjectId(projectDTO.getProjectId());
                session.save(link);
                // The project's link set must not be null. Each saved link joins it so the project
                // in memory lists the same links as the database.
                projectDTO.getUserProjectLinkSet().add(link);
            }
            // delete all removed user project links
            Iterator abandonedLinks = Arrays.asList(abandonedUserProjectLinkDTOs).iterator();
            // New links are handled before abandoned ones, so a link passed in both arrays is
            // saved, then removed from the set and deleted again.
            while (abandonedLinks.hasNext())
            {
                UserProjectLinkDTO link = (UserProjectLinkDTO) abandonedLinks.next();
                projectDTO.getUserProjectLinkSet().remove(link);
                session.delete(link);
            }
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem saving a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }

    public void update(NotificationReportSubscriptionDTO notificationReportSubscriptionDTO)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->update").append("notificationReportSubscriptionDTO",
                notificationReportSubscriptionDTO).toString());

        // saveOrUpdate inserts when the subscription's identifier marks it as unsaved and updates
        // it otherwise, so new and existing subscriptions both go through this method.
        try
        {
            // check
            if (notificationReportSubscriptionDTO == null)
            {
                throw new IllegalArgumentException("The given notification subscription record is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            session.saveOrUpdate(notificationReportSubscriptionDTO);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--update").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem updating a notification subscription record.", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--update").toString());
    }

    /**
     * Attaches the given project to the session for update. Nothing is flushed or committed here.
     * Hibernate refuses this when the session already holds another instance with the same id,
     * which ends in a DAOException.
     */
    public void update(ProjectDTO projectDTO) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->update").append("projectDTO", projectDTO).toString());
        try
        {
            if (projectDTO == null)
                throw new IllegalArgumentException("Cannot update project, given project is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            session.update(projectDTO);
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--update").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem saving a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--update").toString());
    }

    /**
     * Removes the given project from the database. Its project group
     * identifier is removed as well if no other project uses it.
     *
     * @param projectDTO the project to delete.
     * @exception DAOException if data access fails.
     * @exception IllegalArgumentException in case of invalid arguments.
     */
    public void delete(ProjectDTO projectDTO) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->delete").append("projectDTO", projectDTO).toString());

        try
        {
            if (projectDTO == null)
                throw new IllegalArgumentException("Cannot delete project, given project is null!");
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // The group is read before the project is deleted so it can still be checked and
            // removed afterwards.
            ProjectGroupIdentifierDTO groupDTO = (ProjectGroupIdentifierDTO) projectDTO.getProjectGroupIdentifier();
            session.delete(projectDTO);
            // The remaining projects of the same group are looked up in the same session after the
            // delete. An empty result removes the group identifier as well.
            ProjectDTO[] projects = (ProjectDTO[]) session.createCriteria(ProjectDTO.class).add(Restrictions.eq("projectGroupIdentifier", groupDTO)).list()
                    .toArray(new ProjectDTO[]
                        {});
            if (projects.length == 0)
                session.delete(groupDTO);
        }
        catch (IllegalArgumentException iae)
        {
            logger.debug(new ToStringBuilder(this).append("<--delete").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            DAOException daoe = new DAOException("Problem deleting a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--delete").toString());
    }

}
