/*
 * Routes notification-configuration requests to handlers by action name, using a local EJB facade
 * created for each request, and forwards to a JSP chosen by the user's language. The two configure
 * handlers apply the change through the facade. They then call the form handler, so the
 * configuration page is shown again with an infoMessage. Unlike the accounting servlet, no handler
 * here touches a session record. Handler exceptions become an errorMessage attribute and an HTTP
 * status, followed by a forward to ERROR_PAGE.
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
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

public class NotificationUserServlet extends AbstractWebServlet {

	private static final Log logger = LogFactory.getLog(NotificationUserServlet.class);
	
    private static final String VIEW_NOTIFICATION_CONFIGURATION_FORM_ACTION = "viewNotificationConfigurationForm";
    private static final String DO_CONFIGURE_NOTIFICATION_ACTION = "doConfigureNotification";
    /**
     * Clients must send "doConfigureSubscription"; the constant name is longer than its value.
     */
    private static final String DO_CONFIGURE_NOTIFICATION_SUBSCRIPTION_ACTION = "doConfigureSubscription";

    @Override
    protected void processRequest (HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	String actionName = getActionName(request);
        // Unknown actions and caught exceptions leave this as ERROR_PAGE, so every request ends in
        // a forward.
        String destinationPage = ERROR_PAGE;
        // CreateException is rethrown unchecked outside the try below, so it bypasses the
        // error-page handling.
        NotificationWebFacadeLocalHome notificationWebFacadeHome = (NotificationWebFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationWebFacadeLocalHome.COMP_NAME);
        NotificationWebFacadeLocal notificationWebFacade = null;
        try {
        	notificationWebFacade = notificationWebFacadeHome.create();
        }
        catch (CreateException ce) {throw new RuntimeException(ce.getMessage());}
        try {
            if (VIEW_NOTIFICATION_CONFIGURATION_FORM_ACTION.equals(actionName)) {
                destinationPage = handleOpenNotificationConfigurationForm(request, notificationWebFacade);
            }
            else if (DO_CONFIGURE_NOTIFICATION_ACTION.equals(actionName)) {
                destinationPage = handleConfigureNotification(request, notificationWebFacade);
            }
            else if (DO_CONFIGURE_NOTIFICATION_SUBSCRIPTION_ACTION.equals(actionName)) {
                destinationPage = handleConfigureNotificationSubscriptions(request, notificationWebFacade);
            }
            else {
                request.setAttribute("errorMessage", "Unknown command: " + actionName);
            }
        }
        catch (InvalidCommandArgumentException ice) {
        	// Logged at error level here, unlike the accounting servlet; the client still gets
        	// status 417.
        	logger.error("Insufficient instructions", ice);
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
        if (destinationPage != null) {
            RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
            dispatcher.forward(request, response);
        }
    }

    /**
     * Returns the cause's message when a cause exists, otherwise the exception's own message.
     */
    private String getExceptionMessage (Exception e) {
    	String message;
    	if (e.getCause() != null) message = e.getCause().getMessage();
    	else message = e.getMessage();
    	return message;
    }

    /**
     * Puts the project link helper for the given project on the request. The JSP path uses the
     * facade's user locale, for example "/en/notification/notificationConfiguration.jsp".
     */
    private String handleOpenNotificationConfigurationForm (HttpServletRequest request, NotificationWebFacadeLocal notificationWebFacade) throws Exception {
        Long projectId = parseLong(request.getParameter("projectId"));
        UserProjectLinkHelper projectLinkHelper = notificationWebFacade.getUserProjectLinkHelper(projectId);
        request.setAttribute("projectLinkHelper", projectLinkHelper);
        return "/"+ notificationWebFacade.getUserLocale().getLanguage() + "/notification/notificationConfiguration.jsp";
	}
    
    private String handleConfigureNotification (HttpServletRequest request, NotificationWebFacadeLocal notificationWebFacade) throws Exception {
        Long projectId = parseLong(request.getParameter("projectId"));
        String selectedReport = request.getParameter("reportType");
        // The report type is passed on as the raw parameter string, which is null when missing.
        notificationWebFacade.doConfigureNotification(projectId, selectedReport);
        request.setAttribute("infoMessage", "Modification successful.");
        // Re-renders the configuration form, which reads projectId from the same request again.
        return handleOpenNotificationConfigurationForm(request, notificationWebFacade);
	}

    private String handleConfigureNotificationSubscriptions (HttpServletRequest request, NotificationWebFacadeLocal notificationWebFacade) throws Exception {
        Long projectId = parseLong(request.getParameter("projectId"));
        String reportType = request.getParameter("reportType");
        String mailAddress = request.getParameter("mailAddress");
        // Subscription change for one report type and mail address; the form is shown again
        // afterwards, as with the notification change.
        notificationWebFacade.doConfigureSubscription(projectId, reportType, mailAddress);
        request.setAttribute("infoMessage", "Modification successful.");
        return handleOpenNotificationConfigurationForm(request, notificationWebFacade);
	}
    
}
