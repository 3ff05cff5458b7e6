package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.webservice.PublicSystemWebserviceLocal;
import org.evtetro.bugwerk.naggregator.system.webservice.PublicSystemWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.PublicUserWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocalHome;

/**
 * Webtier user interface.
 */
public class UserWebFacadeBean implements SessionBean {

	private static final Log logger = LogFactory.getLog(UserWebFacadeBean.class);

	private SessionContext sessionCtx;

	/**
	 * The three service references are set only in ejbCreate.
	 */
	private UserWebserviceLocal userWebService;

	private PublicUserWebserviceLocal publicUserWebService;

	private PublicSystemWebserviceLocal publicSystemWebService;

	public void setSessionContext(final SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * Looks up the three service homes by their JNDI names, in this order. A CreateException from any
	 * create() aborts bean creation.
	 */
	public void ejbCreate() throws CreateException {
		userWebService = ((UserWebserviceLocalHome) ServiceLocator
				.getEjbLocalHome(UserWebserviceLocalHome.JNDI_NAME)).create();
		publicUserWebService = ((PublicUserWebserviceLocalHome) ServiceLocator
				.getEjbLocalHome(PublicUserWebserviceLocalHome.JNDI_NAME)).create();
		publicSystemWebService = ((PublicSystemWebserviceLocalHome) ServiceLocator
				.getEjbLocalHome(PublicSystemWebserviceLocalHome.JNDI_NAME)).create();
	}

	public void ejbRemove() throws EJBException {}

	public void ejbActivate() throws EJBException {}

	public void ejbPassivate() throws EJBException {}

	/**
	 * Determines whether the caller is in the given role.
	 * 
	 * @param userName
	 *            the user name
	 * @param userRole
	 *            the role
	 * @return true if, and only if the caller is in this role
	 */
	public boolean isUserInRole(final String userName, final String userRole) {
		// The answer comes from the caller's security identity in the session context; userName
		// does not enter the check.
		return sessionCtx.isCallerInRole(userRole);
	}

	/**
	 * Returns the current user.
	 * 
	 * @return the caller
	 * @throws UnexpectedCommandExecutionException
	 */
	public UserBean getUserBean() throws UnexpectedCommandExecutionException {
		// Not wrapped or logged; exceptions from getUser propagate as thrown.
		return userWebService.getUser();
	}

	/**
	 * Modifies the user's data.
	 * 
	 * @param userBean
	 *            the new user data
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void modifyUser(final UserBean userBean)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Debug lines use "-->" on entry and "<--" on exit so call pairs can be matched in the
		// log. The whole userBean is written through its toString.
		logger.debug(new ToStringBuilder(this).append("-->modifyUser.").append(
				"userBean", userBean).toString());
		try {
			userWebService.updateUser(userBean);

			logger.debug(new ToStringBuilder(this).append("<--modifyUser.").toString());
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--modifyUser").append(
					icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			logger.error(new ToStringBuilder(this).append("<--modifyUser").append(
					ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Register as a new user.
	 * 
	 * @param userBean
	 *            the credentials
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void registerUser(final UserBean userBean)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->registerUser").append(
				"userBean", userBean).toString());
		try {
			publicUserWebService.createUser(userBean);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--registerUser").append(
					icae).toString());
			throw icae;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--registerUser").append(e)
					.toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		// Reached only on success, since every catch above rethrows.
		logger.debug(new ToStringBuilder(this).append("<--registerUser").toString());
	}

	/**
	 * Triggers a user credentials retrieval process on the back-end. By
	 * providing username and mail address the user identifies his own
	 * account.
	 * 
	 * @param userName
	 *            the username
	 * @param mailAddress
	 *            his mail address
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 *             unexpected failure
	 */
	public void requestUserRetrieval(final String userName, final String mailAddress)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Logs both userName and mailAddress at debug level.
		logger.debug(new ToStringBuilder(this).append("-->requestUserRetrieval").append(
				"userName", userName).append("mailAddress", mailAddress).toString());
		try {
			publicUserWebService.requestUserRetrieval(userName, mailAddress);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--requestUserRetrieval")
					.append(icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			logger.error(new ToStringBuilder(this).append("<--requestUserRetrieval")
					.append(ucee).toString());
			throw ucee;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--requestUserRetrieval")
					.append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		logger.debug(new ToStringBuilder(this).append("<--requestUserRetrieval")
				.toString());
	}

	/**
	 * Confirmation of a user registration, using the token the user received by mail.
	 * 
	 * @param userName
	 *            the user's name
	 * @param token
	 *            the token of the confirmation link
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void confirmUserRegistration(final String userName, final String token)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->confirmUserRegistration").append(
				"userName", userName).toString());
		try {
			publicUserWebService.confirmUserCreation(userName, token);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--confirmUserRegistration")
					.append(icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			logger.error(new ToStringBuilder(this).append("<--confirmUserRegistration")
					.append(ucee).toString());
			throw ucee;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--confirmUserRegistration")
					.append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		logger.debug(new ToStringBuilder(this).append("<--confirmUserRegistration")
				.toString());
	}

	/**
	 * Confirmation of a user credentials retrieval, using the token the user
	 * received for his retrieval request.
	 * 
	 * @param userName
	 *            the user's name
	 * @param token
	 *            the link as a token
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void confirmUserRetrieval(final String userName, final String token)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Only userName is logged; the token never appears in the log.
		logger.debug(new ToStringBuilder(this).append("-->confirmUserRetrieval").append(
				"userName", userName).toString());
		try {
			publicUserWebService.confirmUserRetrieval(userName, token);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--confirmUserRetrieval")
					.append(icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			logger.error(new ToStringBuilder(this).append("<--confirmUserRetrieval")
					.append(ucee).toString());
			throw ucee;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--confirmUserRetrieval")
					.append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		logger.debug(new ToStringBuilder(this).append("<--confirmUserRetrieval")
				.toString());
	}

	/**
	 * Provides the locale of the current user.
	 * 
	 * @return the user's java.util.Locale, or English if there is no current user (the public
	 *         pages are served to visitors who have not logged in)
	 * @throws UnexpectedCommandExecutionException
	 */
	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getUserLocale").toString());
		try {
			UserBean userBean = userWebService.getUser();
			// A null user yields English. Any null further down the
			// getLocaleLink().getLocale() chain throws instead, and the catch below turns that
			// into UnexpectedCommandExecutionException.
			return userBean != null ? userBean.getLocaleLink().getLocale()
					.getAsLocale() : Locale.ENGLISH;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this).append("<--getUserLocale").append(
					ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Get the user module configuration.
	 * 
	 * @return current user module configuration
	 * @throws UnexpectedCommandExecutionException
	 */
	public UserModuleConfigurationBean getUserModuleConfiguration()
			throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this)
				.append("-->getUserModuleConfiguration").toString());
		try {
			// Any failure from the service, checked or not, is wrapped in a new
			// UnexpectedCommandExecutionException.
			UserModuleConfigurationBean configuration = userWebService
					.getUserModuleConfiguration();

			logger.debug(new ToStringBuilder(this)
					.append("<--getUserModuleConfiguration").append(configuration)
					.toString());
			return configuration;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this)
					.append("<--getUserModuleConfiguration").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Get the entire application configuration data from the backend.
	 * 
	 * @return the application configuration
	 * @throws UnexpectedCommandExecutionException
	 */
	public ApplicationConfigurationBean getApplicationConfigurationBean()
			throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append(
				"-->getApplicationConfigurationBean").toString());
		try {
			// As in getUserModuleConfiguration, any failure is wrapped in a new
			// UnexpectedCommandExecutionException and logged at error.
			ApplicationConfigurationBean systemControl = publicSystemWebService
					.getApplicationConfiguration();
			logger.debug(new ToStringBuilder(this).append(
					"<--getApplicationConfigurationBean").append(systemControl)
					.toString());

			return systemControl;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this).append(
					"<--getApplicationConfigurationBean").append(ucee).toString());
			throw ucee;
		}
	}

}
