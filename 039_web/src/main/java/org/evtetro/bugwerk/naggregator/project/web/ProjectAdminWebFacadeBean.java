/*
 * Serves the project administration web layer as an EJB session bean, handing back web beans built
 * from the project, system and user facades. Most operations follow one path: log entry at debug,
 * record session activity through the user facade, delegate to the project or system facade,
 * convert result DTOs into web beans localised for the acting user, then log exit. The five facade
 * references it shares are created once in ejbCreate, so the container must run that before any
 * business method. Failures leave as command exceptions: known ones are rethrown unchanged, and
 * anything else is wrapped as an unexpected execution failure and logged at error level.
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectGroupIdentifierWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.constant.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.web.SystemWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.web.SystemWebFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemConstantsWebBean;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

/**
 * Stateless in practice: apart from the session context, the only instance state is the set of
 * facade references. None of it is tied to the calling user, because every call passes its own
 * user and session details.
 */
public class ProjectAdminWebFacadeBean
    implements SessionBean {

    /**
     * Shared by all instances; entry traces are tagged with a leading arrow into the method name
     * and exit traces with an arrow out, so a debug log shows call nesting.
     */
    private static final Log logger = LogFactory.getLog(ProjectAdminWebFacadeBean.class);

    /**
     * Set by the container through setSessionContext and only handed back by the getter; no
     * business method reads it.
     */
    private SessionContext sessionCtx;

    /**
     * Facade references stay null until ejbCreate fills them, and then they are reused for every
     * call on this instance. A business method invoked before ejbCreate would fail on the first
     * facade call, and that failure would surface as an unexpected execution exception.
     */
    private UserFacadeLocal userFacadeLocal;
    private ProjectFacadeLocal projectFacadeLocal;
    private ProjectWebFacadeLocal projectWebFacadeLocal;
    private SystemWebFacadeLocal systemWebFacadeLocal;
    private SystemFacadeLocal systemFacadeLocal;

    /**
     * Under the session bean lifecycle the container calls this before ejbCreate, so the context
     * is available during creation.
     */
    public void setSessionContext(final SessionContext _sessionCtx) throws EJBException {
        sessionCtx = _sessionCtx;
    }

    /**
     * Returns whatever the container last supplied, or null if setSessionContext has not run yet.
     */
    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    /**
     * Each facade is obtained by fetching its local home by name and calling create on it. If any
     * lookup, cast or create fails, the exception leaves ejbCreate and the remaining fields stay
     * null, so the instance cannot be used.
     */
    public void ejbCreate()
        throws CreateException {

        // The cast must match the home type bound under that name; a mismatch throws
        // ClassCastException out of ejbCreate.
        userFacadeLocal      = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
        projectFacadeLocal   = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
        projectWebFacadeLocal = ((ProjectWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectWebFacadeLocal")).create();
        systemFacadeLocal    = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome("SystemFacadeLocal")).create();
        systemWebFacadeLocal = ((SystemWebFacadeLocalHome) ServiceLocator.getEjbLocalHome("SystemWebFacadeLocal")).create();
    }

    /**
     * No cleanup is done on remove, activation or passivation; the facade references are simply
     * kept or dropped along with the instance.
     */
    public void ejbRemove() throws EJBException { }
    public void ejbActivate() throws EJBException { }
    public void ejbPassivate() throws EJBException { }

    /**
     * Returns the count from the project facade after recording session activity. The six session
     * parameters are passed unchanged to touchSession and have no other effect on the result.
     */
    public int doGetProjectCount(final String     _userName,
                                 final String     _externalSessionId,
                                 final InetAddress _clientAddress,
                                 final String     _facadeName,
                                 final Date       _sessionCreationDate,
                                 final Date       _sessionLastTouched)
        throws NonrecoverableCommandException {

        // Built and logged on every call, even with debug off; the message is only written when
        // the logger's debug level is enabled.
        logger.debug(new ToStringBuilder(this)
                         .append("-->doGetProjectCount")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .toString()
                     );

        try {
            // Runs first, so if session handling throws, the count is never queried and the
            // exception takes the same catch path as any other failure.
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);
            // Whatever the facade returns is passed through as is; the bean does no filtering or
            // access check of its own.
            int result = projectFacadeLocal.getProjectCount();

            // The exit trace appends the bare value with no field name, for example the count 7
            // shows up as a lone 7 inside the builder output.
            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetProjectCount")
                             .append(result)
                             .toString()
                         );
            return result;

        } catch(final NonrecoverableCommandException nrce) {

            // Known command failures are rethrown untouched and logged only at debug level, on the
            // view that they are already meaningful to the caller.
            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetProjectCount")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            // Any other exception, checked or runtime, is wrapped. For example, an
            // IllegalStateException from getProjectCount becomes an
            // UnexpectedCommandExecutionException, is logged at error level, and reaches the
            // caller as a NonrecoverableCommandException.
            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doGetProjectCount")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Despite the name, it returns project group identifiers from getProjectGroups, each wrapped
     * in a web bean in the same order as the facade's array. The bean is built straight from the
     * DTO, with no user locale involved.
     */
    public ProjectGroupIdentifierWebBean[] doGetProjectIdentifiers(final String     _userName,
                                                                   final String     _externalSessionId,
                                                                   final InetAddress _clientAddress,
                                                                   final String     _facadeName,
                                                                   final Date       _sessionCreationDate,
                                                                   final Date       _sessionLastTouched)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doGetProjectIdentifiers")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // The array is walked through a list view. With zero groups the loop body never runs
            // and the method returns a zero-length array, not null.
            ProjectGroupIdentifierDTO[] dtos = projectFacadeLocal.getProjectGroups();

            ArrayList result = new ArrayList();
            // The raw Iterator and casts rely on every element being a ProjectGroupIdentifierDTO;
            // anything else would throw ClassCastException, which the generic catch wraps.
            for(final Iterator it=Arrays.asList(dtos).iterator();it.hasNext();) {
                ProjectGroupIdentifierDTO dto = (ProjectGroupIdentifierDTO) it.next();

                // One web bean per DTO, so two groups in give an array of length two out.
                result.add(new ProjectGroupIdentifierWebBean(dto));
            }

            // Passing a typed zero-length array makes toArray allocate a
            // ProjectGroupIdentifierWebBean[] of the right size. Without it, toArray would return
            // Object[] and the cast would fail.
            ProjectGroupIdentifierWebBean[] resultArray = (ProjectGroupIdentifierWebBean[]) result.toArray(new ProjectGroupIdentifierWebBean[0]);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetProjectIdentifiers")
                             .append(resultArray)
                             .toString()
                         );
            return resultArray;

        } catch(final NonrecoverableCommandException nrce) {

            // Error exits mirror the count method: command exceptions pass through, and other
            // exceptions are wrapped.
            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetProjectIdentifiers")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doGetProjectIdentifiers")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Hands the three filter values straight to the project facade and wraps each returned
     * ProjectDTO with the acting user's locale. How null or partial filter values narrow the
     * result is decided by the facade.
     */
    public ProjectWebBean[] doGetProjectsFiltered(final String     _userName,
                                                  final String     _externalSessionId,
                                                  final InetAddress _clientAddress,
                                                  final String     _facadeName,
                                                  final Date       _sessionCreationDate,
                                                  final Date       _sessionLastTouched,
                                                  final Long       _projectIdFilter,
                                                  final String     _projectGroupFilter,
                                                  final String     _projectNameFilter)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doGetProjectsFiltered")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("projectIdFilter", _projectIdFilter)
                         .append("projectGroupFilter", _projectGroupFilter)
                         .append("projectNameFilter", _projectNameFilter)
                         .toString()
                     );

        try {
            // Session activity is recorded before the query, so a rejected session never reaches
            // getProjectsFiltered.
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // Arguments are passed in id, group, name order; swapping the two String filters would
            // still compile but search the wrong field.
            ProjectDTO[] dtos = projectFacadeLocal.getProjectsFiltered(_projectIdFilter,
                                                                              _projectGroupFilter,
                                                                              _projectNameFilter);
            ArrayList result = new ArrayList();
            for(final Iterator it=Arrays.asList(dtos).iterator();it.hasNext();) {
                ProjectDTO dto = (ProjectDTO) it.next();

                // getUserLocale runs once per project rather than once per call. For three
                // matching projects the user is looked up three times, and an empty result means
                // no lookup at all.
                result.add(new ProjectWebBean(getUserLocale(_userName),
                                              dto));
            }

            // The typed seed array gives a ProjectWebBean[]; an empty match set yields length
            // zero.
            ProjectWebBean[] resultArray = (ProjectWebBean[]) result.toArray(new ProjectWebBean[0]);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetProjectsFiltered")
                             .append(resultArray)
                             .toString()
                         );
            return resultArray;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetProjectsFiltered")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            // A failure while building any one web bean aborts the whole call. No partial array is
            // returned; the caller gets the wrapped exception instead.
            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doGetProjectsFiltered")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Looks up one quota profile by name and returns it as a locale-aware web bean. What happens
     * for an unknown name depends on getQuotaProfileByName, and whatever it returns is wrapped
     * without a check.
     */
    public QuotaProfileWebBean doGetQuotaProfileBean(final String     _userName,
                                                     final String     _externalSessionId,
                                                     final InetAddress _clientAddress,
                                                     final String     _facadeName,
                                                     final Date       _sessionCreationDate,
                                                     final Date       _sessionLastTouched,
                                                     final String     _quotaProfileName)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doGetQuotaProfileBean")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("quotaProfileName", _quotaProfileName)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // The name is forwarded verbatim, with no trimming or case folding here.
            QuotaProfileDTO quotaProfileDTO = projectFacadeLocal.getQuotaProfileByName(_quotaProfileName);
            // The locale lookup happens after the profile fetch, so a missing profile fails before
            // the user is looked up again.
            QuotaProfileWebBean quotaProfileWebBean = new QuotaProfileWebBean(getUserLocale(_userName),
                                    quotaProfileDTO);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetQuotaProfileBean")
                             .append(quotaProfileWebBean)
                             .toString()
                         );
            return quotaProfileWebBean;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetQuotaProfileBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            // Non-command failures, including any raised while constructing the web bean, become
            // an UnexpectedCommandExecutionException.
            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doGetQuotaProfileBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * The notification counterpart of doGetQuotaProfileBean: same session step, lookup by name and
     * locale wrapping, but through getNotificationProfileByName and NotificationProfileWebBean.
     */
    public NotificationProfileWebBean doGetNotificationProfileBean(final String     _userName,
                                                                   final String     _externalSessionId,
                                                                   final InetAddress _clientAddress,
                                                                   final String     _facadeName,
                                                                   final Date       _sessionCreationDate,
                                                                   final Date       _sessionLastTouched,
                                                                   final String     _notificationProfileName)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doGetNotificationProfileBean")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("notificationProfileName", _notificationProfileName)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // The DTO returned here goes straight into the web bean constructor with no null check
            // in this method.
            NotificationProfileDTO notificationProfileDTO =  projectFacadeLocal.getNotificationProfileByName(_notificationProfileName);
            NotificationProfileWebBean notificationProfileWebBean = new NotificationProfileWebBean(getUserLocale(_userName),
                                                notificationProfileDTO);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetNotificationProfileBean")
                             .append(notificationProfileWebBean)
                             .toString()
                         );
            return notificationProfileWebBean;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doGetNotificationProfileBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doGetNotificationProfileBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Unlike the doGet methods, this takes only a user name and never calls touchSession, so it
     * records no session activity. It gathers five lookup lists from the project facade into one
     * localised constants bean.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(final String _userName)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->getProjectConstantsWebBean")
                         .append("userName", _userName)
                         .toString()
                     );

        try {
            // Java evaluates the arguments left to right: the locale first, then report types,
            // licenses, role types, quota profiles and notification profiles. The first one that
            // throws stops the rest from running.
            ProjectConstantsWebBean constantsWebBean = new ProjectConstantsWebBean(getUserLocale(_userName),
                                          projectFacadeLocal.getAllNotificationReportTypes(),
                                          projectFacadeLocal.getAllSoftwareLicenses(),
                                          projectFacadeLocal.getAllUserProjectRoleTypes(),
                                          projectFacadeLocal.getQuotaProfiles(),
                                          projectFacadeLocal.getNotificationProfiles());

            logger.debug(new ToStringBuilder(this)
                             .append("<--getProjectConstantsWebBean")
                             .append(constantsWebBean)
                             .toString()
                         );
            return constantsWebBean;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--getProjectConstantsWebBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            // A runtime failure in getUserLocale lands here, because getUserLocale does not wrap
            // non-command exceptions itself.
            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--getProjectConstantsWebBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Records no session activity either; it only resolves the user's locale and asks the system
     * web facade for the matching constants bean.
     */
    public SystemConstantsWebBean getSystemConstantsWebBean(final String _userName)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->getSystemConstantsWebBean")
                         .append("userName", _userName)
                         .toString()
                     );

        try {

            // All localisation is delegated: this bean passes the Locale on and returns the result
            // unchanged.
            SystemConstantsWebBean constantsWebBean = systemWebFacadeLocal.getSystemConstantsWebBean(getUserLocale(_userName));
            logger.debug(new ToStringBuilder(this)
                             .append("<--getSystemConstantsWebBean")
                             .append(constantsWebBean)
                             .toString()
                         );
            return constantsWebBean;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--getSystemConstantsWebBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--getSystemConstantsWebBean")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Adds a member to a project on behalf of the acting user. The acting user's record, looked up
     * by _userName, goes to the facade together with the project id, _userNameFilter and the role
     * name; the facade decides what is allowed. Unlike the read methods, it declares
     * RecoverableCommandException as well.
     */
    public void doAddProjectMember(final String      _userName,
                                   final String      _externalSessionId,
                                   final InetAddress _clientAddress,
                                   final String      _facadeName,
                                   final Date        _sessionCreationDate,
                                   final Date        _sessionLastTouched,
                                   final Long        _projectId,
                                   final String      _userNameFilter,
                                   final String      _roleName)
        throws RecoverableCommandException,
               NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doAddProjectMember")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("projectId", _projectId)
                         .append("userNameFilter", _userNameFilter)
                         .append("roleName", _roleName)
                         .toString()
                     );

        try {
            // Session activity is recorded before the user is fetched, so an invalid session stops
            // the call before any membership change.
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // getUserByName is evaluated before addProjectMember runs. If the lookup throws, the
            // project is not touched.
            projectFacadeLocal.addProjectMember(userFacadeLocal.getUserByName(_userName), _projectId, _userNameFilter, _roleName);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doAddProjectMember")
                             .toString()
                         );
            return;

        } catch(final RecoverableCommandException rce) {

            // Recoverable failures are caught first and rethrown unchanged, so the web layer can
            // tell them apart. If the generic catch came first they would be wrapped as
            // nonrecoverable.
            logger.debug(new ToStringBuilder(this)
                             .append("<--doAddProjectMember")
                             .append(rce)
                             .toString()
                         );
            throw rce;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doAddProjectMember")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            // Only exceptions outside both command families are wrapped; the two specific catch
            // blocks must stay above this one.
            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doAddProjectMember")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Follows the same flow as doAddProjectMember, but calls modifyProjectMemberRole with an
     * identical argument list: acting user, project id, _userNameFilter and new role name.
     */
    public void doModifyProjectMemberRole(final String      _userName,
                                          final String      _externalSessionId,
                                          final InetAddress _clientAddress,
                                          final String      _facadeName,
                                          final Date        _sessionCreationDate,
                                          final Date        _sessionLastTouched,
                                          final Long        _projectId,
                                          final String      _userNameFilter,
                                          final String      _roleName)
        throws RecoverableCommandException,
               NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doModifyProjectMemberRole")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("projectId", _projectId)
                         .append("userNameFilter", _userNameFilter)
                         .append("roleName", _roleName)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // The acting user comes first, which lets the facade check the caller's rights
            // separately from the member named by _userNameFilter.
            projectFacadeLocal.modifyProjectMemberRole(userFacadeLocal.getUserByName(_userName), _projectId, _userNameFilter, _roleName);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyProjectMemberRole")
                             .toString()
                         );
            return;

        } catch(final RecoverableCommandException rce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyProjectMemberRole")
                             .append(rce)
                             .toString()
                         );
            throw rce;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyProjectMemberRole")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doModifyProjectMemberRole")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Removes a member through disbandProjectMember. It needs no role name but otherwise keeps the
     * same session, lookup and exception sequence as the other membership operations.
     */
    public void doDisbandProjectMember(final String      _userName,
                                       final String      _externalSessionId,
                                       final InetAddress _clientAddress,
                                       final String      _facadeName,
                                       final Date        _sessionCreationDate,
                                       final Date        _sessionLastTouched,
                                       final Long        _projectId,
                                       final String      _userNameFilter)
        throws RecoverableCommandException,
               NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doDisbandProjectMember")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("projectId", _projectId)
                         .append("userNameFilter", _userNameFilter)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // As in the other membership calls, the acting user's record is fetched right after
            // touchSession and passed as the first argument.
            projectFacadeLocal.disbandProjectMember(userFacadeLocal.getUserByName(_userName), _projectId, _userNameFilter);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doDisbandProjectMember")
                             .toString()
                         );
            return;

        } catch(final RecoverableCommandException rce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doDisbandProjectMember")
                             .append(rce)
                             .toString()
                         );
            throw rce;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doDisbandProjectMember")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doDisbandProjectMember")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Creates a quota profile from the name, weight and four quota values, all forwarded as boxed
     * objects. Any range checks, duplicate-name handling or meaning of null fields is left to
     * createQuotaProfile.
     */
    public void doCreateQuotaProfile(final String      _userName,
                                     final String      _externalSessionId,
                                     final InetAddress _clientAddress,
                                     final String      _facadeName,
                                     final Date        _sessionCreationDate,
                                     final Date        _sessionLastTouched,
                                     final String      _profileName,
                                     final Short       _weight,
                                     final Integer     _ticketQuota,
                                     final Integer     _incidentQuota,
                                     final Integer     _propertyQuota,
                                     final Integer     _attachmentQuota)
        throws RecoverableCommandException,
               NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doCreateQuotaProfile")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("profileName", _profileName)
                         .append("weight", _weight)
                         .append("ticketQuota", _ticketQuota)
                         .append("incidentQuota", _incidentQuota)
                         .append("propertyQuota", _propertyQuota)
                         .append("attachmentQuota", _attachmentQuota)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // Arguments go across in the same order as the parameters; the four Integer quotas
            // share one type, so reordering them would compile silently.
            projectFacadeLocal.createQuotaProfile(_profileName,
                                                  _weight,
                                                  _ticketQuota,
                                                  _incidentQuota,
                                                  _propertyQuota,
                                                  _attachmentQuota);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doCreateQuotaProfile")
                             .toString()
                         );
            return;

        } catch(final RecoverableCommandException rce) {

            // Recoverable errors from creation, for example those the facade raises for input it
            // rejects, are rethrown unchanged for the caller to report.
            logger.debug(new ToStringBuilder(this)
                             .append("<--doCreateQuotaProfile")
                             .append(rce)
                             .toString()
                         );
            throw rce;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doCreateQuotaProfile")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doCreateQuotaProfile")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Has the same parameters as doCreateQuotaProfile but calls modifyQuotaProfile, with the
     * profile name selecting which profile the facade updates.
     */
    public void doModifyQuotaProfile(final String      _userName,
                                     final String      _externalSessionId,
                                     final InetAddress _clientAddress,
                                     final String      _facadeName,
                                     final Date        _sessionCreationDate,
                                     final Date        _sessionLastTouched,
                                     final String      _profileName,
                                     final Short       _weight,
                                     final Integer     _ticketQuota,
                                     final Integer     _incidentQuota,
                                     final Integer     _propertyQuota,
                                     final Integer     _attachmentQuota)
        throws RecoverableCommandException,
               NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doModifyQuotaProfile")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("profileName", _profileName)
                         .append("weight", _weight)
                         .append("ticketQuota", _ticketQuota)
                         .append("incidentQuota", _incidentQuota)
                         .append("propertyQuota", _propertyQuota)
                         .append("attachmentQuota", _attachmentQuota)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // Field order matches createQuotaProfile exactly, so both calls can be kept in step
            // when a quota field is added.
            projectFacadeLocal.modifyQuotaProfile(_profileName,
                                                  _weight,
                                                  _ticketQuota,
                                                  _incidentQuota,
                                                  _propertyQuota,
                                                  _attachmentQuota);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyQuotaProfile")
                             .toString()
                         );
            return;

        } catch(final RecoverableCommandException rce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyQuotaProfile")
                             .append(rce)
                             .toString()
                         );
            throw rce;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyQuotaProfile")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doModifyQuotaProfile")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * The only operation here that writes through the system facade: it sets one localisation
     * entry, identified by key, language code and type, to the given value after recording session
     * activity.
     */
    public void doModifyLocalisation(final String      _userName,
                                     final String      _externalSessionId,
                                     final InetAddress _clientAddress,
                                     final String      _facadeName,
                                     final Date        _sessionCreationDate,
                                     final Date        _sessionLastTouched,
                                     final String      _l10nKey,
                                     final String      _langCode,
                                     final String      _l10nType,
                                     final String      _l10nValue)
        throws RecoverableCommandException,
               NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->doModifyLocalisation")
                         .append("userName", _userName)
                         .append("externalSessionId", _externalSessionId)
                         .append("clientAddress", _clientAddress)
                         .append("facadeName", _facadeName)
                         .append("sessionCreationDate", _sessionCreationDate)
                         .append("sessionLastTouched", _sessionLastTouched)
                         .append("l10nKey", _l10nKey)
                         .append("langCode", _langCode)
                         .append("l10nType", _l10nType)
                         .append("l10nValue", _l10nValue)
                         .toString()
                     );

        try {
            userFacadeLocal.touchSession(_userName, _externalSessionId,
                                         _facadeName,
                                         _sessionCreationDate, _sessionLastTouched,
                                         _clientAddress);

            // The four strings are forwarded unchanged; the facade interprets the type and code
            // values.
            systemFacadeLocal.modifyLocalisation(_l10nKey, _langCode, _l10nType, _l10nValue);

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyLocalisation")
                             .toString()
                         );
            return;

        } catch(final RecoverableCommandException rce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyLocalisation")
                             .append(rce)
                             .toString()
                         );
            throw rce;

        } catch(final NonrecoverableCommandException nrce) {

            logger.debug(new ToStringBuilder(this)
                             .append("<--doModifyLocalisation")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;

        } catch(final Exception e) {

            NonrecoverableCommandException nrce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                             .append("<--doModifyLocalisation")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }

    /**
     * Resolves a user's Locale by following user, locale link and locale DTO, ending in a
     * java.util.Locale. Other methods call it inside their try blocks, so their generic catch
     * wraps its runtime failures.
     */
    public Locale getUserLocale(final String _userName)
        throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this)
                         .append("-->getUserLocale")
                         .append("userName", _userName)
                         .toString()
                     );

        try {

            // Each step in the chain is dereferenced without a check. A null link or DTO throws
            // NullPointerException, which this method does not catch or log; only command
            // exceptions are logged here.
            return userFacadeLocal.getUserByName(_userName).getLocaleLinkDTO().getLocaleDTO().getAsLocale();

        } catch(final NonrecoverableCommandException nrce) {
            // There is no success trace; a successful lookup logs only the entry line.
            logger.debug(new ToStringBuilder(this)
                             .append("<--getUserLocale")
                             .append(nrce)
                             .toString()
                         );
            throw nrce;
        }
    }
}
