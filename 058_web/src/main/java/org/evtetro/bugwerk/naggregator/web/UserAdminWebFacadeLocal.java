/*
 * Local EJB business interface of the user administration facade. Each of its fourteen methods has
 * a public method with the same signature in UserAdminWebFacadeBean, which serves them by
 * delegating to the user facade and the user web facade. The three do-methods change a user and
 * return nothing; the others return a session record, counts, beans or a locale.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.ApplicationConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserControlWebBean;

/**
 * Facade that collects all the necessary functionalities to administer the
 * whole naggregator environment.
 */
public interface UserAdminWebFacadeLocal extends EJBLocalObject {

	public SessionRecordDTO touchSession(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName, Date sessionCreationDate,
			Date sessionLastTouched) throws UnexpectedCommandExecutionException;

	public int getUserCount() throws UnexpectedCommandExecutionException;

	public int getRegistrationApprovalPendingUserCount()
			throws UnexpectedCommandExecutionException;

	public UserControlWebBean getUserControlWebBean()
			throws UnexpectedCommandExecutionException;

	public ApplicationConfigurationWebBean getSystemControlWebBean()
			throws UnexpectedCommandExecutionException;

	public UserWebBean[] getUsersFiltered(String userNameFilter, String userMailFilter,
			String currentStatusFilter) throws UnexpectedCommandExecutionException;

	/**
	 * In the bean this argument is an exact user name passed to getUserByName, and an unknown name
	 * throws InvalidCommandArgumentException.
	 */
	public UserWebBean getUserFiltered(String userNameFilter)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * A null array is accepted and means the user keeps no roles.
	 */
	public void doToggleUserRight(String selectedUserName, String[] rightchecksSelected)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	public void doChangeUserActivationState(String selectedUserName, String newState,
			String activationStateTransitionComment)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * The bean treats the second argument as the current activation state, not a user name, and
	 * returns the states reachable from it.
	 */
	public UserActivationStateWebBean[] getValidTransitionActivationStateBeans(
			Locale locale, String userNameFilter)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * Named street here but streetAddress in the bean, which forwards city before postalCode to
	 * the user facade.
	 */
	public void doConfigUserContactDetails(String selectedUserName, String mailAddress,
			String salutation, String firstName, String lastName, String companyTitle,
			String street, String postalCode, String city, String country)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * In the bean this is an exact user name, as in getUserFiltered, but no roles mapping is
	 * added.
	 */
	public UserWebBean getUserBean(String userNameFilter)
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	public UserConstantsWebBean getUserConstantsWebBean(Locale locale)
			throws UnexpectedCommandExecutionException;

	public Locale getUserLocale() throws UnexpectedCommandExecutionException;

}
