/*
 * Prepares the start page shown after login. processRequest creates a composed-modules facade per
 * request and, for the single welcome command, lets handleOpenWelcomePage collect data. It then
 * forwards to the returned page, or to ERROR_PAGE with an errorMessage if the command is unknown
 * or something fails. The welcome handler always supplies the user and previous-session beans and
 * then tests each role separately, adding that role's data and a flag attribute, so a user holding
 * several roles gets several sections.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.IOException;

import javax.ejb.CreateException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public class UserEntryServlet extends AbstractWebServlet {

    private static final Log logger = LogFactory.getLog(UserEntryServlet.class);

    private static final String WELCOME_FORM_ACTION = "welcome";

    /**
     * Dispatches requests according to the path info (command).
     */
    @Override
    protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException,
            IOException {

        // Requires path info such as "/welcome". Without it the empty action name falls to the
        // unknown command case.
        String actionName = getActionName(request);
        // Any command other than welcome, and any caught exception, leaves this value so the
        // request ends on the error page.
        String destinationPage = ERROR_PAGE;
        ComposedModulesFacadeLocalHome facadeHome = (ComposedModulesFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(ComposedModulesFacadeLocalHome.COMP_NAME);
        ComposedModulesFacadeLocal userActionFacade = null;
        try {

            // A new facade per request; if creation fails the unchecked exception below escapes
            // without reaching the error page.
            userActionFacade = facadeHome.create();
        }
        catch (CreateException ce) {

            throw new RuntimeException(ce.getMessage());
        }

        try {

            if (WELCOME_FORM_ACTION.equals(actionName)) {

                destinationPage = handleOpenWelcomePage(request, userActionFacade);
            }
            else {

                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        }
        catch (InvalidCommandArgumentException ice) {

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
     * Takes the cause's message when a cause exists, looking one level deep only; otherwise the
     * exception's own message, which may be null.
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

    private String handleOpenWelcomePage(HttpServletRequest request, ComposedModulesFacadeLocal composedFacade)
            throws Exception {

        UserBean userWebBean = composedFacade.getUserWebBean();
        SessionRecordBean previousSessionBean = composedFacade.getPreviousSession();

        request.setAttribute("userBean", userWebBean);
        request.setAttribute("previousSessionBean", previousSessionBean);

        // Role checks use the principal's name, so the request must be authenticated; each test
        // runs on its own and none skips the others.
        if (composedFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.PROJECT_USER_ROLE)) {

            UserProjectLinkHelper[] projectLinks = composedFacade.getUserProjectLinkBeanArray();
            request.setAttribute("project_user", "true");
            request.setAttribute("projectLinkHelperArray", projectLinks);
            // A null link array counts as zero projects, so the page always receives a number.
            request.setAttribute("projectLinkHelperCount", new Integer(projectLinks != null ? projectLinks.length : 0));
        }

        if (composedFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.ACCOUNTING_USER_ROLE)) {

            // Stored as a Boolean, unlike the String flags; true when either the
            // withdrawal-pending or the review-pending list for this user has an entry, and ||
            // skips the review query when withdrawals are already pending.
            request.setAttribute("openAccountingUserIssues",
                    composedFacade.getWithdrawalPendingOrderRecordsForUser().length != 0
                            || composedFacade.getReviewPendingOrderRecordsForUser().length != 0);

            request.setAttribute("accounting_user", "true");
        }

        if (composedFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.ACCOUNTING_ADMIN_ROLE)) {

            OrderRecordBean[] adminReviewPendingBeans = composedFacade.getReviewPendingOrderRecords();
            PaymentTransactionBean[] unconfirmedTransactionBeans = composedFacade.getUnconfirmedTransactions();

            // True when either list is non-empty: 0 unconfirmed transactions and 2 orders awaiting
            // review give true, stored below as the String "true".
            boolean openAccountingAdminIssues = ((unconfirmedTransactionBeans.length != 0 || adminReviewPendingBeans.length != 0));

            request.setAttribute("enteredTransactionBeanArraySize", new Integer(unconfirmedTransactionBeans.length));
            request.setAttribute("enteredTransactionBeanArray", unconfirmedTransactionBeans);
            request.setAttribute("reviewOrderRecordBeanArraySize", new Integer(adminReviewPendingBeans.length));
            request.setAttribute("reviewOrderRecordBeanArray", adminReviewPendingBeans);
            request.setAttribute("openAccountingAdminIssues", openAccountingAdminIssues + "");
            request.setAttribute("accounting_admin", "true");
        }

        if (composedFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.USER_ADMIN_ROLE)) {

            // Both counts are taken only for user administrators, so other users' pages carry no
            // userCount attribute.
            int userCount = composedFacade.getUserCount();
            int approvalPendingAccounts = composedFacade.getRegistrationApprovalPendingUserCount();

            request.setAttribute("userCount", new Integer(userCount));
            request.setAttribute("approvalPendingAccounts", new Integer(approvalPendingAccounts));

            request.setAttribute("user_admin", "true");
        }

        if (composedFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.PROJECT_ADMIN_ROLE)) {

            int projectCount = composedFacade.getProjectCount();

            request.setAttribute("projectCount", new Integer(projectCount));

            request.setAttribute("project_admin", "true");
        }

        if (composedFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.SYSTEM_OPERATOR_ROLE)) {

            request.setAttribute("system_operator", "true");
        }

        // The language folder comes from the user bean's locale link, so a French locale gives
        // /fr/welcome.jsp.
        return "/" + userWebBean.getLocaleLink().getLocale().getAsLocale().getLanguage() + "/welcome.jsp";
    }

}
