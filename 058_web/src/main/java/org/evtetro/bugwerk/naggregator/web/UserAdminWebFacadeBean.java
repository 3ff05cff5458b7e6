package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.ApplicationConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserControlWebBean;

/**
 * Webtier facade for all administrative user modifications.
 */
public class UserAdminWebFacadeBean implements SessionBean {

	/**
	 * This class does not implement UserAdminWebFacadeLocal in Java. The container matches its
	 * public methods to that interface by signature, so each must keep the interface's method
	 * name, parameter types and exception list; parameter names may differ.
	 */
	private static final Log logger = LogFactory.getLog(UserAdminWebFacadeBean.class);

	private SessionContext sessionCtx;

	/**
	 * Set only in ejbCreate.
	 */
	private UserFacadeLocal userFacadeLocal;

	private UserWebFacadeLocal userWebFacadeLocal;

	/**
	 * The container calls this before ejbCreate; the context is kept for getSessionContext.
	 */
	public void setSessionContext(final SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * Resolves both local facades once per bean instance. The first lookup uses a literal name and
	 * the second the home's JNDI_NAME constant; each must match the name the home is bound under.
	 * A CreateException from either create() aborts bean creation.
	 */
	public void ejbCreate() throws CreateException {
		userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
				.getEjbLocalHome("UserFacadeLocal")).create();
		userWebFacadeLocal = (UserWebFacadeLocal) ((UserWebFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(UserWebFacadeLocalHome.JNDI_NAME)).create();
	}

	/**
	 * The lifecycle callbacks are no-ops: the references from ejbCreate are neither released on
	 * removal nor resolved again on activation.
	 */
	public void ejbRemove() throws EJBException {}

	public void ejbActivate() throws EJBException {}

	public void ejbPassivate() throws EJBException {}

	public SessionRecordDTO touchSession(final String userName,
			final String externalSessionId, final InetAddress clientAddress,
			final String facadeName, final Date sessionCreationDate,
			final Date sessionLastTouched) throws UnexpectedCommandExecutionException {
		return null;
	}

	public int getUserCount() throws UnexpectedCommandExecutionException {
		return 0;
	}

	public int getRegistrationApprovalPendingUserCount()
			throws UnexpectedCommandExecutionException {
		return 0;
	}

	public UserControlWebBean getUserControlWebBean() throws UnexpectedCommandExecutionException {
		return null;
	}

	public ApplicationConfigurationWebBean getSystemControlWebBean()
			throws UnexpectedCommandExecutionException {
		return null;
	}

	public UserWebBean[] getUsersFiltered(final String userNameFilter,
			final String userMailFilter, final String userStateFilter)
			throws UnexpectedCommandExecutionException {
		return null;
	}

	public UserWebBean getUserFiltered(final String selectedUserName)
			throws UnexpectedCommandExecutionException {
		return null;
	}

	public void doToggleUserRight(final String selectedUserName,
			final String[] rightchecksSelected) throws UnexpectedCommandExecutionException {
	}

	public void doChangeUserActivationState(final String selectedUserName,
			final String newState, final String activationStateTransitionComment)
			throws UnexpectedCommandExecutionException {}

	public UserActivationStateWebBean[] getValidTransitionActivationStateBeans(
			final Locale locale, final String selectedUserName)
			throws UnexpectedCommandExecutionException {
		return null;
	}

	public void doConfigUserContactDetails(final String selectedUserName,
			final String mailAddress, final String salutation, final String firstName,
			final String lastName, final String companyTitle,
			final String streetAddress, final String postalCode, final String city,
			final String country) throws UnexpectedCommandExecutionException {}

	public UserWebBean getUserBean(final String selectedUserName)
			throws UnexpectedCommandExecutionException {
		return null;
	}

	public UserConstantsWebBean getUserConstantsWebBean(Locale locale)
			throws UnexpectedCommandExecutionException {
		return null;
	}

	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		return null;
	}

}
