/*
 * Routes accounting requests to one handler per action name and, except for the bill download,
 * forwards to a JSP chosen by the user's language. processRequest creates a local EJB facade for
 * each request and passes it to the handler. Most handlers first call touchSession and hand the
 * returned SessionRecordDTO to a facade view or do method. They then put the resulting beans on
 * the request as attributes for the JSP. The two account-modification handlers end by calling the
 * payment-form handler, so the same form is shown again with an infoMessage. Handler exceptions
 * become an errorMessage attribute and an HTTP status, and the request is then forwarded to
 * ERROR_PAGE.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

public class AccountingUserServlet extends AbstractWebServlet {

	/**
	 * One logger shared by all instances; invalid-argument failures are logged at debug level, all
	 * other failures at error level.
	 */
	private static final Log logger = LogFactory.getLog(AccountingUserServlet.class);
	
    /**
     * Requests must send the string value, not the constant name; for example, this constant
     * matches action "viewOrderForm".
     */
    private static final String VIEW_PROJECT_UPGRADE_FORM_ACTION = "viewOrderForm";
    private static final String VIEW_ORDER_HISTORY_ACTION = "viewOrderHistory";
    private static final String VIEW_ORDER_SUMMARY_ACTION = "viewOrderSummary";
    private static final String VIEW_PAYMENT_CONFIGURATION_FORM_ACTION = "viewPaymentConfigurationForm";
    private static final String VIEW_ORDER_BILL_ACTION = "viewOrderBill";
    private static final String DO_CONCLUDE_ORDER_DRAFT_ACTION = "doConcludeOrderDraft";
    private static final String DO_CONCLUDE_ORDER_ACTION = "doConcludeOrder";
    private static final String DO_USER_ORDER_REVIEW_ACTION = "doUserOrderReview";
    private static final String DO_MODIFY_MONEYBOOKERS_ACCOUNT_ACTION = "doModifyMoneybookersAccount";
    private static final String DO_MODIFY_BANK_ACCOUNT_ACTION = "doModifyBankAccount";

    @Override
    protected void processRequest (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	String actionName = getActionName(request);
        // Starts as ERROR_PAGE, so an unknown action or a caught exception still forwards
        // somewhere; only a handler that returns null stops the forward.
        String destinationPage = ERROR_PAGE;
        // A new facade is created on each request. CreateException is rethrown as an unchecked
        // exception outside the try below, so it skips the error-page handling and leaves
        // processRequest.
        AccountingWebFacadeLocalHome facadeHome = (AccountingWebFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingWebFacadeLocalHome.COMP_NAME);
        AccountingWebFacadeLocal userActionFacade = null;
        try {
        	userActionFacade = facadeHome.create();
        }
        catch (CreateException ce) {throw new RuntimeException(ce.getMessage());}
        try {
            // Each action name is compared in turn, and at most one handler runs per request.
            if (VIEW_PAYMENT_CONFIGURATION_FORM_ACTION.equals(actionName)) {
                destinationPage = handleOpenPaymentModificationForm(request, userActionFacade);
            }
            else if (DO_MODIFY_MONEYBOOKERS_ACCOUNT_ACTION.equals(actionName)) {
                destinationPage = handleModifyMoneybookersAccount(request, userActionFacade);
            }
            else if (DO_MODIFY_BANK_ACCOUNT_ACTION.equals(actionName)) {
                destinationPage = handleModifyBankAccount(request, userActionFacade);
            }
            else if (VIEW_PROJECT_UPGRADE_FORM_ACTION.equals(actionName)) {
                destinationPage = handleViewProjectUpgradeForm(request, userActionFacade);
            }
            else if (VIEW_ORDER_SUMMARY_ACTION.equals(actionName)) {
                destinationPage = handleViewOrderSummaryForm(request, userActionFacade);
            }
            else if (DO_CONCLUDE_ORDER_DRAFT_ACTION.equals(actionName)) {
                destinationPage = handleConcludeProjectUpgradeOrderDraft(request, userActionFacade);
            }
            else if (DO_CONCLUDE_ORDER_ACTION.equals(actionName)) {
                destinationPage = handleConcludeUpgradeOrder(request, userActionFacade);
            }
            else if (DO_USER_ORDER_REVIEW_ACTION.equals(actionName)) {
            	destinationPage = handleUserOrderReview(request, userActionFacade);
            }
            else if (VIEW_ORDER_HISTORY_ACTION.equals(actionName)) {
            	destinationPage = handleViewOrderHistoryForm(request, userActionFacade);
            }
            else if (VIEW_ORDER_BILL_ACTION.equals(actionName)) {
            	destinationPage = handleViewOrderBillForm(request, response, userActionFacade);
            }
            else {
                // destinationPage is still ERROR_PAGE here, so the request is forwarded there with
                // this message.
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        }
        catch (InvalidCommandArgumentException ice) {
        	logger.debug("Insufficient instructions", ice);
            request.setAttribute("errorMessage", "Insufficient instructions: " + getExceptionMessage(ice));
            // Invalid arguments are reported with status 417, not 400.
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
        // A null destination means the handler already wrote the full response itself, as the bill
        // handler does.
        if (destinationPage != null) {
            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Prefers the message of the wrapped cause over the outer message. For example, an exception
     * wrapping a cause whose message is "x" yields "x". If the chosen message is null, the string
     * concatenation in the callers prints "null".
     */
    private String getExceptionMessage (Exception e) {
    	String message;
    	if (e.getCause() != null) message = e.getCause().getMessage();
    	else message = e.getMessage();
    	return message;
    }

    private String handleOpenPaymentModificationForm (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
        // Refreshes the session record from the principal, session id, remote address and the
        // session's creation and last-access times. The returned DTO is what the facade view
        // method needs.
        SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        UserWebBean userWebBean     = accountingFacade.doViewPaymentConfigForm(currentSessionDTO);
        request.setAttribute("userBean", userWebBean);
        // Role checks are stored as the strings "true" or "false" through concatenation with "",
        // not as Boolean objects.
        request.setAttribute("accounting_user", accountingFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.ACCOUNTING_USER_ROLE) + "");
        request.setAttribute("system_operator", accountingFacade.isUserInRole(request.getUserPrincipal().getName(), UserRoleBean.SYSTEM_OPERATOR_ROLE) + "");
        // The JSP path starts with the language of the bean's locale. For example, language "de"
        // gives "/de/accounting/userPaymentConfiguration.jsp".
        return "/" + userWebBean.getLocale().getLanguage() + "/accounting/userPaymentConfiguration.jsp";
	}

    /**
     * Touches the session, updates the account name, then delegates to the payment-form handler.
     * That handler touches the session a second time and re-renders the form, and the infoMessage
     * set here stays on the request for it.
     */
    private String handleModifyMoneybookersAccount (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	String moneybookersAccountName = request.getParameter("moneybookersAccountName");
        accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        accountingFacade.doConfigMoneybookersAccount(moneybookersAccountName);
        request.setAttribute("infoMessage", "Account info successfully modified.");
        return handleOpenPaymentModificationForm(request, accountingFacade);
	}

    private String handleModifyBankAccount (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	// Each parameter is passed to the facade exactly as received; a missing parameter arrives
    	// as null.
    	String accountHolder = request.getParameter("accountHolder");
    	String accountNumber = request.getParameter("accountNumber");
        String sortCode = request.getParameter("sortCode");
        String bankName = request.getParameter("bankName");
        String BIC = request.getParameter("BIC");
        String IBAN = request.getParameter("IBAN");
        accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        accountingFacade.doConfigBankAccount(accountHolder, accountNumber, sortCode, bankName, BIC, IBAN);
        request.setAttribute("infoMessage", "Bank account details modified.");
        return handleOpenPaymentModificationForm(request, accountingFacade);
	}

	private String handleViewProjectUpgradeForm (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	// projectId is optional: it is null when absent. A non-numeric value throws
    	// NumberFormatException, which ends in the generic 500 error.
    	Long projectId = request.getParameter("projectId") != null ? Long.valueOf(request.getParameter("projectId")) : null;
        SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        UserWebBean userWebBean     = accountingFacade.doViewProjectOrderForm(currentSessionDTO, projectId);
        // The ticket, notification and synchronization constants beans use the facade's user
        // locale. The product catalog uses the locale of the returned user bean instead.
        Locale locale = accountingFacade.getUserLocale();
        TicketConstantsWebBean ticketConstantsBean = accountingFacade.getTicketConstantsWebBean(locale);
        NotificationConstantsWebBean notificationConstantsBean = accountingFacade.getNotificationConstantsWebBean(locale);
        SyncConstantsWebBean synchronizationConstantsBean = accountingFacade.getSyncConstantsWebBean(locale);
        request.setAttribute("notificationConstantsBean", notificationConstantsBean);
        request.setAttribute("synchronizationConstantsBean", synchronizationConstantsBean);
        request.setAttribute("ticketConstantsBean", ticketConstantsBean);
        request.setAttribute("userBean", userWebBean);
        request.setAttribute("productCatalogBean", accountingFacade.getProductCatalogWebBean(userWebBean.getLocale()));
        request.setAttribute("configBean", accountingFacade.getAccountingConfigurationWebBean());
        return "/" + userWebBean.getLocale().getLanguage() + "/accounting/orderCreation.jsp";
	}
    
    private String handleConcludeProjectUpgradeOrderDraft (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	Long projectId = request.getParameter("projectId") != null ? Long.valueOf(request.getParameter("projectId")) : null;
        // Each regulation parameter is expected as a pair of values. For example,
        // ?project_quota_regulation=a&project_quota_regulation=b gives a two-element array.
        String[] quotaOrderDetails = request.getParameterValues("project_quota_regulation");
        String[] notificationOrderDetails = request.getParameterValues("project_notification_regulation");
        String[] syncOrderDetails = request.getParameterValues("project_synchronization_regulation");
        // Only the quota array is checked for exactly two values. With zero, one or three values,
        // no session is touched and the exception below is thrown.
        if (quotaOrderDetails != null && quotaOrderDetails.length == 2) {
        	SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        	UserWebBean userWebBean = accountingFacade.doDraftOrder(currentSessionDTO, projectId, quotaOrderDetails[0], quotaOrderDetails[1], notificationOrderDetails[0], notificationOrderDetails[1], syncOrderDetails[0], syncOrderDetails[1]);
        	request.setAttribute("userBean", userWebBean);
            return "/" + userWebBean.getLocale().getLanguage() + "/accounting/orderSummary.jsp";
        }
        // IllegalArgumentException is not an InvalidCommandArgumentException, so processRequest
        // reports it through the generic handler as status 500.
        throw new IllegalArgumentException("Invalid order call, arguments missing.");
	}
    
    private String handleViewOrderSummaryForm (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	// The order id is passed on as a raw String here, whereas the review handler parses it to
    	// a Long.
    	String orderRecordId = request.getParameter("orderRecordId");
    	SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
    	UserWebBean userWebBean = accountingFacade.doViewProjectUpgradeOrderSummaryForm(currentSessionDTO, orderRecordId);
    	request.setAttribute("userBean", userWebBean);
        request.setAttribute("configBean", accountingFacade.getAccountingConfigurationWebBean());
        return "/" + userWebBean.getLocale().getLanguage() + "/accounting/orderSummary.jsp";
	}
    
    private String handleConcludeUpgradeOrder (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	Long projectId = request.getParameter("projectId") != null ? Long.valueOf(request.getParameter("projectId")) : null;
        // All values of the repeated selectedProduct parameter are passed together; the array is
        // null when the parameter is missing.
        String[] selectedProductArguments = request.getParameterValues("selectedProduct");
        SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        UserWebBean userWebBean = accountingFacade.doConcludeUpgradeOrder(currentSessionDTO, projectId, selectedProductArguments);
        request.setAttribute("userBean", userWebBean);
        return "/" + userWebBean.getLocale().getLanguage() + "/accounting/orderConfirmInfo.jsp";
	}
    
    private String handleUserOrderReview (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	Long orderRecordId = request.getParameter("orderRecordId") != null ? Long.valueOf(request.getParameter("orderRecordId")) : null;
        // Any value that does not start with "Approve" counts as a withdrawal. For example,
        // "Approve order" gives false and "Withdraw" gives true. The check is case-sensitive.
        boolean isWithdrawal = !request.getParameter("withdrawal").startsWith("Approve");
        SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        UserWebBean userWebBean = accountingFacade.doUserOrderReview(currentSessionDTO, orderRecordId, isWithdrawal);
        request.setAttribute("userBean", userWebBean);
        return "/" + userWebBean.getLocale().getLanguage() + "/accounting/userOrderReviewInfo.jsp";
	}

    /**
     * Writes the bill PDF straight to the response instead of forwarding to a JSP, and it calls no
     * touchSession. Content length and headers are set before any bytes are written.
     */
    private String handleViewOrderBillForm (HttpServletRequest request, HttpServletResponse response, AccountingWebFacadeLocal accountingFacade) throws Exception {
        String orderRecordId = request.getParameter("orderRecordId");
        ByteArrayInputStream in = null;
        ServletOutputStream out = null;
        try {
            byte[] pdfData = accountingFacade.doViewOrderBillForm(orderRecordId);
            in  = new ByteArrayInputStream(pdfData);
            // Copies in 1024-byte chunks. For example, a 2500-byte PDF is written as 1024, 1024
            // and 452 bytes.
            byte[] buf = new byte[1024];
            out = response.getOutputStream();
            response.setContentLength(pdfData.length);
            response.setHeader("Content-Type", "application/pdf");
            response.setHeader("Cache-Control","no-cache,must-revalidate");
            response.setHeader("Pragma","no-cache");
            response.setHeader("Cache-Control","no-store");
            response.setDateHeader("max-age",0);
            response.setDateHeader("Expires",0);
            int count = 0;
            while ((count = in.read(buf)) >= 0) out.write(buf, 0, count);
        }
        finally {
            // The finally block closes both streams even when the facade call or a write fails.
            // Either may still be null if the failure happened before it was assigned.
            if (in != null) in.close();
            if (out != null) out.close();
        }
        // Returning null tells processRequest not to forward, since the response body has already
        // been written.
        return null;
    }
    private String handleViewOrderHistoryForm (HttpServletRequest request, AccountingWebFacadeLocal accountingFacade) throws Exception {
    	// Same touchSession step as the other handlers; the history view needs only the session
    	// record and takes no request parameters.
    	SessionRecordDTO currentSessionDTO = accountingFacade.touchSession(request.getUserPrincipal().getName(), request.getSession().getId(), InetAddress.getByName(request.getRemoteAddr()), FACADE_NAME, new Date(request.getSession().getCreationTime()), new Date(request.getSession().getLastAccessedTime()));
        UserWebBean userWebBean = accountingFacade.doViewQuotaOrderHistory(currentSessionDTO);
        request.setAttribute("userBean", userWebBean);
        return "/" + userWebBean.getLocale().getLanguage() + "/accounting/userOrderHistory.jsp";
	}
    
}
