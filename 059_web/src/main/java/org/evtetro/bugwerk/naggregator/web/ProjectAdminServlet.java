/*
 * Dispatches project administration requests by the action name taken from the request path. Each
 * request creates a ProjectAdminWebFacadeLocal from its local home, runs one handler, and forwards
 * to the page path that handler returns. A handler reads request parameters, calls the facade, and
 * stores beans and messages as request attributes. View handlers build the JSP path from the
 * user's locale language. Action handlers make one facade change, set an infoMessage and then call
 * the matching view handler on the same request, so that request must also carry the parameters
 * the view reads. Handler exceptions become an errorMessage attribute and an HTTP status, and the
 * request goes to ERROR_PAGE instead.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.IOException;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectGroupIdentifierWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

/**
 * Business servlet to administrate projects.
 * 
 */
public class ProjectAdminServlet extends AbstractWebServlet {

    /**
     * Shared by all requests; processRequest's catch blocks use it to log each handler failure
     * with its stack trace.
     */
    private static final Log logger = LogFactory.getLog(ProjectAdminServlet.class);

    /**
     * Action names are compared with equals against the path info after its leading slash, so
     * matching is exact and case-sensitive. Only the overview action lacks the "do" prefix, so a
     * request ending in "/overview" selects it.
     */
    private static final String VIEW_OVERVIEW = "overview";
    private static final String VIEW_PROJECT_DETAILS = "doViewProjectDetails";
    private static final String VIEW_QUOTA_PROFILE_DETAILS = "doViewQuotaProfileDetails";
    private static final String VIEW_NOTIFICATION_PROFILE_DETAILS = "doViewNotificationProfileDetails";
    private static final String VIEW_SYNCHRONIZATION_PROFILE_DETAILS = "doViewSynchronizationProfileDetails";
    /**
     * Both membership actions read projectId and end by rendering the project details view for
     * that project.
     */
    private static final String DO_CONFIGURE_PROJECT_MEMBER_ACTION = "doConfigureProjectMembership";
    private static final String DO_ADD_PROJECT_MEMBER_ACTION = "doAddProjectMember";
    /**
     * Create and modify actions for quota and synchronization profiles end on the details view of
     * the profile named in the same request.
     */
    private static final String DO_CREATE_QUOTA_PROFILE_ACTION = "doCreateQuotaProfile";
    private static final String DO_CREATE_SYNCHRONIZATION_PROFILE_ACTION = "doCreateSynchronizationProfile";
    private static final String DO_MODIFY_QUOTA_PROFILE_ACTION = "doModifyQuotaProfile";
    /**
     * All three localisation actions make the same facade call and differ only in the profile view
     * they render afterwards.
     */
    private static final String DO_MODIFY_QUOTA_PROFILE_L10N_ACTION = "doModifyQuotaProfileLocalisation";
    private static final String DO_MODIFY_SYNCHRONIZATION_PROFILE_ACTION = "doModifySynchronizationProfile";
    private static final String DO_MODIFY_NOTIFICATION_PROFILE_L10N_ACTION = "doModifyNotificationProfileLocalisation";
    private static final String DO_MODIFY_SYNCHRONIZATION_PROFILE_L10N_ACTION = "doModifySynchronizationProfileLocalisation";

