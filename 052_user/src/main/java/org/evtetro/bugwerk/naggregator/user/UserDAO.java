/*
 * Reads and writes user accounts and the records tied to them (locale link, activation record,
 * role references, contact data), and lists the salutation, country, role and activation-state
 * lookup tables, all through Hibernate Criteria queries and session calls. Every method obtains
 * its Hibernate session from ServiceLocator under one JNDI name and never begins, commits or
 * closes a transaction itself, so that is left to whoever manages that session. Each method has
 * the same shape: log entry at debug, validate arguments, run the query or write, then log the
 * exit. An IllegalArgumentException from validation is logged at debug and rethrown unchanged,
 * while any other exception is wrapped in a DAOException and logged at fatal. findRoleByName and
 * findActivationStateByName are building blocks for other methods, and create saves a user
 * together with its dependent records in a fixed order.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserLocaleLinkDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;

/**
 * Has no instance fields; methods are independent of each other except where they call
 * findRoleByName or findActivationStateByName on the same instance.
 */
public class UserDAO {

	/**
	 * Shared by all instances; entry messages start with --> and exit or failure messages with
	 * <--, each followed by the method name.
	 */
	private static final Log logger = LogFactory.getLog(UserDAO.class);

	/**
	 * JNDI name in the component environment that every method passes to ServiceLocator to get its
	 * Hibernate session; changing it redirects every query and write in the class.
	 */
	private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";

	public UserDTO[] findAllUsers() throws DAOException {

		logger.debug(new ToStringBuilder(this).append("-->findAllUsers")
				.toString());

		// Starts empty so the exit log always has a value; on success it is replaced by the query
		// result, and on failure the method throws instead of returning it.
		UserDTO[] users = new UserDTO[0];

		try {

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserDTO.class);
			// Users come back in ascending user-name order, the same order findUsersByFilter uses.
			criteria.addOrder(Order.asc("userName"));

			List userList = criteria.list();

			// toArray with a zero-length typed array turns Hibernate's raw List into a UserDTO[]
			// of the right size; no rows give an empty array, never null.
			users = (UserDTO[]) userList.toArray(new UserDTO[0]);

		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding all users.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findAllUsers")
					.append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--findAllUsers")
				.append(users).toString());

