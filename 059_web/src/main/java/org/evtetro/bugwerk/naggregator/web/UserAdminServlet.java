/*
 * Serves the user administration pages. processRequest creates a user-admin facade per request,
 * chooses a handler from the action name, and forwards to the JSP path it returns. If the command
 * is unknown or a handler throws, it forwards to ERROR_PAGE with an errorMessage instead. The
 * overview handler lists users matching the submitted filters, and the details handler loads one
 * selected user together with the activation states that user may move to. The three modifying
 * handlers pass form values to the facade, set an infoMessage and then render the same user's
 * details page, so each change is followed by a fresh read.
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
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.ApplicationConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserControlWebBean;

public class UserAdminServlet extends AbstractWebServlet {

    private static final Log logger = LogFactory.getLog(UserAdminServlet.class);

    /**
     * Of the five action names, only overview and doViewUserDetails read without changing data;
     * the other three call a modifying facade method before showing the details page.
     */
    private static final String OVERVIEW_FORM_ACTION = "overview";

    private static final String VIEW_USER_DETAILS_FORM = "doViewUserDetails";

    private static final String MODIFY_USER_CONTACT_DATA_ACTION = "doModifyUserContactData";
    private static final String TOGGLE_USER_ROLE_ACTION = "doToggleUserRole";
    private static final String DO_CHANGE_ACTIVATION_STATE = "doChangeActivationState";

    @Override
    protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {

        // Requires path info such as "/overview". Without it the empty action name falls to the
        // unknown command case.
        String actionName = getActionName(request);
        // Stays the error page unless a handler succeeds; every handler here returns a path, so a
        // forward always follows.
        String destinationPage = ERROR_PAGE;
        UserAdminWebFacadeLocalHome facadeHome = (UserAdminWebFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(UserAdminWebFacadeLocalHome.COMP_NAME);
        UserAdminWebFacadeLocal userAdminWebFacade = null;
        try {

            // Created anew per request and never kept in a field.
            userAdminWebFacade = facadeHome.create();
        }
        catch (CreateException ce) {

            // Raised outside the dispatch try block, so no error page is forwarded and only the
            // message text survives.
            throw new RuntimeException(ce.getMessage());
        }

        try {

            if (OVERVIEW_FORM_ACTION.equals(actionName)) {

                destinationPage = handleOpenOverviewForm(request, userAdminWebFacade);
            }
            else if (VIEW_USER_DETAILS_FORM.equals(actionName)) {

                destinationPage = handleViewUserDetails(request, userAdminWebFacade);
            }
            else if (MODIFY_USER_CONTACT_DATA_ACTION.equals(actionName)) {

                destinationPage = handleModifyAccount(request, userAdminWebFacade);
            }
            else if (TOGGLE_USER_ROLE_ACTION.equals(actionName)) {

                destinationPage = handleToggleUserRole(request, userAdminWebFacade);
            }
            else if (DO_CHANGE_ACTIVATION_STATE.equals(actionName)) {

                destinationPage = handleActivationStateChange(request, userAdminWebFacade);
            }
            else {

                // Unknown commands leave the status as it is; only the caught exceptions below set
                // 417 or 500.
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        }
        catch (InvalidCommandArgumentException ice) {

            // Caught before the generic Exception so that argument problems answer 417 rather than
            // 500.
            logger.error("Insufficient instructions", ice);
            request.setAttribute("errorMessage", "Insufficient instructions: " + getExceptionMessage(ice));
            response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED);
        }
        catch (UnexpectedCommandExecutionException ucee) {

            logger.error("Internal error", ucee);
            request.setAttribute("errorMessage", "Internal error occurred while executing your request: "
                    + getExceptionMessage(ucee));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
        catch (Exception e) {

            logger.error("Internal error", e);
            request.setAttribute("errorMessage", "Internal error occurred: " + getExceptionMessage(e));
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }

        if (destinationPage != null) {

            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Returns the direct cause's message when there is a cause, so a wrapper whose cause says
     * "duplicate user" yields "duplicate user"; deeper causes are not followed and null is
     * possible.
     */
    private String getExceptionMessage(Exception e) {
        String message;
        if (e.getCause() != null) {

            message = e.getCause().getMessage();
        }
        else {

            message = e.getMessage();
        }

        return message;
    }

    private String handleOpenOverviewForm(HttpServletRequest request, UserAdminWebFacadeLocal userAdminWebFacade)
            throws Exception {

        // Each filter is null when its field is not submitted; the values are passed through and
        // echoed back as attributes so the form can show what was filtered on.
        String userNameFilter = request.getParameter("userNameFilter");
        String userMailFilter = request.getParameter("userMailFilter");
        String userStateFilter = request.getParameter("userStateFilter");

        // The locale is fetched once and used both for the constants bean and for the language
        // folder of the path, so English gives /en/user/management/overview.jsp.
        Locale userLocale = userAdminWebFacade.getUserLocale();
        UserControlWebBean userControlBean = userAdminWebFacade.getUserControlWebBean();
        ApplicationConfigurationWebBean systemControlBean = userAdminWebFacade.getSystemControlWebBean();
        UserWebBean[] userBeans = userAdminWebFacade.getUsersFiltered(userNameFilter, userMailFilter, userStateFilter);
        UserConstantsWebBean constantsBean = userAdminWebFacade.getUserConstantsWebBean(userLocale);

        request.setAttribute("filteredUserBeans", userBeans);
        request.setAttribute("userNameFilter", userNameFilter);
        request.setAttribute("userMailFilter", userMailFilter);
        request.setAttribute("userStateFilter", userStateFilter);
        request.setAttribute("userControlBean", userControlBean);
        request.setAttribute("constantsBean", constantsBean);
        request.setAttribute("systemControlBean", systemControlBean);

        return "/" + userLocale.getLanguage() + "/user/management/overview.jsp";
    }

    private String handleViewUserDetails(HttpServletRequest request, UserAdminWebFacadeLocal userAdminWebFacade)
            throws Exception {

        String selectedUserName = request.getParameter("userName");

        Locale userLocale = userAdminWebFacade.getUserLocale();
        // userBean describes the logged-in administrator taken from the principal, while
        // filteredUserBean below is the user named by the userName parameter; the page receives
        // both.
        UserWebBean userBean = userAdminWebFacade.getUserBean(request.getUserPrincipal().getName());

        UserWebBean filteredUserBean = userAdminWebFacade.getUserFiltered(selectedUserName);
        UserConstantsWebBean constantsBean = userAdminWebFacade.getUserConstantsWebBean(userLocale);

        // The allowed target states depend on the selected user's current activation state name;
        // if getUserFiltered returns null or a user without an activation record, the chain throws
        // here and ends in the generic 500 branch.
        UserActivationStateWebBean[] transitionStateBeanArray = userAdminWebFacade
                .getValidTransitionActivationStateBeans(userLocale, filteredUserBean.getUserActivationRecordBean()
                        .getActivationStateBean().getStateName());

        request.setAttribute("userBean", userBean);
        request.setAttribute("filteredUserBean", filteredUserBean);
        request.setAttribute("transitionStateBeanArray", transitionStateBeanArray);
        request.setAttribute("constantsBean", constantsBean);

        return "/" + userLocale.getLanguage() + "/user/management/userConfiguration.jsp";
    }

    private String handleModifyAccount(HttpServletRequest request, UserAdminWebFacadeLocal userAdminWebFacade)
            throws Exception {

        String selectedUserName = request.getParameter("userName");
        String generalMailAddress = request.getParameter("generalMailAddress");
        String salutation = request.getParameter("salutation");
        String firstName = request.getParameter("firstName");
        String lastName = request.getParameter("lastName");
        String companyTitle = request.getParameter("companyTitle");
        String streetAddress = request.getParameter("streetAddress");
        String postalCode = request.getParameter("postalCode");
        String city = request.getParameter("city");
        String country = request.getParameter("country");

        // All ten values go to the facade as read, including null for any field not submitted.
        userAdminWebFacade.doConfigUserContactDetails(selectedUserName, generalMailAddress, salutation, firstName,
                lastName, companyTitle, streetAddress, postalCode, city, country);

        request.setAttribute("infoMessage", "User data successfully modified.");
        // Shows the updated record by reading the same userName parameter again; the infoMessage
        // set above stays on the request.
        return handleViewUserDetails(request, userAdminWebFacade);
    }

    private String handleActivationStateChange(HttpServletRequest request, UserAdminWebFacadeLocal userAdminWebFacade)
            throws Exception {

        String userName = request.getParameter("userName");
        String newState = request.getParameter("stateName");
        String comment = request.getParameter("comment");

        // comment is null when not submitted and is passed on unchanged.
        userAdminWebFacade.doChangeUserActivationState(userName, newState, comment);

        request.setAttribute("infoMessage", "Activation state changed!");
        return handleViewUserDetails(request, userAdminWebFacade);
    }

    private String handleToggleUserRole(HttpServletRequest request, UserAdminWebFacadeLocal userAdminWebFacade)
            throws Exception {

        String selectedUserName = request.getParameter("userName");
        // Null when no roleNames value is submitted; the array is passed to the facade as is.
        String[] roleNames = request.getParameterValues("roleNames");
        
        userAdminWebFacade.doToggleUserRight(selectedUserName, roleNames);
        request.setAttribute("infoMessage", "Role change(s) performed.");
        return handleViewUserDetails(request, userAdminWebFacade);
    }

}