    /**
     * Runs in three stages: obtain a facade, run the handler chosen by action name, then forward
     * to the chosen page.
     */
    @Override
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
                    throws ServletException, IOException {
        // Path info starts with "/"; stripping the first character turns
        // ".../doViewProjectDetails" into the action name "doViewProjectDetails". A missing path
        // info gives the empty action name, an unknown command.
        String actionName = getActionName(request);
        // Stays ERROR_PAGE when no handler returns a page, which happens for an unknown action or
        // any exception from a handler.
        String destinationPage = ERROR_PAGE;

        /*
         * HOME
         */
        ProjectAdminWebFacadeLocalHome projectAdminWebFacadeHome = (ProjectAdminWebFacadeLocalHome) ServiceLocator
                        .getEjbLocalHome(ProjectAdminWebFacadeLocalHome.COMP_NAME);
        // A new facade is created for every request.
        ProjectAdminWebFacadeLocal projectAdminWebFacade = null;
        try {
            // This creation sits outside the try below, so a CreateException does not reach the
            // error page. It leaves processRequest as a RuntimeException that carries only the
            // message.
            projectAdminWebFacade = projectAdminWebFacadeHome.create();
        } catch (CreateException ce) {
            throw new RuntimeException(ce.getMessage());
        }
        /*
         * EXECUTE
         */
        try {
            // The names are distinct, so at most one branch runs.
            if (VIEW_OVERVIEW.equals(actionName)) {
                destinationPage = handleViewOverview(request, projectAdminWebFacade);
            } else if (VIEW_PROJECT_DETAILS.equals(actionName)) {
                destinationPage = handleViewProjectDetails(request, projectAdminWebFacade);
            } else if (DO_CONFIGURE_PROJECT_MEMBER_ACTION.equals(actionName)) {
                destinationPage = handleConfigureProjectMembership(request, projectAdminWebFacade);
            } else if (DO_ADD_PROJECT_MEMBER_ACTION.equals(actionName)) {
                destinationPage = handleAddProjectMember(request, projectAdminWebFacade);
            } else if (VIEW_QUOTA_PROFILE_DETAILS.equals(actionName)) {
                destinationPage = handleViewQuotaProfileDetails(request, projectAdminWebFacade);
            } else if (DO_CREATE_QUOTA_PROFILE_ACTION.equals(actionName)) {
                destinationPage = handleCreateQuotaProfile(request, projectAdminWebFacade);
            } else if (DO_CREATE_SYNCHRONIZATION_PROFILE_ACTION.equals(actionName)) {
                destinationPage = handleCreateSynchronizationProfile(request, projectAdminWebFacade);
            } else if (DO_MODIFY_QUOTA_PROFILE_ACTION.equals(actionName)) {
                destinationPage = handleModifyQuotaProfile(request, projectAdminWebFacade);
            } else if (DO_MODIFY_SYNCHRONIZATION_PROFILE_ACTION.equals(actionName)) {
                destinationPage = handleModifySynchronizationProfile(request, projectAdminWebFacade);
            } else if (DO_MODIFY_QUOTA_PROFILE_L10N_ACTION.equals(actionName)) {
                destinationPage = handleModifyQuotaProfileLocalisation(request, projectAdminWebFacade);
            } else if (VIEW_NOTIFICATION_PROFILE_DETAILS.equals(actionName)) {
                destinationPage = handleViewNotificationProfileDetails(request, projectAdminWebFacade);
            } else if (DO_MODIFY_NOTIFICATION_PROFILE_L10N_ACTION.equals(actionName)) {
                destinationPage = handleModifyNotificationProfileLocalisation(request, projectAdminWebFacade);
            } else if (DO_MODIFY_SYNCHRONIZATION_PROFILE_L10N_ACTION.equals(actionName)) {
                destinationPage = handleModifySynchronizationProfileLocalisation(request, projectAdminWebFacade);
            } else if (VIEW_SYNCHRONIZATION_PROFILE_DETAILS.equals(actionName)) {
                destinationPage = handleViewSynchronizationProfileDetails(request, projectAdminWebFacade);
            } else {
                // Unknown names, including the empty name, keep ERROR_PAGE and leave the response
                // status as it was.
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        } catch (InvalidCommandArgumentException ice) {
            // The catches run from most specific to least. Missing or invalid arguments answer
            // 417. One example is handleViewProjectDetails when its projectId matches no project.
            logger.error("Insufficient instructions", ice);
            request.setAttribute("errorMessage", "Insufficient instructions: " + getExceptionMessage(ice));
            response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED);
        } catch (UnexpectedCommandExecutionException ucee) {
            // Failures that the command layer reports as unexpected answer 500.
            logger.error("Internal error", ucee);
            request.setAttribute("errorMessage", "Internal error occurred while executing your request: "
                            + getExceptionMessage(ucee));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } catch (Exception e) {
            // Every other exception from a handler, unchecked ones included, also answers 500 with
            // a generic prefix.
            logger.error("Internal error", e);
            request.setAttribute("errorMessage", "Internal error occurred: " + getExceptionMessage(e));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        /*
         * GOTO
         */
        if (destinationPage != null) {
            // Page paths are resolved relative to the servlet context, so each one starts with
            // "/".
            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Looks only one level down the cause chain. For a wrapper whose cause says "not found", the
     * message shown is "not found". A message-less cause yields null, which the caller's
     * concatenation prints as "null".
     */
    private String getExceptionMessage(Exception e) {
        String message;
        if (e.getCause() != null) {
            message = e.getCause().getMessage();
        } else {
            message = e.getMessage();
        }
        return message;
    }

    private String handleViewOverview(HttpServletRequest request, ProjectAdminWebFacadeLocal projectAdminWebFacade)
                    throws Exception {
        /*
         * Filters
         */
        String projectIdFilterString = request.getParameter("projectIdFilter");
        // An absent or empty projectIdFilter becomes null, meaning no id filter. Only a non-empty
        // value is parsed.
        Long projectIdFilter = (projectIdFilterString != null && projectIdFilterString.length() > 0) ? parseLong(request
                        .getParameter("projectIdFilter")) : null;
        // Group and name filters go to the facade as received, null when the parameter is absent.
        String projectGroupFilter = request.getParameter("projectGroupFilter");
        String projectNameFilter = request.getParameter("projectNameFilter");
        /*
         * LOAD
         */
        Locale locale = projectAdminWebFacade.getUserLocale();
        // All constant beans are fetched for the user's locale, which also selects the JSP
        // language folder below.
        ProjectConstantsWebBean projectConstantsBean = projectAdminWebFacade.getProjectConstantsWebBean(locale);
        TicketConstantsWebBean ticketConstantsBean = projectAdminWebFacade.getTicketConstantsWebBean(locale);
        NotificationConstantsWebBean notificationConstantsBean = projectAdminWebFacade.getNotificationConstantsWebBean(locale);
        SyncConstantsWebBean synchronizationConstantsBean = projectAdminWebFacade.getSyncConstantsWebBean(locale);
        // Group identifiers are loaded whatever the filters are. The project list alone is
        // narrowed by them.
        ProjectGroupIdentifierWebBean[] projectGroups = projectAdminWebFacade.doGetProjectIdentifiers();
        ProjectWebBean[] projectBeanArray = projectAdminWebFacade.doGetProjectsFiltered(projectIdFilter, projectGroupFilter,
                        projectNameFilter);
        /*
         * SET
         */
        request.setAttribute("projectGroupBeanArray", projectGroups);
        // The length is stored as a separate Integer attribute, so the facade must return a
        // non-null group array.
        request.setAttribute("projectGroupBeanArrayLength", new Integer(projectGroups.length));
        request.setAttribute("projectBeanArray", projectBeanArray);
        request.setAttribute("projectConstantsBean", projectConstantsBean);
        request.setAttribute("notificationConstantsBean", notificationConstantsBean);
        request.setAttribute("synchronizationConstantsBean", synchronizationConstantsBean);
        request.setAttribute("ticketConstantsBean", ticketConstantsBean);
        // The filter values are stored back on the request so the overview page can show the
        // current filter.
        request.setAttribute("projectIdFilter", projectIdFilter);
        request.setAttribute("projectGroupFilter", projectGroupFilter);
        // The returned path uses the locale's language code. For example, Locale.GERMAN gives
        // "/de/project/management/overview.jsp".
        request.setAttribute("projectNameFilter", projectNameFilter);
        /*
         * GOTO
         */
        return "/" + locale.getLanguage() + "/project/management/overview.jsp";
    }

    private String handleViewProjectDetails(HttpServletRequest request, ProjectAdminWebFacadeLocal projectAdminWebFacade)
                    throws Exception {
        // A single project is looked up through the filtered search, with the group and name
        // filters left null.
        Long projectId = parseLong(request.getParameter("projectId"));
        ProjectWebBean[] projectBeanArray = projectAdminWebFacade.doGetProjectsFiltered(projectId, null, null);
        ProjectConstantsWebBean constantsBean = projectAdminWebFacade.getProjectConstantsWebBean(projectAdminWebFacade
                        .getUserLocale());
        // Exactly one match is required. Zero or several matches raise
        // InvalidCommandArgumentException, which processRequest turns into a 417 error page.
        if (projectBeanArray.length != 1) {
            throw new InvalidCommandArgumentException("Project Id invalid, found " + projectBeanArray.length
                            + " matching projects.");
        }
        /*
         * SET
         */
        request.setAttribute("projectId", projectId);
        // The project id is stored again on the request, next to the bean, for the details page.
        request.setAttribute("projectConstantsBean", constantsBean);
        request.setAttribute("projectBean", projectBeanArray[0]);
        /*
         * GOTO
         */
        return "/" + projectAdminWebFacade.getUserLocale().getLanguage() + "/project/management/projectDetails.jsp";
    }

    private String handleAddProjectMember(HttpServletRequest request, ProjectAdminWebFacadeLocal projectAdminWebFacade)
                    throws Exception {
        // The member's user name and role arrive in parameters named userNameFilter and
        // roleFilter.
        Long projectId = parseLong(request.getParameter("projectId"));
        String userName = request.getParameter("userNameFilter");
        String roleName = request.getParameter("roleFilter");
        // The member is added before the details view loads. If that view then fails, the member
        // stays added while the user sees the error page.
        projectAdminWebFacade.doAddProjectMember(projectId, userName, roleName);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "User added as project member.");
        /*
         * GOTO
         */
        return handleViewProjectDetails(request, projectAdminWebFacade);
    }

    private String handleConfigureProjectMembership(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        Long projectId = parseLong(request.getParameter("projectId"));
        String userName = request.getParameter("userNameFilter");
        String roleName = request.getParameter("roleFilter");
        // Only the presence of a parameter counts and its value is ignored. A submitted button
        // named modify or disband is enough to pick the command.
        boolean modifyCmd = (request.getParameter("modify") != null);
        boolean disbandCmd = (request.getParameter("disband") != null);
        /*
         * Action
         */
        if (disbandCmd) {
            // Disband is checked first, so it wins when both parameters are present. With neither,
            // nothing changes, no infoMessage is set, and the details page is shown.
            projectAdminWebFacade.doDisbandProjectMember(projectId, userName);
            request.setAttribute("infoMessage", "User released.");
        } else if (modifyCmd) {
            projectAdminWebFacade.doModifyProjectMemberRole(projectId, userName, roleName);
            request.setAttribute("infoMessage", "User role changed.");
        }
        /*
         * GOTO
         */
        return handleViewProjectDetails(request, projectAdminWebFacade);
    }

    private String handleViewQuotaProfileDetails(HttpServletRequest request, ProjectAdminWebFacadeLocal projectAdminWebFacade)
                    throws Exception {
        // The profile name is read here by every quota action, because each of them ends in this
        // view.
        String profileName = request.getParameter("profileName");
        Locale locale = projectAdminWebFacade.getUserLocale();
        // The facade builds the quota bean in the user's locale.
        QuotaProfileWebBean quotaWebBean = projectAdminWebFacade.doGetQuotaProfileBean(locale, profileName);
        L10NConstantsWebBean systemConstants = projectAdminWebFacade.getL10NConstantsWebBean(locale);
        /*
         * SET
         */
        request.setAttribute("quotaProfileBean", quotaWebBean);
        // Localisation constants are stored as systemConstantsBean, the same attribute name the
        // notification view uses.
        request.setAttribute("systemConstantsBean", systemConstants);
        /*
         * GOTO
         */
        return "/" + locale.getLanguage() + "/project/management/quotaDetails.jsp";
    }

    private String handleCreateQuotaProfile(HttpServletRequest request, ProjectAdminWebFacadeLocal projectAdminWebFacade)
                    throws Exception {
        // The details view reads profileName again afterwards, so the page shows the profile just
        // created.
        String profileName = request.getParameter("profileName");
        // Absent or empty numeric fields become null instead of being parsed. For example,
        // weight="" gives null, while weight="5" goes through parseShort.
        Short weight = (request.getParameter("weight") != null && (request.getParameter("weight").length() > 0)) ? parseShort(request
                        .getParameter("weight")) : null;
        Integer ticketQuota = (request.getParameter("ticketQuota") != null && (request.getParameter("ticketQuota")
                        .length() > 0)) ? parseInteger(request.getParameter("ticketQuota")) : null;
        Integer incidentQuota = (request.getParameter("incidentQuota") != null && (request.getParameter("incidentQuota")
                        .length() > 0)) ? parseInteger(request.getParameter("incidentQuota")) : null;
        Integer propertyQuota = (request.getParameter("propertyQuota") != null && (request.getParameter("propertyQuota")
                        .length() > 0)) ? parseInteger(request.getParameter("propertyQuota")) : null;
        Integer attachmentQuota = (request.getParameter("attachmentQuota") != null && (request
                        .getParameter("attachmentQuota").length() > 0)) ? parseInteger(request.getParameter("attachmentQuota"))
                        : null;

        /*
         * Action
         */
        projectAdminWebFacade.doCreateQuotaProfile(profileName, weight, ticketQuota, incidentQuota, propertyQuota,
                        attachmentQuota);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Quotation Profile created.");
        /*
         * GOTO
         */
        return handleViewQuotaProfileDetails(request, projectAdminWebFacade);
    }

    private String handleCreateSynchronizationProfile(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        // Reads synchronizationProfileName, the same parameter the synchronization details view
        // reads afterwards.
        String profileName = request.getParameter("synchronizationProfileName");
        // getParameterValues returns every submitted value, or null when none was sent. The array
        // goes to the facade unchanged.
        String[] supportedBackends = request.getParameterValues("supportedBackend");
        Short weight = (request.getParameter("weight") != null && (request.getParameter("weight").length() > 0)) ? parseShort(request
                        .getParameter("weight")) : null;
        // Interval and connector count use the same empty-means-null rule and are parsed as Short.
        Short syncInterval = (request.getParameter("syncInterval") != null && (request.getParameter("syncInterval")
                        .length() > 0)) ? parseShort(request.getParameter("syncInterval")) : null;
        Short connectorCount = (request.getParameter("connectorCount") != null && (request.getParameter("connectorCount")
                        .length() > 0)) ? parseShort(request.getParameter("connectorCount")) : null;
        /*
         * Action
         */
        projectAdminWebFacade.doCreateSynchronizationProfile(profileName, weight, syncInterval, connectorCount,
                        supportedBackends);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Synchronization Profile created.");
        /*
         * GOTO
         */
        return handleViewSynchronizationProfileDetails(request, projectAdminWebFacade);
    }

    private String handleModifySynchronizationProfile(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        // Parameter names and parsing match the create action, so one form layout can feed both.
        String profileName = request.getParameter("synchronizationProfileName");
        String[] supportedBackends = request.getParameterValues("supportedBackend");
        Short weight = (request.getParameter("weight") != null && (request.getParameter("weight").length() > 0)) ? parseShort(request
                        .getParameter("weight")) : null;
        Short syncInterval = (request.getParameter("syncInterval") != null && (request.getParameter("syncInterval")
                        .length() > 0)) ? parseShort(request.getParameter("syncInterval")) : null;
        Short connectorCount = (request.getParameter("connectorCount") != null && (request.getParameter("connectorCount")
                        .length() > 0)) ? parseShort(request.getParameter("connectorCount")) : null;

        /*
         * Action
         */
        projectAdminWebFacade.doModifySynchronizationProfile(profileName, weight, syncInterval, connectorCount,
                        supportedBackends);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Synchronization Profile modified.");
        /*
         * GOTO
         */
        return handleViewSynchronizationProfileDetails(request, projectAdminWebFacade);
    }

    private String handleModifyQuotaProfile(HttpServletRequest request, ProjectAdminWebFacadeLocal projectAdminWebFacade)
                    throws Exception {
        // Parsing matches handleCreateQuotaProfile. An empty field is passed as null and is not
        // rejected here.
        String profileName = request.getParameter("profileName");
        Short weight = (request.getParameter("weight") != null && (request.getParameter("weight").length() > 0)) ? parseShort(request
                        .getParameter("weight")) : null;
        Integer ticketQuota = (request.getParameter("ticketQuota") != null && (request.getParameter("ticketQuota")
                        .length() > 0)) ? parseInteger(request.getParameter("ticketQuota")) : null;
        Integer incidentQuota = (request.getParameter("incidentQuota") != null && (request.getParameter("incidentQuota")
                        .length() > 0)) ? parseInteger(request.getParameter("incidentQuota")) : null;
        Integer propertyQuota = (request.getParameter("propertyQuota") != null && (request.getParameter("propertyQuota")
                        .length() > 0)) ? parseInteger(request.getParameter("propertyQuota")) : null;
        Integer attachmentQuota = (request.getParameter("attachmentQuota") != null && (request
                        .getParameter("attachmentQuota").length() > 0)) ? parseInteger(request.getParameter("attachmentQuota"))
                        : null;
        /*
         * Action
         */
        projectAdminWebFacade.doModifyQuotaProfile(profileName, weight, ticketQuota, incidentQuota, propertyQuota,
                        attachmentQuota);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Quotation Profile modified.");
        /*
         * GOTO
         */
        return handleViewQuotaProfileDetails(request, projectAdminWebFacade);
    }

    private String handleModifyQuotaProfileLocalisation(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        // The parameters are read in a different order from the facade signature, which takes key,
        // language, type, then value.
        String languageCode = request.getParameter("languageCode");
        String type = request.getParameter("type");
        String value = request.getParameter("value");
        String l10nKey = request.getParameter("l10nKey");
        /*
         * Action
         */
        projectAdminWebFacade.doModifyLocalisation(l10nKey, languageCode, type, value);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Localisation modified.");
        /*
         * GOTO
         */
        return handleViewQuotaProfileDetails(request, projectAdminWebFacade);
    }

    /**
     * Reads notificationProfileName, which the notification localisation action must also send so
     * its follow-up view finds the profile.
     */
    private String handleViewNotificationProfileDetails(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        String profileName = request.getParameter("notificationProfileName");
        Locale locale = projectAdminWebFacade.getUserLocale();
        // The facade builds the notification bean in the user's locale.
        NotificationProfileWebBean profileWebBean = projectAdminWebFacade.doGetNotificationProfileBean(locale, profileName);
        L10NConstantsWebBean systemConstants = projectAdminWebFacade.getL10NConstantsWebBean(locale);
        /*
         * SET
         */
        request.setAttribute("notificationProfileBean", profileWebBean);
        request.setAttribute("systemConstantsBean", systemConstants);
        /*
         * GOTO
         */
        return "/" + locale.getLanguage() + "/project/management/notificationDetails.jsp";
    }

    private String handleModifyNotificationProfileLocalisation(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        // Same parameters and facade call as the quota localisation action. Only the follow-up
        // view differs.
        String languageCode = request.getParameter("languageCode");
        String type = request.getParameter("type");
        String value = request.getParameter("value");
        String l10nKey = request.getParameter("l10nKey");
        /*
         * Action
         */
        projectAdminWebFacade.doModifyLocalisation(l10nKey, languageCode, type, value);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Localisation modified.");
        /*
         * GOTO
         */
        return handleViewNotificationProfileDetails(request, projectAdminWebFacade);
    }

    private String handleModifySynchronizationProfileLocalisation(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        // Same parameters and facade call as the other localisation actions. The request also
        // needs synchronizationProfileName for the view that follows.
        String languageCode = request.getParameter("languageCode");
        String type = request.getParameter("type");
        String value = request.getParameter("value");
        String l10nKey = request.getParameter("l10nKey");
        /*
         * Action
         */
        projectAdminWebFacade.doModifyLocalisation(l10nKey, languageCode, type, value);
        /*
         * SET
         */
        request.setAttribute("infoMessage", "Localisation modified.");
        /*
         * GOTO
         */
        return handleViewSynchronizationProfileDetails(request, projectAdminWebFacade);
    }

    private String handleViewSynchronizationProfileDetails(HttpServletRequest request,
                    ProjectAdminWebFacadeLocal projectAdminWebFacade) throws Exception {
        // This is the parameter name both synchronization action handlers rely on when they fall
        // through to this view.
        String profileName = request.getParameter("synchronizationProfileName");
        Locale locale = projectAdminWebFacade.getUserLocale();
        SyncProfileWebBean profileWebBean = projectAdminWebFacade.doGetSynchronizationProfileBean(locale, profileName);
        // Constants are stored as synchronizationConstantsBean, the same attribute name the
        // overview sets.
        SyncConstantsWebBean syncConstants = projectAdminWebFacade.getSyncConstantsWebBean(locale);
        /*
         * SET
         */
        request.setAttribute("synchronizationProfileBean", profileWebBean);
        request.setAttribute("synchronizationConstantsBean", syncConstants);
        /*
         * GOTO
         */
        return "/" + locale.getLanguage() + "/project/management/synchronizationDetails.jsp";
    }

}