		return users;

	}

	/**
	 * Protected, so only this package and subclasses can list the states; sorted ascending by
	 * state name, and an empty table gives an empty array.
	 */
	protected UserActivationStateDTO[] findAllActivationStates()
			throws DAOException {

		logger.debug(new ToStringBuilder(this).append(
				"-->findAllActivationStates").toString());

		UserActivationStateDTO[] states = new UserActivationStateDTO[0];

		try {

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session
					.createCriteria(UserActivationStateDTO.class);
			criteria.addOrder(Order.asc("state"));

			List stateList = criteria.list();

			states = (UserActivationStateDTO[]) stateList
					.toArray(new UserActivationStateDTO[0]);

		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding all activation states.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findAllActivationStates").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append(
				"<--findAllActivationStates").append(states).toString());

		return states;

	}

	/**
	 * Unlike the other list methods, this one returns and logs its exit from inside the try block;
	 * the result is the same kind: roles sorted by role name, or an empty array when none exist.
	 */
	public UserRoleDTO[] findAllUserRoles() throws DAOException {

		logger.debug(new ToStringBuilder(this).append("-->findAllUserRoles")
				.toString());

		UserRoleDTO[] userRoles = new UserRoleDTO[0];

		try {

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserRoleDTO.class);
			criteria.addOrder(Order.asc("roleName"));

			List roleList = criteria.list();
			userRoles = (UserRoleDTO[]) roleList.toArray(new UserRoleDTO[0]);

			logger.debug(new ToStringBuilder(this).append("<--findAllUserRoles")
					.append(userRoles).toString());

			return userRoles;

		} catch (Exception e) {

			DAOException daoe = new DAOException("Problem finding all user roles.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findAllUserRoles").append(daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Returns every role reference that points at the named role, that is, one per user holding
	 * it. The role is first resolved through findRoleByName, then references are matched against
	 * that role object.
	 */
	public UserRoleReferenceDTO[] findRoleReferencesByRoleType(String roleType)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append(
				"-->findRoleReferencesByRoleType").append("roleType", roleType)
				.toString());

		UserRoleReferenceDTO[] roleReferences = null;

		try {

			// Only null is checked here; an empty string reaches findRoleByName, which throws its
			// own IllegalArgumentException, and that one passes through the catch below unchanged.
			if (roleType == null) {
				throw new IllegalArgumentException(
						"Cannot search for role references, given role type is null!");
			}

			// findRoleByName can also fail with a DAOException; that lands in the generic catch
			// below and is wrapped a second time, so the caller gets a DAOException whose cause is
			// another DAOException.
			UserRoleDTO roleDTO = findRoleByName(roleType);

			// An unknown role name gives null from findRoleByName and is reported as a bad
			// argument rather than as an empty result.
			if (roleDTO == null) {
				throw new IllegalArgumentException(
						"Cannot search for role references, given role type is unknown!");
			}

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(
					UserRoleReferenceDTO.class).add(
					Restrictions.eq("userRole", roleDTO));

			// Every path past this point either assigns this array or throws, so the null starting
			// value is never returned; no matching references give an empty array.
			roleReferences = (UserRoleReferenceDTO[]) criteria.list().toArray(
					new UserRoleReferenceDTO[0]);

		} catch (IllegalArgumentException iae) {

			logger.debug(new ToStringBuilder(this).append(
					"<--findRoleReferencesByRoleType").append(iae).toString());

			throw iae;

		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding role reference by role type.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findRoleReferencesByRoleType").append(daoe).toString());
			throw daoe;

		}

		logger.debug(new ToStringBuilder(this).append(
				"<--findRoleReferencesByRoleType").append(roleReferences).toString());

		return roleReferences;

	}

	/**
	 * Returns the user with exactly this name, or null when there is none; more than one match
	 * makes uniqueResult throw, and that ends as a DAOException.
	 */
	public UserDTO findUserByName(String userName)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append("-->findfUserByName")
				.append("userName", userName).toString());

		UserDTO user = null;

		try {

			// Only null is rejected; an empty name is queried like any other, whereas
			// isUserNameKnown rejects it.
			if (userName == null)
				throw new IllegalArgumentException(
						"Cannot search for user, given name is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserDTO.class).add(
					Restrictions.eq("userName", userName));

			user = (UserDTO) criteria.uniqueResult();

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--findfUserByName")
					.append(iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding user by name.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findfUserByName")
					.append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--findfUserByName")
				.append(user).toString());

		return user;

	}

	/**
	 * Resolves the role, then expects exactly one role reference for it and returns that
	 * reference's user.
	 */
	public UserDTO findSpecialUserByRole(String roleName)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append(
				"-->findSpecialUserByRole").append("roleName", roleName)
				.toString());

		UserDTO user = null;

		try {

			if (roleName == null || roleName.length() == 0)
				throw new IllegalArgumentException(
						"Cannot search for user, given role is null or empty!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// Called after the session is obtained and does its own session lookup; no null check
			// follows, so an unknown role name is passed on to the criteria below as null.
			UserRoleDTO roleDTO = findRoleByName(roleName);

			Criteria criteria = session.createCriteria(
					UserRoleReferenceDTO.class).add(
					Restrictions.eq("userRole", roleDTO));

			UserRoleReferenceDTO roleReference = (UserRoleReferenceDTO) criteria
					.uniqueResult();

			// With no reference for the role, roleReference is null and this line throws. uniqueResult
			// also throws when two references share the role. Both end as a DAOException, never as
			// a null return.
			user = roleReference.getUserDTO();

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--findSpecialUserByRole").append(iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding user by role.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findSpecialUserByRole").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--findSpecialUserByRole")
				.append(user).toString());

		return user;

	}

	/**
	 * Looks up the user by exact general mail address; returns null when no user has it, and ends
	 * in a DAOException if several users share it, because uniqueResult then throws.
	 */
	public UserDTO findUserByGeneralMailAddress(String generalMailAddress)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append(
				"-->findUserByGeneralMailAddress").append("generalMailAddress",
				generalMailAddress).toString());

		UserDTO user = null;

		try {

			if (generalMailAddress == null || generalMailAddress.length() == 0)
				throw new IllegalArgumentException(
						"Cannot search for user, given general mail address is null or empty!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserDTO.class).add(
					Restrictions.eq("generalMailAddress", generalMailAddress));

			user = (UserDTO) criteria.uniqueResult();

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--findUserByGeneralMailAddress").append(iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding user by general mail.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findUserByGeneralMailAddress").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append(
				"<--findUserByGeneralMailAddress").append(user).toString());

		return user;

	}

	/**
	 * Null or empty names are rejected with an IllegalArgumentException instead of returning
	 * false.
	 */
	public boolean isUserNameKnown(String userName)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append("-->isUserNameKnown")
				.append("userName", userName).toString());

		boolean isKnown = false;

		try {

			if (userName == null || userName.length() == 0)
				throw new IllegalArgumentException(
						"Cannot search for user, given name is null or empty!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserDTO.class).add(
					Restrictions.eq("userName", userName));

			// Any row found means true, and no row means false.
			isKnown = criteria.uniqueResult() != null;

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--isUserNameKnown")
					.append(iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding user by name.", e);
			logger.fatal(new ToStringBuilder(this).append("<--isUserNameKnown")
					.append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--isUserNameKnown")
				.append(isKnown).toString());

		return isKnown;

	}

	/**
	 * Checks whether any user other than userName already uses the address, so a user keeping
	 * their own address is not reported as a clash. Example: if only user A holds address M,
	 * checking A with M gives false and checking B with M gives true.
	 */
	public boolean isGeneralMailAddressInUseByOtherUser(String userName,
			String generalMailAddress) throws IllegalArgumentException,
			DAOException {

		logger
				.debug(new ToStringBuilder(this).append(
						"-->isGeneralMailAddressKnownForOtherUser").append(
						"userName", userName).append("generalMailAddress",
						generalMailAddress).toString());

		boolean isInUse = false;

		try {

			if (userName == null || userName.length() == 0)
				throw new IllegalArgumentException(
						"Cannot check whether mail address is in use, given name is null or empty!");

			if (generalMailAddress == null || generalMailAddress.length() == 0)
				throw new IllegalArgumentException(
						"Cannot check whether mail address is in use, given general mail address is null or empty!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// Both restrictions must hold: the same address and a different user name.
			Criteria criteria = session.createCriteria(UserDTO.class).add(
					Restrictions.eq("generalMailAddress",generalMailAddress)).add(
							Restrictions.not(Restrictions.eq("userName", userName)));

			// Counts with list().size() instead of uniqueResult, because the address may be held
			// by several other users, and that must still count as in use rather than fail.
			isInUse = criteria.list().size() > 0;

		} catch (IllegalArgumentException iae) {
			logger
					.debug(new ToStringBuilder(this).append(
							"<--isGeneralMailAddressKnownForOtherUser").append(
							iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem checking whether mail address is in use", e);
			logger
					.fatal(new ToStringBuilder(this).append(
							"<--isGeneralMailAddressKnownForOtherUser").append(
							daoe).toString());
			throw daoe;
		}

		logger
				.debug(new ToStringBuilder(this).append(
						"<--isGeneralMailAddressKnownForOtherUser").append(
						isInUse).toString());

		return isInUse;

	}

	/**
	 * Used by findRoleReferencesByRoleType and findSpecialUserByRole and also public; returns null
	 * for an unknown name, and uniqueResult throws if the name appears on more than one role.
	 */
	public UserRoleDTO findRoleByName(String roleName)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append("-->findRoleByName")
				.append("roleName", roleName).toString());

		UserRoleDTO roleDTO = null;

		try {

			if (roleName == null || roleName.length() == 0)
				throw new IllegalArgumentException(
						"Cannot search for role, given role name is null or empty!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserRoleDTO.class).add(
					Restrictions.eq("roleName", roleName));

			roleDTO = (UserRoleDTO) criteria.uniqueResult();

		} catch (IllegalArgumentException iae) {
			// Unlike the other methods, both log calls here also pass the exception itself, so its
			// stack trace is written to the log.
			logger.debug(new ToStringBuilder(this).append("<--findRoleByName")
					.append(iae).toString(), iae);
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException("Problem finding role by name.", e);
			logger.fatal(new ToStringBuilder(this).append("<--findRoleByName")
					.append(daoe).toString(), e);
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--findRoleByName").append(
				roleDTO).toString());

		return roleDTO;

	}

	/**
	 * Resolves an activation state by its name and returns null when no state matches; create uses
	 * it to fetch the ADMIN_APPROVAL_PENDING_STATE state for new users.
	 */
	public UserActivationStateDTO findActivationStateByName(String stateName)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append(
				"-->findActivationStateByName").append("stateName", stateName)
				.toString());

		UserActivationStateDTO state = null;

		try {

			if (stateName == null || stateName.length() == 0)
				throw new IllegalArgumentException(
						"Cannot search for user activation state, given state name is null or empty!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(
					UserActivationStateDTO.class).add(
					Restrictions.eq("state", stateName));

			state = (UserActivationStateDTO) criteria
					.uniqueResult();

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--findActivationStateByName").append(iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding an user activation state by name.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findActivationStateByName").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append(
				"<--findActivationStateByName").append(state).toString());

		return state;

	}

	/**
	 * Compares each record's state association with the given state object, so a state taken from
	 * findActivationStateByName or findAllActivationStates fits here.
	 */
	public UserActivationRecordDTO[] findActivationRecordsByState(
			UserActivationStateDTO activationState)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append(
				"-->findActivationRecordsByState").append("activationState",
				activationState).toString());

		UserActivationRecordDTO[] records = null;

		try {

			if (activationState == null)
				throw new IllegalArgumentException(
						"Cannot search for user activation records, given state is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(
					UserActivationRecordDTO.class).add(
					Restrictions.eq("userActivationState", activationState));

			// Never null on return: no matching records give an empty array.
			records = (UserActivationRecordDTO[]) criteria
					.list().toArray(
							new UserActivationRecordDTO[0]);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append(
					"<--findActivationRecordsByState").append(iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding user activation records by state.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findActivationRecordsByState").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append(
				"<--findActivationRecordsByState").append(records).toString());

		return records;

	}

	/**
	 * Each filter is optional, and a null or empty one is left out. Name and mail narrow the
	 * database query; the state is applied afterwards in memory; the result keeps ascending
	 * user-name order.
	 */
	public UserDTO[] findUsersByFilter(String userNameFilter,
			String userMailFilter, String userStateFilter)
			throws DAOException {
		
		logger.debug(new ToStringBuilder(this).append("-->findUsersByFilter")
				.append("userNameFilter", userNameFilter)
				.append("userMailFilter", userMailFilter)
				.append("userStateFilter", userStateFilter)
				.toString());

		UserDTO[] users = new UserDTO[0];

		try {

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(UserDTO.class);
			if (userNameFilter != null && userNameFilter.length() > 0) {
				// like takes the filter as the pattern unchanged and adds no wildcards. For a
				// prefix search the caller passes "ab%", which matches both ab and abc, while
				// plain "ab" matches only the name ab.
				criteria.add(Restrictions.like("userName", userNameFilter));
			}
			if (userMailFilter != null && userMailFilter.length() > 0) {
				// The mail filter is an exact match, unlike the name filter.
				criteria.add(Restrictions.eq("generalMailAddress", userMailFilter));
			}
			criteria.addOrder(Order.asc("userName"));

			List userList = criteria.list();
			// The state filter runs in Java over the already sorted list, so the order is kept.
			// Each listed user needs an activation record with a state, because the chain below is
			// read without null checks and any exception there ends as a DAOException.
			if (userStateFilter != null && userStateFilter.length() > 0) {
				ArrayList filteredList = new ArrayList();
				Iterator userIt = userList.iterator();
				while (userIt.hasNext()) {
					UserDTO user = (UserDTO) userIt.next();
					// Compares the state name with equals, so the match is exact and
					// case-sensitive.
					if (user.getUserActivationRecord().getUserActivationState().getState().equals(userStateFilter)) {
						filteredList.add(user);
					}
				}
				users = (UserDTO[]) filteredList.toArray(new UserDTO[0]);
			} else {
				users = (UserDTO[]) userList.toArray(new UserDTO[0]);
			}
			
			logger.debug(new ToStringBuilder(this).append("<--findUsersByFilter")
					.append(users).toString());

			return users;

		} catch (Exception e) {

			DAOException daoe = new DAOException("Problem finding users by filter(s).", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findUsersByFilter").append(daoe).toString());

			throw daoe;
		}
		
	}
	
	/**
	 * Persists a new user with its locale link, an activation record in the admin-approval-pending
	 * state that carries activationToken, and one role reference per initial role; userDTO is
	 * updated in place to point at the saved pieces.
	 */
	public void create(UserDTO userDTO,
			UserLocaleLinkDTO userLocaleLinkDTO, UserRoleDTO[] initialUserRoles,
			String activationToken) throws IllegalArgumentException,
			DAOException {

		// the activation token itself is kept out of the log
		logger.debug(new ToStringBuilder(this).append("-->create").append(
				"userDTO", userDTO).append("userLocaleLinkDTO",
				userLocaleLinkDTO).append("initialUserRoles",
				initialUserRoles).append("activationToken",
				activationToken != null ? "<hidden>" : null).toString());

		try {

			// Arguments are checked in this order before anything is saved: token, user, roles.
			// userLocaleLinkDTO is not checked and is first used only after the user has been
			// saved.
			if (activationToken == null || activationToken.length() == 0)
				throw new IllegalArgumentException(
						"Cannot store user, given activation token is null or empty!");

			if (userDTO == null)
				throw new IllegalArgumentException(
						"Cannot store user, given userDTO is null!");

			if (initialUserRoles == null)
				throw new IllegalArgumentException(
						"Cannot store user, given initial user roles is null!");

			// Every save in this method goes through this one session object;
			// findActivationStateByName below gets its session through its own ServiceLocator
			// call.
			Session sharedSession = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// --- first, set up aggregates
			sharedSession.save(userDTO);

			// The link carries the user's name, copied from userDTO before the link is saved; the
			// user then points back to the link.
			userLocaleLinkDTO.setUserName(userDTO.getUserName());
			sharedSession.save(userLocaleLinkDTO);
			userDTO.setLocaleLink(userLocaleLinkDTO);

			// The new activation record starts in the state named ADMIN_APPROVAL_PENDING_STATE and
			// holds the token; it is attached to the user before it is saved on the next line.
			userDTO
					.setUserActivationRecord(new UserActivationRecordDTO(
							userDTO,
							findActivationStateByName(UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE),
							activationToken));
			sharedSession.save(userDTO.getUserActivationRecord());

			ArrayList list = new ArrayList();

			// Each entry in the array gets its own saved reference, duplicates included; an empty
			// array saves none and leaves the user with an empty reference array.
			Iterator roles = Arrays.asList(initialUserRoles).iterator();
			while (roles.hasNext()) {
				UserRoleReferenceDTO userRoleReference = new UserRoleReferenceDTO(
						userDTO, (UserRoleDTO) roles.next());
				sharedSession.save(userRoleReference);
				list.add(userRoleReference);
			}

			userDTO.setUserRoleReferences((UserRoleReferenceDTO[]) list
					.toArray(new UserRoleReferenceDTO[0]));

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--create").append(
					iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException("Problem creating user.", e);
			// This failure path logs twice: once at error with the exception as throwable, and
			// once at fatal in the common exit format.
			logger.error("Problem creating user.", daoe);
			logger.fatal(new ToStringBuilder(this).append("<--create").append(
					daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Writes back changes to an existing user: the user row, its contact data if present, and
	 * every role reference in its set. saveOrUpdate inserts new references and updates known ones;
	 * references removed from the set are not deleted here, which delete(UserRoleReferenceDTO)
	 * does instead.
	 */
	public void update(UserDTO userDTO) throws IllegalArgumentException,
			DAOException {

		logger.debug(new ToStringBuilder(this).append("-->update").append(
				"userDTO", userDTO).toString());

		try {

			if (userDTO == null)
				throw new IllegalArgumentException(
						"Cannot update user, given userDTO is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// update treats userDTO as an existing row, unlike the saveOrUpdate calls below; new
			// users go through create.
			session.update(userDTO);
			if (userDTO.getUserContactData() != null) {
				session.saveOrUpdate(userDTO.getUserContactData());
			}
			// getUserRoleReferencesSet must not return null here; an empty set writes no
			// references.
			Iterator roleRefs = userDTO.getUserRoleReferencesSet().iterator();
			while (roleRefs.hasNext()) {
				session.saveOrUpdate((UserRoleReferenceDTO) roleRefs.next());
			}

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--update").append(
					iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException("Problem updating user.", e);
			logger.fatal(new ToStringBuilder(this).append("<--update").append(
					daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Saves or updates each given role reference in array order; an empty array writes nothing but
	 * still looks up a session.
	 */
	public void update(UserRoleReferenceDTO[] userRoleRefs)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append("-->update").append(
				"userRoleRefs", userRoleRefs).toString());

		try {

			if (userRoleRefs == null)
				throw new IllegalArgumentException(
						"Cannot update user role references, given array is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Iterator roleRefs = Arrays.asList(userRoleRefs).iterator();
			while (roleRefs.hasNext()) {
				session.saveOrUpdate((UserRoleReferenceDTO) roleRefs.next());
			}

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--update").append(
					iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException("Problem updating user.", e);
			logger.fatal(new ToStringBuilder(this).append("<--update").append(
					daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Uses update rather than saveOrUpdate, so the record must already be persisted, as the one
	 * create saves is.
	 */
	public void update(UserActivationRecordDTO userActivationRecordDTO)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append("-->update").append(
				"userActivationRecordDTO", userActivationRecordDTO).toString());

		try {

			if (userActivationRecordDTO == null)
				throw new IllegalArgumentException(
						"Cannot update user activation record, given userActivationRecordDTO is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			session.update(userActivationRecordDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--update").append(
					iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem updating user activation record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--update").append(
					daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Removes a user and its activation record; these are the only two delete calls made here.
	 */
	public void delete(UserDTO userDTO) throws IllegalArgumentException,
			DAOException {

		logger.debug(new ToStringBuilder(this).append("-->delete").append(
				"userDTO", userDTO).toString());

		try {

			if (userDTO == null)
				throw new IllegalArgumentException(
						"Cannot delete user record, given userDTO is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			// The activation record, which create builds with a reference to the user, is deleted
			// before the user itself; userDTO must carry its activation record for this call.
			session.delete(userDTO.getUserActivationRecord());
			session.delete(userDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--delete").append(
					iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem deleting a user record.", e);
			logger.fatal(new ToStringBuilder(this).append("<--delete").append(
					daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Deletes a single role reference, as when a role is revoked from a user.
	 */
	public void delete(UserRoleReferenceDTO userRoleReferenceDTO)
			throws IllegalArgumentException, DAOException {

		logger.debug(new ToStringBuilder(this).append("-->delete").append(
				"userRoleReferenceDTO", userRoleReferenceDTO).toString());

		try {

			if (userRoleReferenceDTO == null)
				throw new IllegalArgumentException(
						"Cannot delete user role reference, given userRoleReferenceDTO is null!");

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			session.delete(userRoleReferenceDTO);

		} catch (IllegalArgumentException iae) {
			logger.debug(new ToStringBuilder(this).append("<--delete").append(
					iae).toString());
			throw iae;
		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem deleting a user role reference.", e);
			logger.fatal(new ToStringBuilder(this).append("<--delete").append(
					daoe).toString());

			throw daoe;
		}

	}

	/**
	 * Returns all salutations sorted by salutation. An empty table gives an empty array, never null.
	 */
	public SalutationDTO[] findAllSalutations() throws DAOException {

		logger.debug(new ToStringBuilder(this).append("-->findAllSalutations")
				.toString());

		SalutationDTO[] salutations = new SalutationDTO[0];

		try {

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(SalutationDTO.class);
			// Sorted ascending by the salutation text itself.
			criteria.addOrder(Order.asc("salutation"));

			List salutationList = criteria.list();

			salutations = (SalutationDTO[]) salutationList
					.toArray(new SalutationDTO[0]);

		} catch (Exception e) {

			DAOException daoe = new DAOException(
					"Problem finding all salutations.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findAllSalutations").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--findAllSalutations")
				.append(salutations).toString());

		return salutations;

	}

	/**
	 * Returns all countries sorted by country code. An empty table gives an empty array, never null.
	 */
	public CountryDTO[] findAllCountries() throws DAOException {

		logger.debug(new ToStringBuilder(this).append("-->findAllCountries")
				.toString());

		CountryDTO[] countries = new CountryDTO[0];

		try {

			Session session = ServiceLocator
					.getHibernateSession(HIBERNATE_SESSION_FACTORY);

			Criteria criteria = session.createCriteria(CountryDTO.class);
			// Sorted by country code rather than by any display name, so callers that show names
			// in another order must sort them again.
			criteria.addOrder(Order.asc("countryCode"));

			List countryList = criteria.list();

			countries = (CountryDTO[]) countryList.toArray(new CountryDTO[0]);

		} catch (Exception e) {

			// As in every list method here, any failure, including a failed session lookup, ends
			// as a DAOException with the cause attached, and no array is returned.
			DAOException daoe = new DAOException(
					"Problem finding all countries.", e);
			logger.fatal(new ToStringBuilder(this).append(
					"<--findAllCountries").append(daoe).toString());
			throw daoe;
		}

		logger.debug(new ToStringBuilder(this).append("<--findAllCountries")
				.append(countries).toString());

		return countries;

	}

}
