/*
 * Serves the user administration pages by passing calls to the user facade and packing the results
 * into web beans. ejbCreate must run before any business method, because it sets the two facade
 * references and every business method uses one of them. The user facade does the lookups and the
 * changes, while the user web facade supplies the application configuration and the locale. List
 * results cost one extra previous-session query per user. The constants bean also draws on an
 * accounting facade, which is looked up on each call.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.ApplicationConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserControlWebBean;

/**
 * Webtier facade for all administrative user modifications.
 */
public class UserAdminWebFacadeBean implements SessionBean {

	private static final Log logger = LogFactory.getLog(UserAdminWebFacadeBean.class);

	private SessionContext sessionCtx;

	/**
	 * Set in ejbCreate and used by every business method except getSystemControlWebBean and
	 * getUserLocale.
	 */
	private UserFacadeLocal userFacadeLocal;

	/**
	 * Set in ejbCreate; only getSystemControlWebBean and getUserLocale go through it.
	 */
	private UserWebFacadeLocal userWebFacadeLocal;

	public void setSessionContext(final SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * Resolves both local facades once per bean instance. Each lookup uses the home's JNDI_NAME
	 * constant, which must match the name the home is bound under.
	 * A CreateException from either create() aborts bean creation.
	 */
	public void ejbCreate() throws CreateException {
		// The cast assumes the object bound under JNDI_NAME is that home; if it is any other type,
		// a ClassCastException ends creation as a runtime exception.
		userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		userWebFacadeLocal = ((UserWebFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(UserWebFacadeLocalHome.JNDI_NAME)).create();
	}

	/**
	 * Nothing is released on removal or passivation; the facade references simply stay in the
	 * fields.
	 */
	public void ejbRemove() throws EJBException {}

	public void ejbActivate() throws EJBException {}

	public void ejbPassivate() throws EJBException {}

	public SessionRecordDTO touchSession(final String userName,
			final String externalSessionId, final InetAddress clientAddress,
			final String facadeName, final Date sessionCreationDate,
			final Date sessionLastTouched) throws UnexpectedCommandExecutionException {
		// The user facade takes the client address last, after the two dates, so the arguments are
		// reordered here rather than passed straight through.
		return userFacadeLocal.touchSession(userName, externalSessionId, facadeName,
				sessionCreationDate, sessionLastTouched, clientAddress);
	}

	public int getUserCount() throws UnexpectedCommandExecutionException {
		return userFacadeLocal.getUserCount();
	}

	/**
	 * The count is the length of the users filtered by the state "admin_approval_pending".
	 */
	public int getRegistrationApprovalPendingUserCount()
			throws UnexpectedCommandExecutionException {
		// The whole filtered array is fetched only to read its length.
		return userFacadeLocal.getUsersFiltered("", "", UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE).length;
	}

	public UserControlWebBean getUserControlWebBean() throws UnexpectedCommandExecutionException {
		return new UserControlWebBean(userFacadeLocal.getUserModuleConfiguration());
	}

	public ApplicationConfigurationWebBean getSystemControlWebBean()
			throws UnexpectedCommandExecutionException {
		// Unlike getUserControlWebBean, this configuration comes from the user web facade, not the
		// user facade.
		return new ApplicationConfigurationWebBean(userWebFacadeLocal.getApplicationConfigurationBean());
	}

	/**
	 * One bean per matching user, in the order the user facade returns them, each with its last
	 * session and its activation record.
	 */
	public UserWebBean[] getUsersFiltered(final String userNameFilter,
			final String userMailFilter, final String userStateFilter)
			throws UnexpectedCommandExecutionException {
		// An empty result gives an empty array. Each user adds one call for its previous session,
		// so 50 matches mean 51 calls on userFacadeLocal in all.
		UserDTO[] userDTOs = userFacadeLocal.getUsersFiltered(userNameFilter, userMailFilter, userStateFilter);
		ArrayList userBeans = new ArrayList();
		for (Iterator users = Arrays.asList(userDTOs).iterator(); users.hasNext();) {
			UserDTO userDTO = (UserDTO) users.next();
			UserWebBean userBean = new UserWebBean(userDTO, userFacadeLocal.getPreviousSessionForUser(userDTO
					.getUserName()));
			userBean.cacheActivationRecord(userDTO);
			userBeans.add(userBean);
		}
		// Passing a zero-length UserWebBean array makes toArray return an array of that type,
		// sized to the list, so the cast succeeds.
		return (UserWebBean[]) userBeans.toArray(new UserWebBean[0]);
	}

	/**
	 * The user named by selectedUserName (not the caller), with all roles flagged as held or not
	 * and with the activation record.
	 */
	public UserWebBean getUserFiltered(final String selectedUserName)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		UserDTO userDTO = userFacadeLocal.getUserByName(selectedUserName);
		// Checked before the bean is built, so an unknown name surfaces as an argument error
		// instead of reaching the UserWebBean constructor.
		if (userDTO == null) {
			throw new InvalidCommandArgumentException("No such user: " + selectedUserName);
		}
		UserWebBean userBean = new UserWebBean(userDTO, userFacadeLocal.getPreviousSessionForUser(selectedUserName));
		// The full role list needs a separate call, so this method makes three calls on
		// userFacadeLocal: the lookup, the previous session and the roles.
		userBean.cacheFullRolesMapping(userDTO, userFacadeLocal.getAllUserRoles());
		userBean.cacheActivationRecord(userDTO);
		return userBean;
	}

	/**
	 * The given roles are the ones the user holds afterwards; none checked means none held.
	 */
	public void doToggleUserRight(final String selectedUserName,
			final String[] rightchecksSelected)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// A null array, such as when no box is submitted, becomes an empty one before it reaches
		// the facade.
		userFacadeLocal.toggleUserRole(selectedUserName, rightchecksSelected != null ? rightchecksSelected
				: new String[0]);
	}

