/*
 * Serves the project pages: it registers, views, edits and deletes projects and manages project
 * members. Each request gets a new ProjectWebFacadeLocal from its EJB local home, and
 * processRequest picks one handler by action name. A handler reads request parameters, calls the
 * facade, stores beans as request attributes, and returns a JSP path that begins with the user's
 * locale language. The "do" handlers catch InvalidCommandArgumentException themselves and then
 * call the matching form handler, so the same form is shown again with an infoMessage or
 * errorMessage. Any other exception that leaves a handler becomes an errorMessage plus an HTTP
 * status, and the request is forwarded to ERROR_PAGE.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public class ProjectUserServlet extends AbstractWebServlet {
    private static final Log logger =
            LogFactory.getLog(ProjectUserServlet.class);

    /**
     * Action names that only load data and show a form. They are matched exactly, and case counts,
     * against the value getActionName returns.
     */
    private static final String VIEW_PROJECT_OVERVIEW_FORM_ACTION = "viewProjectOverviewForm";
    private static final String VIEW_PROJECT_CONFIGURATION_FORM_ACTION = "viewProjectConfigurationForm";
    private static final String VIEW_PROJECT_REGISTRATION_FORM_ACTION = "viewProjectRegistrationForm";
    private static final String VIEW_PROJECT_DELETION_FORM_ACTION = "viewProjectDeletionForm";
    private static final String VIEW_PROJECT_MEMBER_CONFIGURATION_FORM_ACTION = "viewMemberConfigurationForm";

    /**
     * Action names that change data through the facade and then show a form again or an info page.
     */
    private static final String DO_MODIFY_PROJECT_ACTION = "doModifyProject";
    private static final String DO_REGISTER_PROJECT_ACTION = "doRegisterProject";
    private static final String DO_DELETE_PROJECT_ACTION = "doDeleteProject";
    private static final String DO_ADD_PROJECT_MEMBER_ACTION = "doAddProjectMember";
    private static final String DO_CONFIGURE_PROJECT_MEMBER_ACTION = "doConfigureProjectMembership";

    /**
     * @see org.evtetro.bugwerk.naggregator.web.AbstractWebServlet#processRequest(javax.servlet.http.HttpServletRequest,
     *          javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void processRequest(HttpServletRequest request
            , HttpServletResponse response)
            throws ServletException, IOException {

        String actionName = getActionName(request);
        // ERROR_PAGE is the default, so an unknown action or an exception caught below forwards
        // here unless a handler has returned another path.
        String destinationPage = ERROR_PAGE;

        // The facade is created outside the try below, so a CreateException becomes a
        // RuntimeException that carries only the message. It leaves processRequest without any
        // forward or error message.
        ProjectWebFacadeLocalHome projectWebFacadeHome =
                (ProjectWebFacadeLocalHome)
                        ServiceLocator.getEjbLocalHome(ProjectWebFacadeLocalHome.COMP_NAME);
        ProjectWebFacadeLocal projectWebFacade = null;
        try {
            projectWebFacade = projectWebFacadeHome.create();
        }
        catch (CreateException ce) {
            throw new RuntimeException(ce.getMessage());
        }

        try {

            // equals is called on the constant, so a null action name matches nothing and ends in
            // the "Unknown command: null" branch.
            if (VIEW_PROJECT_OVERVIEW_FORM_ACTION.equals(actionName)) {
                destinationPage =
                        handleOpenProjectOverviewForm(request, projectWebFacade);
            }
            else if (VIEW_PROJECT_REGISTRATION_FORM_ACTION.equals(actionName)) {
                // An empty ProjectBean starts a new registration; handleCreateProject calls the
                // same handler with the submitted bean to show the form again after a failure.
                destinationPage =
                        handleOpenProjectRegistrationForm(request, projectWebFacade, new ProjectBean());
            }
            else if (VIEW_PROJECT_DELETION_FORM_ACTION.equals(actionName)) {
                destinationPage =
                        handleOpenProjectDeletionForm(request, projectWebFacade);
            }
            else if (DO_REGISTER_PROJECT_ACTION.equals(actionName)) {
                destinationPage =
                        handleCreateProject(request, projectWebFacade);
            }
            else if (DO_DELETE_PROJECT_ACTION.equals(actionName)) {
                destinationPage =
                        handleDeleteProject(request, projectWebFacade);
            }
            else if (VIEW_PROJECT_CONFIGURATION_FORM_ACTION.equals(actionName)) {
                destinationPage =
                        handleOpenProjectModificationForm(request, projectWebFacade);
            }
            else if (DO_MODIFY_PROJECT_ACTION.equals(actionName)) {
                destinationPage =
                        handleModifyProject(request, projectWebFacade);
            }
            else if (VIEW_PROJECT_MEMBER_CONFIGURATION_FORM_ACTION.equals(actionName)) {
                destinationPage =
                        handleOpenProjectMemberConfiguration(request, projectWebFacade);
            }
            else if (DO_ADD_PROJECT_MEMBER_ACTION.equals(actionName)) {
                destinationPage =
                        handleAddProjectMember(request, projectWebFacade);
            }
            else if (DO_CONFIGURE_PROJECT_MEMBER_ACTION.equals(actionName)) {
                destinationPage =
                        handleConfigureProjectMembership(request, projectWebFacade);
            }

            else {
                // No handler runs, so destinationPage stays ERROR_PAGE and the response status is
                // not changed.
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        }
        catch (InvalidCommandArgumentException ice) {
            // This catch is reached only when a handler lets an InvalidCommandArgumentException
            // escape. The mutating handlers catch it themselves, so it mostly comes from the form
            // handlers or the deletion path. The client gets 417.
            logger.debug("Insufficient instructions", ice);
            request.setAttribute("errorMessage", "Insufficient instructions: " + getExceptionMessage(ice));
            response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED);
        }
        catch (UnexpectedCommandExecutionException ucee) {
            logger.error("Internal error", ucee);
            request.setAttribute("errorMessage", "Internal error occurred while executing your request: " + getExceptionMessage(ucee));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        catch (Exception e) {
            logger.error("Internal error", e);
            request.setAttribute("errorMessage", "Internal error occurred: " + getExceptionMessage(e));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }

        // Every handler shown returns a non-null path, so this forward happens on success and on
        // error alike.
        if (destinationPage != null) {
            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Uses only one level of cause. A wrapper whose direct cause has the message "timeout" gives
     * "timeout", and the wrapper's own message is ignored. A null message is appended as the text
     * "null".
     */
    private String getExceptionMessage(Exception e) {
        String message;
        if (e.getCause() != null)
            message = e.getCause().getMessage();
        else
            message = e.getMessage();
        return message;
    }


    /**
     * Loads the four lookup lists the registration page offers. When at least one project group
     * exists, a new group bean with the first group's identifier is set on projectBean. This
     * replaces any group already on the bean, including one submitted by handleCreateProject.
     */
    private String handleOpenProjectRegistrationForm(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade
            , ProjectBean projectBean)
            throws Exception {

        SoftwareLicenseBean[] softwareLicenses = projectWebFacade.getSoftwareLicenses();
        UserProjectRoleTypeBean[] roleTypes = projectWebFacade.getProjectRoles();
        ProjectAccessLevelBean[] accessLevels = projectWebFacade.getAccessLevels();
        ProjectGroupIdentifierBean[] projectGroups = projectWebFacade.getProjectGroups();

        if (projectGroups != null && projectGroups.length > 0) {
            ProjectGroupIdentifierBean group = new ProjectGroupIdentifierBean();
            group.setProjectGroupIdentifier(projectGroups[0].getProjectGroupIdentifier());
            projectBean.setProjectGroupIdentifier(group);
        }

        request.setAttribute("projectBean", projectBean);
        request.setAttribute("softwareLicenses", softwareLicenses);
        request.setAttribute("roleTypes", roleTypes);
        request.setAttribute("accessLevels", accessLevels);
        request.setAttribute("projectGroups", projectGroups);
        // Stores 0 when the facade returns null, so the page can test the group count without a
        // null check. The int is autoboxed to Integer.
        request.setAttribute("group_length", (projectGroups != null ? projectGroups.length : 0));

        // With locale language "de" this gives "/de/project/projectRegistration.jsp".
        return "/" + projectWebFacade.getUserLocale().getLanguage() + "/project/projectRegistration.jsp";
    }

    private String handleCreateProject(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        // A missing parameter gives null, and that null goes into the bean unchecked.
        String projectGroup = request.getParameter("projectGroup");
        String projectName = request.getParameter("projectName");
        String licenseCode = request.getParameter("licenseCode");
        String projectPage = request.getParameter("projectPageURL");
        String accessLevel = request.getParameter("accessLevel");
        String projectDescription = request.getParameter("description");

        ProjectBean projectBean = new ProjectBean();
        projectBean.setProjectName(projectName);
        projectBean.setProjectPageURL(projectPage);
        projectBean.setDescription(projectDescription);

        // Linear search of the license list for an exact code match; the first match wins. If
        // nothing matches, or licenseCode is null, the bean's license stays unset.
        Iterator licenseIterator = Arrays.asList(projectWebFacade.getSoftwareLicenses()).iterator();
        while (licenseIterator.hasNext()) {
            SoftwareLicenseBean license = (SoftwareLicenseBean) licenseIterator.next();
            if (license.getLicenseCode().equals(licenseCode)) {
                projectBean.setSoftwareLicense(license);
                break;
            }
        }

        // Same search for the access level. A submitted value that is not in the list leaves the
        // bean's access level unset.
        Iterator accessLevelIterator = Arrays.asList(projectWebFacade.getAccessLevels()).iterator();
        while (accessLevelIterator.hasNext()) {
            ProjectAccessLevelBean accessLevelBean = (ProjectAccessLevelBean) accessLevelIterator.next();
            if (accessLevelBean.getProjectAccessLevel().equals(accessLevel)) {
                projectBean.setProjectAccessLevel(accessLevelBean);
                break;
            }
        }

        // Unlike license and access level, the group is not checked against the facade's list. A
        // new bean carries the raw submitted identifier.
        ProjectGroupIdentifierBean groupBean = new ProjectGroupIdentifierBean();
        groupBean.setProjectGroupIdentifier(projectGroup);
        projectBean.setProjectGroupIdentifier(groupBean);

        // Only InvalidCommandArgumentException is caught here. Its message is shown on the
        // refilled registration form, and every other exception goes on to processRequest.
        try {
            projectWebFacade.createProject(projectBean);

            // The info text depends on whether the chosen license is flagged as OSI approved;
            // approved licenses get the added note about review by the administrator.
            if (projectBean.getSoftwareLicense().isOsiOssApproved()) {
                request.setAttribute("infoMessage", "Project '"
                        + projectBean.getProjectName()
                        + "' has been created - "
                        + "the system needs about a moment to finalize the registration request, please be patient. "
                        + "Please note: the "
                        + "extended OSS project features will be granted after a review by the administrator (depending on the configuration)."
                );
            } else {
                request.setAttribute("infoMessage", "Project '"
                        + projectBean.getProjectName()
                        + "' has been registered - "
                        + "the system needs a moment to finalize the registration request, please be patient."
                );
            }

            return "/" + projectWebFacade.getUserLocale().getLanguage() + "/infoMessage.jsp";
        }
        catch (InvalidCommandArgumentException icae) {
            request.setAttribute("errorMessage", icae.getMessage());
        }

        // Reached only after createProject failed with InvalidCommandArgumentException. The form
        // is shown again with the values the user entered.
        return handleOpenProjectRegistrationForm(request, projectWebFacade, projectBean);
    }

    private String handleOpenProjectDeletionForm(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {
        // Every handler takes the project from the "projectId" request parameter.
        Long projectId = parseLong(request.getParameter("projectId"));
        UserProjectLinkHelper linkBean = projectWebFacade.getUserProjectLinkHelper(projectId);

        // The facade is asked each deletion question separately. The four results are stored as
        // Boolean attributes so the deletion page can show each one.
        boolean accountingNoVeto = projectWebFacade.isProjectDeletableAccountingWise(projectId);
        boolean synchronizationNoVeto = projectWebFacade.isProjectDeletableSynchronizationWise(projectId);
        boolean notificationNoVeto = projectWebFacade.isProjectDeletableNotificationWise(projectId);
        boolean ticketNoVeto = projectWebFacade.isProjectDeletableTicketWise(projectId);

        request.setAttribute("projectLinkHelper", linkBean);
        request.setAttribute("accountingNoVeto", accountingNoVeto);
        request.setAttribute("synchronizationNoVeto", synchronizationNoVeto);
        request.setAttribute("notificationNoVeto", notificationNoVeto);
        request.setAttribute("ticketNoVeto", ticketNoVeto);

        return "/" + projectWebFacade.getUserLocale().getLanguage() + "/project/projectDeletion.jsp";
    }

    private String handleOpenProjectOverviewForm(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));

        // The overview also shows the previous session record, which comes from the facade and not
        // from the project.
        SessionRecordBean previousSession = projectWebFacade.getPreviousSessionBean();
        UserProjectLinkHelper projectLinkHelper = projectWebFacade.getUserProjectLinkHelper(projectId);

        request.setAttribute("previousSession", previousSession);
        request.setAttribute("projectLinkHelper", projectLinkHelper);

        return "/" + projectWebFacade.getUserLocale().getLanguage() + "/project/projectOverview.jsp";
    }

    private String handleOpenProjectModificationForm(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        // Used both by the configuration view action and, after a change, by handleModifyProject,
        // so the link helper is always loaded again after a modification.
        Long projectId = parseLong(request.getParameter("projectId"));

        UserProjectLinkHelper projectLinkHelper = projectWebFacade.getUserProjectLinkHelper(projectId);

        request.setAttribute("projectLinkHelper", projectLinkHelper);

        return "/" + projectWebFacade.getUserLocale().getLanguage() + "/project/projectConfiguration.jsp";
    }

    private String handleModifyProject(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        // Only description and page URL can be changed here. The page URL comes from
        // "projectPage", while registration reads "projectPageURL".
        Long projectId = parseLong(request.getParameter("projectId"));
        String projectDescription = request.getParameter("description");
        String projectPage = request.getParameter("projectPage");

        try {
            ProjectBean project = projectWebFacade.getProjectBean(projectId);
            // A missing project becomes an InvalidCommandArgumentException so the catch below
            // shows it on the configuration form instead of the error page.
            if (project == null) throw new InvalidCommandArgumentException("No such project...");

            project.setDescription(projectDescription);
            project.setProjectPageURL(projectPage);
            projectWebFacade.modifyProject(project);

            request.setAttribute("infoMessage", "The project data has been successfully modified.");
        }
        catch (InvalidCommandArgumentException icae) {
            request.setAttribute("errorMessage", icae.getMessage());
        }

        // Runs after success and after a caught error, so the configuration form always shows the
        // project as it is now, with the info or error message.
        return handleOpenProjectModificationForm(request, projectWebFacade);
    }

    private String handleOpenProjectMemberConfiguration(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));

        UserProjectLinkHelper projectLinkHelper = projectWebFacade.getUserProjectLinkHelper(projectId);
        UserProjectRoleTypeBean[] roleTypes = projectWebFacade.getProjectRoles();

        request.setAttribute("projectLinkHelper", projectLinkHelper);
        request.setAttribute("roleTypes", roleTypes);

        return "/" + projectWebFacade.getUserLocale().getLanguage() + "/project/memberConfiguration.jsp";
    }

    /**
     * Adds a member by building a link from the "userNameFilter" and "roleFilter" parameters. The
     * link is appended to a copy of the project's links, and the whole array is written back with
     * modifyProject. The role is given by name only. This code does not check for duplicates, so a
     * user already listed gets a second link.
     */
    private String handleAddProjectMember(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        String userName = request.getParameter("userNameFilter");
        String roleName = request.getParameter("roleFilter");
        try {
            ProjectBean projectBean = projectWebFacade.getProjectBean(projectId);
            if (projectBean == null) {
                // UnexpectedCommandExecutionException is not caught in this method. A missing
                // project ends on the error page with status 500, not on the member form.
                throw new UnexpectedCommandExecutionException("No such project: #" + projectId);
            }

            UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
            roleType.setRoleName(roleName);

            UserProjectLinkBean projectLink = new UserProjectLinkBean();
            projectLink.setUserName(userName);
            projectLink.setProjectId(projectId);
            projectLink.setUserProjectRoleType(roleType);

            // The list returned by Arrays.asList has a fixed size, so the links are copied into an
            // ArrayList before the new link is added. The typed toArray call keeps the
            // UserProjectLinkBean[] element type that the setter needs.
            List list = new ArrayList();
            list.addAll(Arrays.asList(projectBean.getUserProjectLinks()));
            list.add(projectLink);
            projectBean.setUserProjectLinks((UserProjectLinkBean[]) list.toArray(new UserProjectLinkBean[0]));

            projectWebFacade.modifyProject(projectBean);
            request.setAttribute("infoMessage", "User incorporated.");
        }
        catch (InvalidCommandArgumentException icae) {
            request.setAttribute("errorMessage", icae.getMessage());
        }

        return handleOpenProjectMemberConfiguration(request, projectWebFacade);
    }

    /**
     * Finds the member's link by exact userName and then removes it ("disband") or replaces its
     * role ("modify"). Afterwards the member configuration form is always shown again.
     */
    private String handleConfigureProjectMembership(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        String userName = request.getParameter("userNameFilter");
        String roleName = request.getParameter("roleFilter");
        // Each command is chosen only by whether its parameter is present, whatever its value. If
        // both are present, disband wins. If neither is, nothing changes and the form is shown
        // again with no message.
        boolean modifyCmd = request.getParameter("modify") != null;
        boolean disbandCmd = request.getParameter("disband") != null;

        try {
            ProjectBean projectBean = projectWebFacade.getProjectBean(projectId);
            if (projectBean == null) {
                throw new UnexpectedCommandExecutionException("No such project: #" + projectId);
            }

            UserProjectLinkBean projectLink = null;

            // The loop clears projectLink after each user that does not match, so it ends as null
            // when nobody matches. With links for alice and bob, "bob" stops at bob, and "carol"
            // leaves null and raises the exception below.
            Iterator linkIterator = Arrays.asList(projectBean.getUserProjectLinks()).iterator();
            while (linkIterator.hasNext()) {
                projectLink = (UserProjectLinkBean) linkIterator.next();
                if (projectLink.getUserName().equals(userName)) {
                    break;
                } else {
                    projectLink = null;
                }
            }

            if (projectLink == null) {
                throw new UnexpectedCommandExecutionException("The specified user is not associated with the project.");
            }

            if (disbandCmd) {
                List list = new ArrayList();
                list.addAll(Arrays.asList(projectBean.getUserProjectLinks()));
                // ArrayList.remove removes the first element equal to the link found above; the
                // rest keep their order.
                list.remove(projectLink);
                projectBean.setUserProjectLinks((UserProjectLinkBean[]) list.toArray(new UserProjectLinkBean[0]));
                projectWebFacade.modifyProject(projectBean);
                request.setAttribute("infoMessage", "User released.");
            } else if (modifyCmd) {
                // The link gets a new role bean that carries only the role name. The whole project
                // bean is then sent to modifyProject.
                UserProjectRoleTypeBean roleType = new UserProjectRoleTypeBean();
                roleType.setRoleName(roleName);
                projectLink.setUserProjectRoleType(roleType);
                projectWebFacade.modifyProject(projectBean);
                request.setAttribute("infoMessage", "User role changed.");
            }

        }
        catch (InvalidCommandArgumentException icae) {
            request.setAttribute("errorMessage", icae.getMessage());
        }

        return handleOpenProjectMemberConfiguration(request, projectWebFacade);
    }

    private String handleDeleteProject(HttpServletRequest request
            , ProjectWebFacadeLocal projectWebFacade)
            throws Exception {

        Long projectId = parseLong(request.getParameter("projectId"));
        // Deletion needs the "deletionConfirmed" parameter to be present. Without it, the deletion
        // form with its checks is shown again together with a request to confirm.
        Boolean confirmed = request.getParameter("deletionConfirmed") != null;
        if (confirmed) {
            projectWebFacade.deleteProject(projectId);
            request.setAttribute("infoMessage", "Project Deleted.");
            return "/" + projectWebFacade.getUserLocale().getLanguage() + "/infoMessage.jsp";
        } else {
            request.setAttribute("infoMessage", "Please confirm the project deletion.");
            return handleOpenProjectDeletionForm(request, projectWebFacade);
        }
    }

}
