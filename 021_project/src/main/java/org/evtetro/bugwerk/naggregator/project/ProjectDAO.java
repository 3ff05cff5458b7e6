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
import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * This manager provides methods with access to the project persistence layer.
 */
public class ProjectDAO
{
    /**
     * Every method takes its session from the factory bound under HIBERNATE_SESSION_FACTORY. None
     * of them begins a transaction or closes the session, so flushing, committing and rolling back
     * are left to whoever manages that session.
     */
    private static final Log logger = LogFactory.getLog(ProjectDAO.class);

    /** The location to the hibernate session bean */
    private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

    /**
     * Return all projects.
     * 
     * @return all projects.
     * @throws DAOException
     *             if finding all projects fails.
     */
    public ProjectDTO[] findAllProjects() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllProjects").toString());

        // The zero-length array serves only as a type hint for toArray. An empty result list
        // returns this same array; three projects, for example, make toArray allocate a new
        // ProjectDTO[3].
        ProjectDTO[] projects = new ProjectDTO[0];

        try
        {
            // prepare
            List projectList = new ArrayList();
            Session session = null;
            // The factory name is a lookup in the component's java:comp/env JNDI environment, so
            // this only works where that binding exists.
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // building criteria
            Criteria criteria = session.createCriteria(ProjectDTO.class);
            // Sorting is done by the database query, so the array comes back ordered by project
            // name.
            criteria.addOrder(Order.asc("projectName"));

            // execute
            projectList = criteria.list();

            // convert
            projects = (ProjectDTO[]) projectList.toArray(projects);
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding all projects.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllProjects").append(daoe).toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findAll").append(projects).toString());
        // Never null: either the filled array or the zero-length one, since every failure leaves
        // by the throw above.
        return projects;
    }

    /**
     * Returns all software licenses.
     * 
     * @return all licenses.
     * @throws DAOException
     *             if retrieving all licenses fails.
     */
    public SoftwareLicenseDTO[] findAllLicenses() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllLicenses").toString());

        // Same pattern as findAllProjects: an empty table returns this zero-length array, never
        // null.
        SoftwareLicenseDTO[] licenses = new SoftwareLicenseDTO[0];

        try
        {
            // prepare
            List licenseList = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // building criteria
            Criteria criteria = session.createCriteria(SoftwareLicenseDTO.class);
            // Sorting is done in the query, by license name.
            criteria.addOrder(Order.asc("licenseName"));

            // execute
            licenseList = criteria.list();

            // convert
            licenses = (SoftwareLicenseDTO[]) licenseList.toArray(licenses);
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding all software licenses in database.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllLicenses").append(daoe).toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findAllLicenses").append(licenses).toString());
        return licenses;
    }

    /**
     * Returns all notification report types.
     * 
     * @return all report types.
     * @throws DAOException
     *             if retrieving all report types fails.
     */
    public NotificationReportTypeDTO[] findAllNotificationReportTypes() throws DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findAllNotificationReportTypes").toString());

        // An empty table returns this zero-length array, never null.
        NotificationReportTypeDTO[] reportTypes = new NotificationReportTypeDTO[0];

        try
        {
            // prepare
            List reportTypeList = new ArrayList();
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // building criteria
            Criteria criteria = session.createCriteria(NotificationReportTypeDTO.class);
            // Sorting is done in the query, by the report type property.
            criteria.addOrder(Order.asc("notificationReportType"));

            // execute
            reportTypeList = criteria.list();

            // convert
            reportTypes = (NotificationReportTypeDTO[]) reportTypeList.toArray(reportTypes);
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding all notification report types in database.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findAllNotificationReportTypes").append(daoe)
                    .toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findAllNotificationReportTypes").append(reportTypes)
                .toString());
        return reportTypes;
    }

    /**
     * Returns a software license which matches a given license code. Returns null if no such license could be
     * found.
     * 
     * @param licenseCode
     *            the license code to search for.
     * @return the found software license or null if such a license could not be found.
     * @throws IllegalArgumentException
     *             if the given parameter is null.
     * @throws DAOException
     *             if retrieving a software license with the given code fails.
     */
    public SoftwareLicenseDTO findSoftwareLicenseByLicenseCode(String licenseCode)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findSoftwareLicenseByLicenseCode").append(
                "licenseCode", licenseCode).toString());
        SoftwareLicenseDTO licenseDTO = null;

        try
        {
            // check
            if (licenseCode == null)
            {
                // Thrown inside the try so that the IllegalArgumentException catch passes it on
                // unchanged instead of the generic catch wrapping it. Only null is rejected; an
                // empty code is searched for like any other value.
                throw new IllegalArgumentException("Cannot search for SoftwareLicenseDTO, given license code "
                        + "is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // uniqueResult gives null when no license has this code and throws when more than one
            // does. That error is wrapped as a DAOException below, so license codes are expected
            // to be unique.
            Criteria criteria = session.createCriteria(SoftwareLicenseDTO.class).add(
                    Restrictions.eq("licenseCode", licenseCode));

            // execute
            licenseDTO = (SoftwareLicenseDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding quota regulation lacking projects.", e);
            logger.error(new ToStringBuilder(this).append("<--findSoftwareLicenseByLicenseCode").append(
                    daoe).toString());
            throw daoe;
        }
        finally
        {
            // Runs on every exit, including both rethrows, so a failed lookup is also logged here
            // with a null result.
            logger.debug(new ToStringBuilder(this).append("<--findSoftwareLicenseByLicenseCode").append(
                    licenseDTO).toString());
        }

        return licenseDTO;
    }

    /**
     * Return the project with the given id or null if that project does not exist.
     * 
     * @param projectId
     *            the project id of the project to find.
     * @return the found project or null if such a project could not be found.
     * @throws IllegalArgumentException
     *             if one of the given parameter is null.
     * @throws DAOException
     *             if finding the project by given id fails.
     */
    public ProjectDTO findProjectById(Long projectId) throws IllegalArgumentException, DAOException
    {
        logger
                .debug(new ToStringBuilder(this).append("-->findProjectById").append("projectId", projectId)
                        .toString());

        ProjectDTO project = null;

        try
        {
            // check
            if (projectId == null)
            {
                // Only null is rejected. Any other Long is queried, and an id no project has
                // yields null rather than an exception.
                throw new IllegalArgumentException("Given project id is null or empty!");
            }

            // prepare
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            // An unknown id gives null through uniqueResult. More than one row with the same id
            // would surface as a DAOException.
            Criteria criteria = session.createCriteria(ProjectDTO.class).add(
                    Restrictions.eq("projectId", projectId));

            // execute
            project = (ProjectDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findProjectById").append(iae).toString());
            throw iae;
        }

        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding projects by id '" + projectId + "'.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectById").append(daoe).toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findProjectById").append(project).toString());
        return project;
    }

    /**
     * Return the project with the given name and project group or null if no such project exists.
     * 
     * @param projectGroup
     *            the project group where the project is located in.
     * @param projectName
     *            the project name of the project to find.
     * @return the found project or null if such a project could not be found.
     * @throws IllegalArgumentException
     *             if one of the given parameter is null or empty.
     * @throws DAOException
     *             if finding the project by given name fails.
     */
    public ProjectDTO findProjectByName(String projectGroup, String projectName)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findByProjectName").append("projectGroup",
                projectGroup).append("projectName", projectName).toString());

        ProjectDTO project = null;

        try
        {
            // check
            if ((projectGroup == null) || (projectGroup.length() == 0))
            {
                // A project is identified by the pair of group and name, and both must match. Two
                // projects sharing both values make uniqueResult throw, which arrives as a
                // DAOException.
                throw new IllegalArgumentException("Given project group is null or empty!");
            }
            if ((projectName == null) || (projectName.length() == 0))
            {
                throw new IllegalArgumentException("Given project name is null or empty!");
            }

            // prepare
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectDTO.class).add(
                    Restrictions.eq("projectName", projectName)).add(
                    Restrictions.eq("projectGroup", projectGroup));

            // execute
            project = (ProjectDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findByProjectName").append(iae).toString());
            throw iae;
        }

        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding projects by name '" + projectName + "'.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findByProjectName").append(daoe).toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findByProjectName").append(project).toString());
        return project;
    }

    /**
     * Returns a project group identifier of the given user or null if such a project group identifer could not
     * be found.
     * 
     * @param userDTO
     *            the user to find the project group identifer of.
     * @return a project group identifer.
     * @throws IllegalArgumentException
     *             if the given parameter is null.
     * @throws DAOException
     *             if finding the project group identifer fails.
     */
    public ProjectGroupIdentifierDTO findProjectGroupIdentifierByUser(UserDTO userDTO)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectGroupIdentifierByUser").append("userDTO",
                userDTO).toString());

        ProjectGroupIdentifierDTO projectIdentifier = null;

        try
        {
            // check
            if (userDTO == null)
            {
                // Only null is rejected. At most one identifier per user is expected, because a
                // second row makes uniqueResult throw and surface as a DAOException.
                throw new IllegalArgumentException("Given userDTO is null!");
            }

            // prepare
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectGroupIdentifierDTO.class).add(
                    Restrictions.eq("userDTO", userDTO));

            // execute
            projectIdentifier = (ProjectGroupIdentifierDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifierByUser").append(iae)
                    .toString());
            throw iae;
        }

        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding a project group identifier by"
                    + " userDTO.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectGroupIdentifierByUser")
                    .append(daoe).toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifierByUser").append(
                projectIdentifier).toString());
        return projectIdentifier;
    }

    /**
     * Returns the project group identifier matching the given project group identifier string.
     * 
     * @param projectGroupIdentifier
     *            the project group identifer to search.
     * @return the pgi of the given string or null if no such identifier exists.
     * @throws IllegalArgumentException
     *             if the given parameter is null.
     * @throws DAOException
     *             if finding the project group identifier fails.
     */
    public ProjectGroupIdentifierDTO findProjectGroupIdentifier(String projectGroupIdentifier)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findProjectGroupIdentifier").append(
                "projectGroupIdentifier", projectGroupIdentifier).toString());

        ProjectGroupIdentifierDTO projectIdentifier = null;

        try
        {
            // check
            if (projectGroupIdentifier == null)
            {
                // Only null is rejected; an empty string is looked up like any other value and
                // normally yields null.
                throw new IllegalArgumentException("Given project identifier is null!");
            }

            // prepare
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(ProjectGroupIdentifierDTO.class).add(
                    Restrictions.eq("projectGroupIdentifier", projectGroupIdentifier));

            // execute
            projectIdentifier = (ProjectGroupIdentifierDTO) criteria.uniqueResult();
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifier").append(iae)
                    .toString());
            throw iae;
        }

        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding a project group identifier.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findProjectGroupIdentifier").append(daoe)
                    .toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findProjectGroupIdentifier").append(
                projectIdentifier).toString());
        return projectIdentifier;
    }

    /**
     * Returns all existing links which link the given user with projects.
     * 
     * @param userDTO
     *            the user to find links for.
     * @return all existing links.
     * @throws IllegalArgumentException
     *             if the given user is null.
     * @throws DAOException
     *             if finding the user's links fails.
     */
    public UserProjectLinkDTO[] findUserProjectLinksByUser(UserDTO userDTO) throws IllegalArgumentException,
            DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findUserProjectLinksByUser").append("userDTO",
                userDTO).toString());

        UserProjectLinkDTO[] links = new UserProjectLinkDTO[0];

        try
        {
            // check
            if (userDTO == null)
            {
                throw new IllegalArgumentException("Given userDTO is null!");
            }

            // prepare
            Session session = null;
            session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);
            Criteria criteria = session.createCriteria(UserProjectLinkDTO.class).add(
                    Restrictions.eq("userDTO", userDTO));
            // Links come back ordered by their projectId property. A user without links gets a
            // zero-length array, never null.
            criteria.addOrder(Order.asc("projectId"));

            // execute
            links = (UserProjectLinkDTO[]) criteria.list().toArray(new UserProjectLinkDTO[0]);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findUserProjectLinksByUser").append(iae)
                    .toString());
            throw iae;
        }

        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem finding projectlinks by userDTO.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findUserProjectLinksByUser").append(daoe)
                    .toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--findUserProjectLinksByUser").append(links)
                .toString());
        return links;
    }

    /**
     * Checks if the given project name is already known to the system?
     * 
     * @param projectGroup
     *            the project group where the project is located in.
     * @param projectName
     *            the project name of the project to check for.
     * @return true if the project name is known, false otherwise.
     * @throws IllegalArgumentException
     *             if one of the given parameter is null or empty.
     * @throws DAOException
     *             if finding the project by given name fails.
     */
    public boolean isProjectNameKnown(String projectGroup, String projectName)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->isProjectNameKnown").append("projectGroup",
                projectGroup).append("projectName", projectName).toString());

        // True as soon as one project has this group and name. If more than one does,
        // findProjectByName throws, so the DAOException is rethrown rather than answering true.
        boolean result = false;

        try
        {
            // check
            if ((projectGroup == null) || (projectGroup.length() == 0))
            {
                // The same checks run again inside findProjectByName. Rejecting bad arguments here
                // means no lookup is attempted for them.
                throw new IllegalArgumentException("Given project group is null or empty!");
            }
            if ((projectName == null) || (projectName.length() == 0))
            {
                throw new IllegalArgumentException("Given project name is null or empty!");
            }

            // execute
            result = findProjectByName(projectGroup, projectName) != null;
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findByProjectName").append(iae).toString());
            throw iae;
        }

        catch (DAOException daoe)
        {
            // rethrow
            logger.fatal(new ToStringBuilder(this).append("<--findByProjectName").append(daoe).toString());
            throw daoe;
        }

        logger.debug(new ToStringBuilder(this).append("<--isProjectNameKnown").append(result).toString());
        return result;
    }

    /**
     * Returns a quota profile which matches a given profile name. Returns null if no such quota profile could
     * be found.
     * 
     * @param quotaProfileName
     *            the profile name to search for.
     * @return the found quota profile or null if such a profile could not be found.
     * @throws IllegalArgumentException
     *             if the given parameter is null or empty.
     * @throws DAOException
     *             if retrieving a quota profile with the given parameter fails.
     */
    public QuotaProfileDTO findQuotaProfileByName(String quotaProfileName) throws IllegalArgumentException,
            DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findQuotaProfileByName").append("quotaProfileName",
                quotaProfileName).toString());
        QuotaProfileDTO quotaProfile = null;

        try
        {
            // check
            if (quotaProfileName == null || quotaProfileName.length() == 0)
            {
                // The profile name is passed to session.get as the identifier, so it must be the
                // mapped primary key of QuotaProfileDTO. A missing row yields null, not an
                // exception.
                throw new IllegalArgumentException("Cannot search for quota profile, given profile name "
                        + "is null or empty!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            quotaProfile = (QuotaProfileDTO) session.get(QuotaProfileDTO.class, quotaProfileName);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findQuotaProfileByName").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem searching quota profile.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findQuotaProfileByName").append(daoe)
                    .toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findQuotaProfileByName").append(quotaProfile)
                .toString());
        return quotaProfile;
    }

    /**
     * Returns a notification profile which matches a given profile name. Returns null if no such notification
     * profile could be found.
     * 
     * @param notificationProfileName
     *            the profile name to search for.
     * @return the found notification profile or null if such a profile could not be found.
     * @throws IllegalArgumentException
     *             if the given parameter is null or empty.
     * @throws DAOException
     *             if retrieving a notification profile with the given parameter fails.
     */
    public NotificationProfileDTO findNotificationProfileByName(String notificationProfileName)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findNotificationProfileByName").append(
                "notificationProfileName", notificationProfileName).toString());
        NotificationProfileDTO notificationProfile = null;

        try
        {
            // check
            if (notificationProfileName == null || notificationProfileName.length() == 0)
            {
                // The profile name is the identifier handed to session.get, and a missing row
                // yields null.
                throw new IllegalArgumentException("Cannot search for quota profile, given profile name "
                        + "is null or empty!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            notificationProfile = (NotificationProfileDTO) session.get(NotificationProfileDTO.class,
                    notificationProfileName);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findNotificationProfileByName").append(iae)
                    .toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem searching quota profile.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findNotificationProfileByName").append(daoe)
                    .toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findNotificationProfileByName").append(
                notificationProfile).toString());
        return notificationProfile;
    }

    /**
     * Return the regulation record state with a given name.
     * 
     * @param stateName
     *            the name of the state to search for.
     * @return the found state.
     * @throws IllegalArgumentException
     *             if the given parameter is null or empty.
     * @throws DAOException
     *             if retrieving a state with the given name fails.
     */
    public RegulationRecordStateDTO findRegulationRecordStateByName(String stateName)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->findRegulationRecordStateByName").append(
                "stateName", stateName).toString());
        RegulationRecordStateDTO regulationState = null;

        try
        {
            // check
            if (stateName == null || stateName.length() == 0)
            {
                // The state name is the identifier handed to session.get. No state under this name
                // yields null, so callers must check the result.
                throw new IllegalArgumentException("Cannot search for regulation state, given state name "
                        + "is null or empty!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            regulationState = (RegulationRecordStateDTO) session.get(RegulationRecordStateDTO.class, stateName);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--findRegulationRecordStateByName").append(iae)
                    .toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem searching regulation state.", e);
            logger.fatal(new ToStringBuilder(this).append("<--findRegulationRecordStateByName").append(daoe)
                    .toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--findRegulationRecordStateByName").append(
                regulationState).toString());
        return regulationState;
    }

    /**
     * Persists a new quota regulation record.
     * 
     * @param quotaRegulationRecordDTO
     *            the quota regulation record to persist.
     * @throws IllegalArgumentException
     *             if the given record is null.
     * @throws DAOException
     *             if creating the quota regulation record fails.
     */
    public void create(QuotaRegulationRecordDTO quotaRegulationRecordDTO) throws IllegalArgumentException,
            DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->create").append("quotaRegulationRecordDTO",
                quotaRegulationRecordDTO).toString());

        // save makes the record persistent and assigns its identifier, but the SQL insert may be
        // deferred to the next flush. Some database errors can therefore surface after this method
        // has returned, outside its catch.
        try
        {
            // check
            if (quotaRegulationRecordDTO == null)
            {
                throw new IllegalArgumentException("The given quota regulation record is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            session.save(quotaRegulationRecordDTO);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem creating a quota regulation record.", e);
            logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }

    /**
     * Updates a quota regulation record.
     * 
     * @param quotaRegulationRecordDTO
     *            the quota regulation record to update.
     * @throws IllegalArgumentException
     *             if the given record is null.
     * @throws DAOException
     *             if updating a quota regulation record fails.
     */
    public void update(QuotaRegulationRecordDTO quotaRegulationRecordDTO) throws IllegalArgumentException,
            DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->update").append("quotaRegulationRecordDTO",
                quotaRegulationRecordDTO).toString());

        // update attaches a detached record and writes it at the next flush. If the session
        // already holds a different instance with the same identifier, Hibernate throws, and the
        // error arrives as a DAOException.
        try
        {
            // check
            if (quotaRegulationRecordDTO == null)
            {
                throw new IllegalArgumentException("The given quota regulation record is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            session.update(quotaRegulationRecordDTO);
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
            DAOException daoe = new DAOException("Problem updating a quota regulation record.", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--update").toString());
    }

    /**
     * Persists a new notification regulation record.
     * 
     * @param notificationRegulationRecordDTO
     *            the notification regulation record to persist.
     * @throws IllegalArgumentException
     *             if the given record is null.
     * @throws DAOException
     *             if creating the notification regulation record fails.
     */
    public void create(NotificationRegulationRecordDTO notificationRegulationRecordDTO)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->create").append("notificationRegulationRecordDTO",
                notificationRegulationRecordDTO).toString());

        // save assigns the identifier of the new notification record; the insert itself may wait
        // for the next flush.
        try
        {
            // check
            if (notificationRegulationRecordDTO == null)
            {
                throw new IllegalArgumentException("The given notification regulation record is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            session.save(notificationRegulationRecordDTO);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem creating a notification regulation record.", e);
            logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }

    /**
     * Updates a notification regulation record.
     * 
     * @param notificationRegulationRecordDTO
     *            the notification regulation record to udpate.
     * @throws IllegalArgumentException
     *             if the given record is null.
     * @throws DAOException
     *             if updating a notification regulation record fails.
     */
    public void update(NotificationRegulationRecordDTO notificationRegulationRecordDTO)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->update").append("notificationRegulationRecordDTO",
                notificationRegulationRecordDTO).toString());

        // A second instance with the same identifier already in the session makes update throw,
        // which arrives as a DAOException.
        try
        {
            // check
            if (notificationRegulationRecordDTO == null)
            {
                throw new IllegalArgumentException("The given notification regulation record is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            session.update(notificationRegulationRecordDTO);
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
            DAOException daoe = new DAOException("Problem updating a notification regulation record.", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--update").toString());
    }

    /**
     * Saves or updates a notification report subscription.
     * 
     * @param notificationReportSubscriptionDTO
     *            the subscription to save or update.
     * @throws IllegalArgumentException
     *             if the given subscription record is null.
     * @throws DAOException
     *             if saving or updating the record fails.
     */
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
     * Updates a notification subscription recipient.
     * 
     * @param subscriptionRecipientDTO
     *            the notification subscription recipient record to update.
     * @throws IllegalArgumentException
     *             if the given subscription recipient is null.
     * @throws DAOException
     *             if updating the subscription recipient record fails.
     */
    public void update(NotificationReportSubscriptionRecipientDTO subscriptionRecipientDTO)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->update").append("subscriptionRecipientDTO",
                subscriptionRecipientDTO).toString());

        // As with subscriptions, saveOrUpdate lets this one method handle both new and existing
        // recipients.
        try
        {
            // check
            if (subscriptionRecipientDTO == null)
            {
                throw new IllegalArgumentException("The given notification subscription "
                        + "recipient is null!");
            }

            subscriptionRecipientDTO.setReportSubscriptionDTO(subscriptionRecipientDTO
                    .getReportSubscriptionDTO());

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // execute
            session.saveOrUpdate(subscriptionRecipientDTO);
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
            DAOException daoe = new DAOException("Problem updating a notification subscription recipient"
                    + " record.", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--update").toString());
    }

    /**
     * Persists a project record.
     * 
     * @param projectDTO
     *            the project to persist.
     * @param userProjectLinkDTOs
     *            the links to persist.
     * @throws IllegalArgumentException
     *             if the given project is null.
     * @throws DAOException
     *             if saving a project fails.
     */
    public void create(ProjectDTO projectDTO, UserProjectLinkDTO[] userProjectLinkDTOs)
            throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->create").append("projectDTO", projectDTO).append(
                "userProjectLinkDTOs", userProjectLinkDTOs).toString());
        // The link array must be non-null and hold at least one link, because the first link's
        // user decides whether a group identifier is saved. A null or empty array fails inside
        // this try and reaches the caller as a DAOException, not an IllegalArgumentException. A
        // null user on that first link ends in an IllegalArgumentException, raised by
        // findProjectGroupIdentifierByUser and passed on unchanged by the catch below.
        try
        {
            // check
            if (projectDTO == null)
            {
                throw new IllegalArgumentException("Cannot create project, given project is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // if the user does not have a project group identifier, save it
            if (findProjectGroupIdentifierByUser(userProjectLinkDTOs[0].getUserDTO()) == null)
            {
                // Runs only when the first link's user has no identifier stored yet; the users of
                // any further links are not checked. Saving the identifier first means it is
                // already persistent in this session when the project holding it is saved.
                session.save(projectDTO.getProjectGroupIdentifierDTO());
            }

            // save the project
            session.save(projectDTO);

            // save the user's link
            Iterator userLinks = Arrays.asList(userProjectLinkDTOs).iterator();
            // Links are saved only after the project, so the project is already persistent in this
            // session before any link is saved.
            while (userLinks.hasNext())
            {
                session.save(userLinks.next());
            }

            // Puts the saved links on the in-memory project so callers see them without reloading.
            // Being a HashSet, it keeps only one of any links that compare equal.
            projectDTO.setUserProjectLinks(new HashSet(Arrays.asList(userProjectLinkDTOs)));
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--create").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem saving a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--create").append(daoe).toString());
            // Nothing done before the failing step is undone here. An identifier, project or links
            // saved earlier in this call stay in the session, and any rollback is left to whoever
            // manages it.
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--create").toString());
    }

    /**
     * Persists a project record.
     * 
     * @param projectDTO
     *            the project to update.
     * @throws IllegalArgumentException
     *             if the given project is null.
     * @throws DAOException
     *             is persisting the project fails.
     */
    public void update(ProjectDTO projectDTO) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->update").append("projectDTO", projectDTO)
                .toString());
        // The project must already carry its identifier. update never inserts, unlike the
        // saveOrUpdate used for subscriptions.
        try
        {
            // check
            if (projectDTO == null)
            {
                throw new IllegalArgumentException("Cannot update project, given project is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            // update
            session.update(projectDTO);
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
            DAOException daoe = new DAOException("Problem saving a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--update").toString());
    }

    /**
     * Deletes a project record.
     * 
     * @param projectDTO
     *            the project to delete.
     * @throws IllegalArgumentException
     *             if the given project is null.
     * @throws DAOException
     *             if deleting the project fails.
     */
    public void delete(ProjectDTO projectDTO) throws IllegalArgumentException, DAOException
    {
        logger.debug(new ToStringBuilder(this).append("-->delete").append("projectDTO", projectDTO)
                .toString());
        // getUserProjectLinks() is read before the delete, so a project whose link set is null
        // ends in a DAOException and is not deleted.
        try
        {
            // check
            if (projectDTO == null)
            {
                throw new IllegalArgumentException("Cannot delete project, given project is null!");
            }

            // prepare
            Session session = ServiceLocator.getHibernateSession(HIBERNATE_SESSION_FACTORY);

            Iterator userLinks = projectDTO.getUserProjectLinks().iterator();
            while (userLinks.hasNext())
            {
                UserProjectLinkDTO link = (UserProjectLinkDTO) userLinks.next();
            }

            // delete the project
            session.delete(projectDTO);
        }
        catch (IllegalArgumentException iae)
        {
            // rethrow
            logger.debug(new ToStringBuilder(this).append("<--delete").append(iae).toString());
            throw iae;
        }
        catch (Exception e)
        {
            // rethrow as DAOException
            DAOException daoe = new DAOException("Problem deleting a project!", e);
            logger.fatal(new ToStringBuilder(this).append("<--update").append(daoe).toString());
            throw daoe;
        }
        logger.debug(new ToStringBuilder(this).append("<--delete").toString());
    }
}