	public void doChangeUserActivationState(final String selectedUserName,
			final String newState, final String activationStateTransitionComment)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Passed straight through; this bean does not check the new state against
		// getValidTransitionActivationStateBeans itself.
		userFacadeLocal.changeUserActivationState(selectedUserName, newState, activationStateTransitionComment);
	}

	/**
	 * The states the given current state may change to, labelled for the locale and sorted.
	 */
	public UserActivationStateWebBean[] getValidTransitionActivationStateBeans(
			final Locale locale, final String currentState)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		UserActivationStateDTO[] stateDTOs = userFacadeLocal.getTransitionStatesForActivationState(currentState);
		ArrayList stateBeans = new ArrayList();
		for (Iterator states = Arrays.asList(stateDTOs).iterator(); states.hasNext();) {
			stateBeans.add(new UserActivationStateWebBean(locale, (UserActivationStateDTO) states.next()));
		}
		UserActivationStateWebBean[] stateBeanArray = (UserActivationStateWebBean[]) stateBeans
				.toArray(new UserActivationStateWebBean[0]);
		// Arrays.sort uses the beans' natural ordering, so UserActivationStateWebBean must be
		// Comparable, or sorting two or more beans throws ClassCastException. With zero or one
		// state, the array comes back as it is.
		Arrays.sort(stateBeanArray);
		return stateBeanArray;
	}

	/**
	 * Overwrites the contact details of the user named by selectedUserName; the password stays.
	 */
	public void doConfigUserContactDetails(final String selectedUserName,
			final String mailAddress, final String salutation, final String firstName,
			final String lastName, final String companyTitle,
			final String streetAddress, final String postalCode, final String city,
			final String country) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		UserDTO userDTO = userFacadeLocal.getUserByName(selectedUserName);
		// The three empty strings fill the arguments ahead of mailAddress. City is passed before
		// postalCode here, the reverse of this method's own parameter order.
		userFacadeLocal.modifyUser(userDTO, "", "", "", mailAddress, salutation, firstName, lastName,
				companyTitle, streetAddress, city, postalCode, country);
	}

	/**
	 * The bean of the caller, named by selectedUserName.
	 */
	public UserWebBean getUserBean(final String selectedUserName)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		UserDTO userDTO = userFacadeLocal.getUserByName(selectedUserName);
		// Unlike getUserFiltered, no roles mapping is cached on the bean.
		UserWebBean userBean = new UserWebBean(userDTO, userFacadeLocal.getPreviousSessionForUser(selectedUserName));
		userBean.cacheActivationRecord(userDTO);
		return userBean;
	}

	/**
	 * Salutations and countries are the accounting module's, states and roles the user module's.
	 */
	public UserConstantsWebBean getUserConstantsWebBean(Locale locale)
			throws UnexpectedCommandExecutionException {
		try {
			// The accounting facade is looked up and created on each call rather than in
			// ejbCreate, so a missing accounting home fails only this method.
			AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
			return new UserConstantsWebBean(locale, accountingFacadeLocal.getAllSalutations(),
					accountingFacadeLocal.getAllCountries(), userFacadeLocal.getAllActivationStates(),
					userFacadeLocal.getAllUserRoles());
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		// The locale comes from the user web facade, not the user facade.
		return userWebFacadeLocal.getUserLocale();
	}

}
