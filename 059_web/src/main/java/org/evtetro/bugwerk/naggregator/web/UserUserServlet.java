/*
 * Serves account settings for a user: showing the configuration form and applying changes to
 * password and mail address. processRequest creates a facade from the EJB local home per request,
 * chooses one of two handlers by action name and forwards to the returned JSP. Exceptions become
 * an error message and status with the error page as target. The user's data comes from the
 * facade's getUserBean rather than from request parameters, and the page path uses the language of
 * the locale linked to that user.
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
import org.evtetro.bugwerk.naggregator.system.util.Tools;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class UserUserServlet extends AbstractWebServlet {
	
	private static final Log logger = LogFactory.getLog(UserUserServlet.class);
	
	/**
	 * The only two action names this servlet handles; any other value leaves the error page as
	 * destination.
	 */
	private static final String VIEW_ACCOUNT_CONFIGURATION_FORM_ACTION = "viewUserConfigurationForm";
	private static final String DO_MODIFY_ACCOUNT_ACTION = "doModifyUser";
	
	@Override
	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String actionName = getActionName(request); // /user/doSignin e.g. -> doSignin
		String destinationPage = ERROR_PAGE; // last resort
		
		UserWebFacadeLocalHome facadeHome = (UserWebFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserWebFacadeLocalHome.COMP_NAME);
		UserWebFacadeLocal userActionFacade = null;
	    
		try {
	    	// A new facade per request, passed to the chosen handler; a CreateException escapes as
	    	// a RuntimeException before any forward.
	    	userActionFacade = facadeHome.create();
	    }
	    catch (CreateException ce) {
	    	throw new RuntimeException(ce.getMessage()); // rethrow
	    }
	    
	    try {
			if( VIEW_ACCOUNT_CONFIGURATION_FORM_ACTION.equals(actionName) ) {
				destinationPage = handleOpenAccountModificationForm(request, userActionFacade);
			}
			else if( DO_MODIFY_ACCOUNT_ACTION.equals(actionName) ) {
				destinationPage = handleModifyAccount(request, userActionFacade);
			}
			else {
				request.setAttribute("errorMessage", "Unknown command: " + actionName);
			}
		}
		catch(InvalidCommandArgumentException ice) {
			// Unlike UserPublicServlet, argument errors are logged at error level; status 417
			// still sets them apart from the 500 of the catches below.
			logger.error("Insufficient instructions",ice);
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
		
		// Both handlers return non-null paths and destinationPage starts as ERROR_PAGE, so a
		// forward happens on every path that reaches here.
		if( destinationPage!=null ) {
			RequestDispatcher dispatcher = getServletContext().getRequestDispatcher(destinationPage);
			dispatcher.forward(request, response);
		}
	}
	
	/*
	 * Returns the message of the exception's cause if there is one,
	 * otherwise the exception's own message.
	 */
	private String getExceptionMessage(Exception e) {
		String message;
		if( e.getCause() != null ) {
			message = e.getCause().getMessage();
		}
		else {
			message = e.getMessage();
		}
		return message;
	}
	
	private String handleOpenAccountModificationForm(HttpServletRequest request, UserWebFacadeLocal userFacade) throws Exception {
		UserBean userBean = userFacade.getUserBean();
		request.setAttribute("userBean", userBean);
		// The language comes from the user's own linked locale, e.g. "de" gives
		// "/de/user/userConfiguration.jsp".
		return "/"+userBean.getLocaleLink().getLocale().getAsLocale().getLanguage()+"/user/userConfiguration.jsp";
	}
	
	private String handleModifyAccount(HttpServletRequest request, UserWebFacadeLocal userFacade) throws Exception {
		// login data
		String currentPassword = request.getParameter("password");
		String newPassword1 = request.getParameter("password1");
		String newPassword2 = request.getParameter("password2");
		String generalMailAddress = request.getParameter("generalMailAddress");
		
		try {
			UserBean userBean = userFacade.getUserBean();
			// The stored password is compared with the scrambled form of the entered one, so a
			// missing or wrong current password rejects the change before anything is modified.
			if( currentPassword==null || !userBean.getPassword().equals(Tools.scramblePassword(currentPassword)) ) {
				throw new InvalidCommandArgumentException("Wrong current password stated.");
			}
			// Fails when exactly one new password is given or the two differ; when both are
			// missing the check passes and the new password set below is null.
			if( (newPassword1!=null||newPassword2!=null) && (newPassword1!=null?!newPassword1.equals(newPassword2) : !newPassword2.equals(newPassword1)) ) {
				throw new InvalidCommandArgumentException("Passwords don`t match.");
			}
			userBean.setPassword(newPassword1);
			userBean.setGeneralMailAddress(generalMailAddress);
			// Only reached after both checks pass; an InvalidCommandArgumentException from
			// modifyUser is handled like the local checks.
			userFacade.modifyUser(userBean);
			request.setAttribute("infoMessage", "User data successfully modified.");
			request.setAttribute("userBean", userBean);
		}
		catch(InvalidCommandArgumentException icae) {
			// Validation errors stay on the configuration form with the message instead of the
			// error page; other exceptions reach processRequest.
			request.setAttribute("errorMessage", getExceptionMessage(icae));
		}
		// Both outcomes end here, which fetches the bean from the facade again and replaces the
		// userBean attribute set above.
		return handleOpenAccountModificationForm(request, userFacade);
	}

}
