/*
 * Serves the public user pages: registration, account retrieval, the token confirmations for both,
 * and the issue-reporting page. processRequest creates a facade from the EJB local home on each
 * request, picks a handler by the action name, and forwards to the JSP path that handler returns.
 * Each handler reads request parameters, calls the facade, stores beans or messages as request
 * attributes for the JSP, and builds the path under the user's locale language. Exceptions
 * escaping a handler become an error message and an HTTP status, and the request then goes to the
 * error page.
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
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

/*
 * This class handles requests related to user registration, retrieval etc.
 */
public class UserPublicServlet extends AbstractWebServlet {
	
	private static final Log logger = LogFactory.getLog(UserPublicServlet.class);
	
	/**
	 * Action names compared with the value from getActionName; a match selects one handler in
	 * processRequest, and any other value ends on the error page.
	 */
	private static final String VIEW_USER_REGISTRATION_FORM_ACTION = "viewUserRegistrationForm";
	private static final String VIEW_USER_RETRIEVAL_FORM_ACTION = "viewUserRetrievalForm";
	private static final String VIEW_ISSUE_REPORTING_FORM_ACTION = "viewIssueReportingForm";
	private static final String DO_REGISTER_USER_ACTION = "doRegisterUser";
	private static final String DO_REQUEST_USER_RETRIEVAL_ACTION = "doRequestUserRetrieval";
	private static final String DO_CONFIRM_USER_REGISTRATION_ACTION = "doConfirmUserRegistration";
	private static final String DO_CONFIRM_ACCOUNT_RETRIEVAL_ACTION = "doConfirmUserRetrieval";
	
	@Override
	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String actionName = getActionName(request);
		// Stays ERROR_PAGE unless a handler returns normally, so an unknown action or any
		// exception caught below forwards to the error page.
		String destinationPage = ERROR_PAGE;
		
		UserWebFacadeLocalHome facadeHome = (UserWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserWebFacadeLocalHome.COMP_NAME);
		UserWebFacadeLocal userActionFacade = null;
	    
		try {
	    	// A facade instance is created per request and passed to every handler; none is kept
	    	// in a field.
	    	userActionFacade = facadeHome.create();
	    }
	    catch (CreateException ce) {
	    	// Only the message is carried over, and the exception leaves processRequest before any
	    	// forward, so no error page is rendered for this failure.
	    	throw new RuntimeException(ce.getMessage()); // rethrow
	    }

