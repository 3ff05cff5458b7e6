package org.evtetro.bugwerk.naggregator.user;

import java.net.InetAddress;
import java.util.Date;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;

/**
 * See Bean implementation for details.
 */
public interface UserFacadeLocal extends EJBLocalObject {

	/**
	 * Creates a new user from the supplied bean.
	 * 
	 * @param bean supplied user bean
	 * @return the created user
	 * @throws FunctionDisabledException if user creation is disabled in the user module configuration
	 * @throws InvalidCommandArgumentException if you supply a bad bean
	 * @throws UnexpectedCommandExecutionException if database, email or JMS trouble arise
	 */
	public UserDTO createUser(UserBean bean)  throws FunctionDisabledException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	
	/**
	 * Unlike createUser, declares no FunctionDisabledException, so callers only handle invalid
	 * input and unexpected failures.
	 */
	public void updateUser(UserBean bean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * The one-argument overload takes only the role name; the user it checks is not passed by the
	 * caller.
	 */
	public boolean isUserInRole(String userName, String roleName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	public boolean isUserInRole(String roleName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * 
	 * @param userName
	 * @param emailAddr
	 * @throws InvalidCommandArgumentException if the registered/currently known email address does not match the supplied address.
	 * @throws UnexpectedCommandExecutionException if E-Mail delivery fails.
	 */
	public void requestUserRetrieval(String userName, String emailAddr)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * Pairs with createUser, as confirmUserRetrieval pairs with requestUserRetrieval; both take
	 * the user name and an activation token.
	 */
	public void confirmUserCreation(String userName, String activationToken) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	public void confirmUserRetrieval(String userName, String activationToken) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * A workflow engine behind the scenes will figure out all possible transitions for each current state.
	 * They are returned depending on the caller's privileges. Explicit access control is *not necessary!*
	 */
	public UserActivationStateDTO[] getTransitionStatesForActivationState(String activationStateName) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * Declares only UnexpectedCommandExecutionException, so unlike deleteUser it cannot report a
	 * bad user name as InvalidCommandArgumentException.
	 */
	public boolean checkUserDeletable(String userName) throws UnexpectedCommandExecutionException;
	
	/**
	 * Deletes a user and all his related data, honoring related inter-module contracts (e.g. unassigning a customer from its projects)
	 * 
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void deleteUser(String userName)	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Issues a user deletion for the current, logged-in user. Intended for self-unregistration.
	 * @throws UnexpectedCommandExecutionException
	 */
	public void issueUserDeletion() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Issues a user deletion for a specific user. Intended for "admin drops the guillotine" use cases.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void issueUserDeletion(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Finds all invalidated session records and makes sure they always have an "invalidated" flag.
	 */
	public void sanitizeUserRecords() throws UnexpectedCommandExecutionException;
	
	/**
	 * Call to reflect a successful login in the session record. Also logs 
	 * a login attempt. 
	 * 
	 * @param userName
	 * @param facadeName
	 * @param sessionId
	 * @param creationDate
	 * @param lastAccessDate
	 * @param callerAddress
	 * @return the touched session record
	 * @throws UnexpectedCommandExecutionException
	 */
	public SessionRecordDTO touchSession(
			String userName, 
			String facadeName,
			String sessionId,
			Date creationDate,
			Date lastAccessDate, 
			InetAddress callerAddress) throws UnexpectedCommandExecutionException;
	
	/**
	 * Lookup lists that take no arguments and cannot fail with InvalidCommandArgumentException.
	 */
	public UserActivationStateDTO[] getAllActivationStates() throws UnexpectedCommandExecutionException;
	public UserRoleDTO[] getAllUserRoles() throws UnexpectedCommandExecutionException;
	
	/**
	 * Takes no user name, as getPreviousSession does; getUserByName and getPreviousSessionForUser
	 * are the forms that name the user.
	 */
	public UserDTO getUser() throws UnexpectedCommandExecutionException;
	
	public UserDTO getUserByName(String userName) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Finds the "first" user having the specified role. However, there's no
	 * guarantee that only a single user has that role. This method
	 * is mainly used to locate the "super-user".
	 * 
	 * @param roleName
	 * @return the first user having the role
	 * @throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public UserDTO getSpecialUserByRole(String roleName) throws InvalidCommandArgumentException, 
			UnexpectedCommandExecutionException;
	
	/**
	 * Returns an int, so the count is limited to Integer.MAX_VALUE.
	 */
	public int getUserCount() throws UnexpectedCommandExecutionException;
	
	public SessionRecordDTO getPreviousSessionForUser(String userName) throws UnexpectedCommandExecutionException;
	public SessionRecordDTO getPreviousSession() throws UnexpectedCommandExecutionException;
	
	/**
	 * All three filters are plain strings and no InvalidCommandArgumentException is declared, so a
	 * filter value cannot be rejected as an invalid argument.
	 */
	public UserDTO[] getUsersFiltered(String userNameFilter, String userMailFilter, String userStateFilter) 
		throws UnexpectedCommandExecutionException;
	
	public boolean isUserKnown(String userName) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * The getter declares only unexpected failures; the setter can also reject the supplied bean
	 * as an invalid argument.
	 */
	public UserModuleConfigurationBean getUserModuleConfiguration()
		throws UnexpectedCommandExecutionException;
	
	public void setUserModuleConfiguration(UserModuleConfigurationBean umc)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	
	/**
	 * Creates a new user with his contact data from the registration form's fields.
	 */
	public UserDTO createUser(String userName, String password1, String password2, String emailAddress, String salutation,
			String firstName, String lastName, String company, String streetAddress, String city, String postalCode,
			String countryCode, boolean tosAccepted, Boolean isConsumer)
		throws FunctionDisabledException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	/**
	 * Note the order: city comes before postalCode.
	 */
	public void modifyUser(UserDTO userDTO, String currentPassword, String password1, String password2, String newEmailAddress,
			String salutation, String firstName, String lastName, String company, String streetAddress, String city,
			String postalCode, String countryCode)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	public void toggleUserRole(String userName, String[] roleNames)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	public void changeUserActivationState(String userName, String newState, String comment)
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

	public SalutationDTO[] getAllSalutations() throws UnexpectedCommandExecutionException;
	public CountryDTO[] getAllCountries() throws UnexpectedCommandExecutionException;

	/**
	 * Declares nothing: the bean returns default settings instead of throwing.
	 */
	public UserFacadeBean.UserControlSettings getUserControl();
	
}
