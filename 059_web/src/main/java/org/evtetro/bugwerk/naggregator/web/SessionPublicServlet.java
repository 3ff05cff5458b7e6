/*
 * Handles the public session pages: the login form, the login-failure page and logout. The action
 * is taken from the request path info, and each request creates a new UserWebFacadeLocal. The
 * login and failure pages are localized by the user's locale language, and logout ends the HTTP
 * session. Errors are turned into an errorMessage and status in the same way as the other web
 * servlets, and then ERROR_PAGE is forwarded.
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
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class SessionPublicServlet extends AbstractWebServlet {

    private static final Log logger = LogFactory.getLog(SessionPublicServlet.class);

    private static final String LOGIN_ACTION = "login";
    private static final String LOGIN_ERROR_ACTION = "loginError";
    private static final String DO_CLOSE_SESSION_ACTION = "close";

    /**
     * @see org.evtetro.bugwerk.naggregator.web.AbstractWebServlet#processRequest(javax.servlet.http.HttpServletRequest,
     *          javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void processRequest(HttpServletRequest request
            , HttpServletResponse response)
            throws ServletException, IOException {

        // The leading slash is dropped, so path info "/close" gives "close". Null or empty path
        // info gives "login", while a bare "/" gives "", which matches no action.
        String actionName = request.getPathInfo() != null
                && request.getPathInfo().length() > 0 ?
                request.getPathInfo().substring(1)
                : LOGIN_ACTION
                ;
        
        String destinationPage = ERROR_PAGE;

        UserWebFacadeLocalHome facadeHome =
                (UserWebFacadeLocalHome)
                        ServiceLocator.getEjbLocalHome(UserWebFacadeLocalHome.COMP_NAME);
        UserWebFacadeLocal loginFacade = null;
        try {
            // The facade is created outside the try below, so a CreateException escapes as a
            // RuntimeException without a forward.
            loginFacade = facadeHome.create();
        } catch (CreateException ce) {
            throw new RuntimeException(ce.getMessage());
        }

        try {

            // An unmatched action leaves ERROR_PAGE in place without setting errorMessage or a
            // status.
            if (LOGIN_ACTION.equals(actionName)) {
                destinationPage = handleLogin(request, loginFacade);
            } else if (LOGIN_ERROR_ACTION.equals(actionName)) {
                destinationPage = handleLoginError(request, loginFacade);
            } else if (DO_CLOSE_SESSION_ACTION.equals(actionName)) {
                destinationPage = handleLogout(request, loginFacade);
            }

        }
        catch (InvalidCommandArgumentException ice) {
            // Unlike the project servlet, a missing or bad argument is logged here at error level;
            // the response is 417.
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

    private String getExceptionMessage(Exception e) {
        String message;
        if (e.getCause() != null)
            message = e.getCause().getMessage();
        else
            message = e.getMessage();
        return message;
    }

    private String handleLogin(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
        Locale userLocale = userWebFacade.getUserLocale();
        // The login page gets both the user-module configuration and the application configuration
        // as request attributes.
        UserModuleConfigurationBean userControlWebBean = userWebFacade.getUserModuleConfiguration();
        ApplicationConfigurationBean systemControlWebBean = userWebFacade.getApplicationConfigurationBean();
        request.setAttribute("systemControlBean", systemControlWebBean);
        request.setAttribute("userControlBean", userControlWebBean);
        // With locale language "en" this gives "/en/login.jsp".
        return "/" + userLocale.getLanguage() + "/login.jsp";
    }

    private String handleLoginError(HttpServletRequest request
            , UserWebFacadeLocal userWebFacade)
            throws Exception {
        Locale userLocale = userWebFacade.getUserLocale();
        return "/" + userLocale.getLanguage() + "/loginFailed.jsp";
    }

    private String handleLogout(HttpServletRequest request
            , UserWebFacadeLocal userWebFacade)
            throws Exception {
        // getSession() creates a session if none exists and invalidates it at once, so logout
        // works with or without a current session. The logout page is not localized.
        request.getSession().invalidate();
        return "/logout.jsp";
    }

}