		try {
			if( VIEW_USER_REGISTRATION_FORM_ACTION.equals(actionName) ) {
				destinationPage = handleOpenUserRegistrationForm(request, userActionFacade);
			}
			else if( VIEW_USER_RETRIEVAL_FORM_ACTION.equals(actionName) ) {
				destinationPage = handleOpenRetrieveUserForm(request, userActionFacade);
			}
			else if( DO_REGISTER_USER_ACTION.equals(actionName) ) {
				destinationPage = handleRegisterUser(request, userActionFacade);
			}
			else if( DO_REQUEST_USER_RETRIEVAL_ACTION.equals(actionName)) {
				destinationPage = handleUserRetrievalRequest(request, userActionFacade);
			}
			else if( DO_CONFIRM_USER_REGISTRATION_ACTION.equals(actionName) ) {
				destinationPage = handleUserRegistrationConfirmation(request, userActionFacade);
			}
			else if( DO_CONFIRM_ACCOUNT_RETRIEVAL_ACTION.equals(actionName) ) {
				destinationPage = handleUserRetrievalRequestConfirmation(request, userActionFacade);
			}
			else if( VIEW_ISSUE_REPORTING_FORM_ACTION.equals(actionName) ) {
				destinationPage = handleViewIssueReportingPage(request, userActionFacade);
			}
			else {
				// The response status is left unchanged here, unlike the exception paths below.
				request.setAttribute("errorMessage", "Unknown command: " + actionName);
			}
		}
		catch(InvalidCommandArgumentException ice) {
			// Argument errors are logged only at debug level and answered with status 417, while
			// the two catches below log at error level and answer 500; the specific types must
			// stay ahead of the Exception catch to get their own handling.
			logger.debug("Insufficient instructions",ice);
			request.setAttribute("errorMessage", "Insufficient instructions: "+getExceptionMessage(ice));
			response.setStatus(HttpServletResponse.SC_EXPECTATION_FAILED); // not okay
		}
		catch(UnexpectedCommandExecutionException ucee) {
			logger.error("Internal error", ucee);
			request.setAttribute("errorMessage", "Internal error occurred while executing your request: "+getExceptionMessage(ucee));
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR); // server error
		}
		catch(Exception e) {
			logger.error("Internal error",e);
			request.setAttribute("errorMessage", "Internal error occurred: "+getExceptionMessage(e));
			response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR); // server error
		}
		
		// Every path reaches this forward, since destinationPage starts as ERROR_PAGE and every
		// handler returns a non-null path.
		RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
		dispatcher.forward(request, response);
	}
	
	/*
	 * Returns the message of the exception's cause if there is one,
	 * otherwise the exception's own message.
	 */
	private String getExceptionMessage(Exception e) {
		String message;
		// If the cause's message is null the result is null, which shows as "null" after the
		// string concatenation in processRequest.
		if( e.getCause() != null ) {
			message = e.getCause().getMessage();
		}
		else {
			message = e.getMessage();
		}
		return message;
	}
	
	/**
	 * Fills the registration form with a placeholder name and address and an empty password, plus
	 * both configuration beans the form reads.
	 */
	private String handleOpenUserRegistrationForm(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		UserModuleConfigurationBean userControlWebBean = userWebFacade.getUserModuleConfiguration();
		ApplicationConfigurationBean systemControlWebBean = userWebFacade.getApplicationConfigurationBean();
		Locale userLocale = userWebFacade.getUserLocale();
		request.setAttribute("systemControlBean", systemControlWebBean);
		request.setAttribute("userControlBean", userControlWebBean);
		UserBean userBean = new UserBean();
		userBean.setGeneralMailAddress("your_general_mailaddress@host.example");
		userBean.setPassword("");
		userBean.setUserName("your_user_name");
		request.setAttribute("userBean", userBean);
		// The path's first segment is the locale's language code, e.g. a German locale gives
		// "/de/user/userRegistration.jsp".
		return "/"+userLocale.getLanguage()+"/user/userRegistration.jsp";
	}
	
	private String handleUserRegistrationConfirmation(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		String userName = request.getParameter("userName");
		String token = request.getParameter("token");
		Locale userLocale = userWebFacade.getUserLocale();
		// Any exception here reaches processRequest and the error page; userName is exposed to the
		// page only after the confirmation succeeds.
		userWebFacade.confirmUserRegistration(userName, token);
		request.setAttribute("userName", userName);
		return "/"+userLocale.getLanguage()+"/user/userRegistrationConfirmInfo.jsp";
	}
	
	private String handleOpenRetrieveUserForm(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		Locale userLocale = userWebFacade.getUserLocale();
		// Placeholder values prefilled in the retrieval form.
		request.setAttribute("userName", "user name");
		request.setAttribute("generalMailAddress", "account_mail_address@host.com");
		return "/"+userLocale.getLanguage()+"/user/userRetrieval.jsp";
	}
	
	private String handleUserRetrievalRequest(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		String userName = request.getParameter("userName");
		String generalMailAddress = request.getParameter("generalMailAddress");
		Locale userLocale = userWebFacade.getUserLocale();
		try {
			userWebFacade.requestUserRetrieval(userName, generalMailAddress);
		}
		catch(InvalidCommandArgumentException icae) {
			// Argument errors from the facade show the retrieval form again with the message
			// instead of the generic error page; other exceptions still go to processRequest.
			request.setAttribute("errorMessage", icae.getMessage());
			return "/"+userLocale.getLanguage()+"/user/userRetrieval.jsp";
		}
		return "/"+userLocale.getLanguage()+"/user/userRetrievalIssuedInfo.jsp";
	}
	
	private String handleUserRetrievalRequestConfirmation(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		String userName = request.getParameter("userName");
		String token = request.getParameter("token");
		Locale userLocale = userWebFacade.getUserLocale();
		// No attributes are set for the confirmation page; facade failures propagate to
		// processRequest.
		userWebFacade.confirmUserRetrieval(userName, token);
		return "/"+userLocale.getLanguage()+"/user/userRetrievalConfirmInfo.jsp";
	}
	
	private String handleRegisterUser(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		
		// collect form data
		String userName = request.getParameter("userName");
		String generalMailAddress = request.getParameter("generalMailAddress");
		String password1 = request.getParameter("password1");
		String password2 = request.getParameter("password2");
		// Any value, even an empty one, counts as acceptance; only a missing parameter rejects.
		boolean tosAccepted = request.getParameter("tosAccepted")!=null;
		Locale userLocale = userWebFacade.getUserLocale();

		// The bean is built before validation so the error path can send the entered name and
		// address back to the form.
		UserBean userBean = new UserBean();
		userBean.setGeneralMailAddress(generalMailAddress);
		userBean.setPassword(password1);
		userBean.setUserName(userName);
		
		// Passwords are checked before the terms, so a request failing both reports only the
		// mismatch; a missing password1 counts as a mismatch, and password1 "a" with password2
		// missing also fails.
		try {
			// passwords match?
			if( (password1==null || !password1.equals(password2)) ) {
				throw new InvalidCommandArgumentException("Passwords don`t match!");
			}
			
			// TOS accepted?
			if( !tosAccepted ) {
				throw new InvalidCommandArgumentException("You cannot register a user without accepting the Terms Of Service.");
			}
			
			// An InvalidCommandArgumentException from registerUser is caught below like the local
			// checks and shows the form again.
			userWebFacade.registerUser(userBean);
			UserModuleConfigurationBean userControlWebBean = userWebFacade.getUserModuleConfiguration();
			request.setAttribute("userBean", userBean);
			request.setAttribute("userControlBean", userControlWebBean);
		}
		catch( InvalidCommandArgumentException rce) {
			
			// make sure all relevant beans are there!
			UserModuleConfigurationBean userControlWebBean = userWebFacade.getUserModuleConfiguration();
			// The form page reads both configuration beans, as in handleOpenUserRegistrationForm,
			// so they are loaded again here.
			ApplicationConfigurationBean systemControlWebBean = userWebFacade.getApplicationConfigurationBean();
			
			userBean.setPassword(""); // make sure no password is rewritten
			request.setAttribute("userBean", userBean);
			request.setAttribute("errorMessage", getExceptionMessage(rce));
			request.setAttribute("systemControlBean", systemControlWebBean);
			request.setAttribute("userControlBean", userControlWebBean);
			return "/"+userLocale.getLanguage()+"/user/userRegistration.jsp";
		}
		// Reached only when registration succeeded; this page gets userBean and userControlBean
		// but no systemControlBean.
		return "/"+userLocale.getLanguage()+"/user/userRegistrationIssuedInfo.jsp";
	}
	
	/**
	 * Exposes the application configuration bean to the issue-reporting page, which sits directly
	 * under the language folder rather than under user.
	 */
	private String handleViewIssueReportingPage(HttpServletRequest request, UserWebFacadeLocal userWebFacade) throws Exception {
		Locale userLocale = userWebFacade.getUserLocale();
		ApplicationConfigurationBean systemControlWebBean = userWebFacade.getApplicationConfigurationBean();
		request.setAttribute("systemControlBean", systemControlWebBean);
		return "/"+userLocale.getLanguage()+"/issueReporting.jsp";
	}
}
