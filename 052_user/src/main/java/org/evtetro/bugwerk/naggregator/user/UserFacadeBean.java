/*
 * Exposes user management as an EJB session bean. Most business methods log an entry trace, then
 * either build a command with a matching context object and execute it, or query a freshly created
 * UserDAO or SessionRecordDAO, and finally log an exit trace and return. Commands hand results
 * back through the context map under keys such as DefaultUserActionContext.USER_DTO, which the
 * facade then reads. The only instance state is the container-supplied SessionContext, which
 * supplies the caller's principal name and the admin-role check. Failures are mapped onto
 * InvalidCommandArgumentException, FunctionDisabledException or
 * UnexpectedCommandExecutionException, and module settings are read and written as attributes of a
 * configuration MBean.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.net.InetAddress;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.chain.create.approve.ApproveUserCommand;
import org.evtetro.bugwerk.naggregator.user.chain.create.request.CreateUserCommand;
import org.evtetro.bugwerk.naggregator.user.chain.create.request.CreateUserContext;
import org.evtetro.bugwerk.naggregator.user.chain.create.response.UserCreationConfirmationCommand;
import org.evtetro.bugwerk.naggregator.user.chain.create.response.UserCreationConfirmationContext;
import org.evtetro.bugwerk.naggregator.user.chain.delete.orphan.ProcessOrphanedUsersChain;
import org.evtetro.bugwerk.naggregator.user.chain.delete.orphan.ProcessOrphanedUsersContext;
import org.evtetro.bugwerk.naggregator.user.chain.delete.single.IssueUserDeletionCommand;
import org.evtetro.bugwerk.naggregator.user.chain.delete.single.IssueUserDeletionContext;
import org.evtetro.bugwerk.naggregator.user.chain.delete.single.deletable.CheckUserDeletableCommand;
import org.evtetro.bugwerk.naggregator.user.chain.delete.single.deletable.CheckUserDeletableContext;
import org.evtetro.bugwerk.naggregator.user.chain.delete.single.delete.DeleteUserCommand;
import org.evtetro.bugwerk.naggregator.user.chain.delete.single.delete.DeleteUserContext;
import org.evtetro.bugwerk.naggregator.user.chain.delete.unconfirmed.DeleteUnconfirmedUsersCommand;
import org.evtetro.bugwerk.naggregator.user.chain.delete.unconfirmed.DeleteUnconfirmedUsersContext;
import org.evtetro.bugwerk.naggregator.user.chain.modify.ModifyUserContext;
import org.evtetro.bugwerk.naggregator.user.chain.modify.ModifyUserDataCommand;
import org.evtetro.bugwerk.naggregator.user.chain.retrieve.request.RequestUserRetrievalCommand;
import org.evtetro.bugwerk.naggregator.user.chain.retrieve.request.RetrieveUserRequestContext;
import org.evtetro.bugwerk.naggregator.user.chain.retrieve.response.ConfirmUserRetrievalCommand;
import org.evtetro.bugwerk.naggregator.user.chain.retrieve.response.RetrieveUserConfirmContext;
import org.evtetro.bugwerk.naggregator.user.chain.session.TouchSessionCommand;
import org.evtetro.bugwerk.naggregator.user.chain.role.ToggleUserRoleCommand;
import org.evtetro.bugwerk.naggregator.user.chain.role.ToggleUserRoleContext;
import org.evtetro.bugwerk.naggregator.user.chain.session.TouchSessionContext;
import org.evtetro.bugwerk.naggregator.user.chain.state.ChangeActivationStateCommand;
import org.evtetro.bugwerk.naggregator.user.chain.state.ChangeActivationStateContext;
import org.evtetro.bugwerk.naggregator.user.chain.update.UpdateUserChain;
import org.evtetro.bugwerk.naggregator.user.chain.update.UpdateUserContext;
import org.evtetro.bugwerk.naggregator.user.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;

/**
 * Implements EJB UserFacade interface.
 *
 */
public class UserFacadeBean implements SessionBean {
	
	/**
	 * Shared by every method. Debug traces are tagged "-->method" on entry and "<--method" on
	 * exit, and unexpected failures are logged at error level before they are rethrown.
	 */
	private static final Log logger = LogFactory.getLog(org.evtetro.bugwerk.naggregator.user.UserFacadeBean.class);

	/**
	 * Set by the container through setSessionContext. Every method that reads the caller
	 * principal, checks isCallerInRole, or passes the context on to UpdateUserContext or
	 * IssueUserDeletionContext depends on this field having been set first.
	 */
	private SessionContext sessionCtx;

	/**
	 * This is the only place the session context field is assigned.
	 */
	public void setSessionContext( SessionContext ctx ) throws EJBException {

		this.sessionCtx = ctx;

	}

	/**
	 * Callers go through this accessor rather than the field, so every use of the session context
	 * in this class passes through here.
	 */
	public SessionContext getSessionContext() {

		return sessionCtx;

	}

	/**
	 * No per-instance setup is needed, because each business method creates its own commands,
	 * contexts and DAOs.
	 */
	public void ejbCreate() throws CreateException {

		/* Empty */

	}

	/**
	 * There is nothing to release, since the only field is the container-owned session context.
	 */
	public void ejbRemove() throws EJBException {

		/* Empty */

	}

	/**
	 * There is no instance state to restore after activation besides the session context.
	 */
	public void ejbActivate() throws EJBException {

		/* Empty */

	}

	/**
	 * There is no instance state to save before passivation.
	 */
	public void ejbPassivate() throws EJBException {

		/* Empty */

	}

	/**
	 * Creates a new user having the properties of the given user bean.
	 * 
	 * @param userBean UserBean object containing required field of the user to create.
	 * @return The created user DTO.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @throws FunctionDisabledException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserDTO createUser( UserBean userBean ) throws FunctionDisabledException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->createUser" ).append( "userBean", userBean ).toString() );

		try {

			CreateUserCommand command = new CreateUserCommand();
			CreateUserContext  context = new CreateUserContext( userBean );

			command.execute( context );

			// The context returns a plain Object, so this cast relies on CreateUserCommand having
			// stored a UserDTO under USER_DTO.
			UserDTO userDTO = (UserDTO)context.get( DefaultUserActionContext.USER_DTO );

			// The configuration is read from the MBean on every call, so a change made through
			// setUserModuleConfiguration takes effect at the next registration.
			UserModuleConfigurationBean configuration = getUserModuleConfiguration();
			// The approval command reuses the creation context, so it finds the new user under
			// USER_DTO. The target state is put into that context before execute, because the
			// command reads the state from there. Example: if admin approval is configured as
			// required (true), this block is skipped and the user is left in whatever state
			// creation produced.
			if( configuration.getUserRegistrationAdminApproved() == false ) {

				// no moderator approval required, grant it right away

				ApproveUserCommand approvalCmd = new ApproveUserCommand();
				context.put( DefaultUserActionContext.ACTIVATION_RECORD_NEW_STATE , UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE );

				approvalCmd.execute( context );

			}

			// When no confirmation is required, confirmation is performed here with the token the
			// creation step wrote into the user's activation record, so the user never has to send
			// it. Example: with both flags false, one call runs creation, then approval, then
			// confirmation. With both flags true, only creation runs.
			if( configuration.getUserRegistrationConfirmationRequired() == false ) {

				// direct user activation (no token etc.)

				UserCreationConfirmationCommand command2 = new UserCreationConfirmationCommand();
				// A separate context is built here, keyed by the bean's user name and the DTO's
				// activation token, rather than reusing the creation context.
				UserCreationConfirmationContext context2 =
		        new UserCreationConfirmationContext( userBean.getUserName(), userDTO.getUserActivationRecord().getActivationToken() );

				command2.execute( context2 );

			}

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" , userDTO ).toString() );

			return userDTO;

		} catch( FunctionDisabledException fde ) {

			// Each declared facade exception is logged at debug level and rethrown unchanged. Only
			// exceptions outside these three types reach the final handler.
			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( fde ).toString() );

			throw fde;

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( icae ).toString() );

			throw icae;

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			// Any other exception, including runtime ones, is logged as an error and wrapped, so
			// callers only ever see the three declared types.
			logger.error( new ToStringBuilder( this ).append( "<--createUser" ).append( e ).toString() );

			throw new UnexpectedCommandExecutionException( e );

		}
	}

	/**
	 * Updates a given user using the given user bean.
	 *
	 * @param userBean UserBean object containing the user properties
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public void updateUser( UserBean userBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->updateUser" ).append( "userBean", userBean ).toString() );

		try {

			// The session context travels with the bean so the chain has access to the caller. The
			// chain's steps are whatever UpdateUserChain defines.
			UpdateUserContext context = new UpdateUserContext( userBean , getSessionContext() );
			UpdateUserChain chain = new UpdateUserChain();

			// The chain carries out all the steps of the update. This method adds only logging and
			// exception mapping.
			chain.execute( context );

			// On success nothing is logged on exit, unlike most other methods.
			return;

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--updateUser" ).append( icae ).toString() );

			throw icae;

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.debug( new ToStringBuilder( this ).append( "<--updateUser" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			// Exceptions other than the two declared ones, including IllegalArgumentException,
			// land here and are wrapped as unexpected.
			logger.error( new ToStringBuilder( this ).append( "<--updateUser" ).append( e ).toString() );

			throw new UnexpectedCommandExecutionException( e );

		}
	}

	/**
	 * Returns true if the requested user is assigned the given role,
	 * false otherwise.
	 *
	 * @param userName user name
	 * @param roleName user role
	 * @return true if user has role, false otherwise
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public boolean isUserInRole( String userName, String roleName ) throws InvalidCommandArgumentException,
	                                                                       UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->isUserInRole" ).append( "userName", userName ).append( "roleName", roleName ).toString() );

		try {

			// A null or empty name is thrown as IllegalArgumentException on purpose, so the
			// handler below turns it into InvalidCommandArgumentException.
			if( userName == null || userName.length() == 0 ) throw new IllegalArgumentException( "Cannot check user for role, user name is null/empty." );

			// This is a plain Java call on the same instance, so getUserByName's own exception
			// mapping applies. An InvalidCommandArgumentException it raises is not an
			// IllegalArgumentException, so it reaches the generic handler below and leaves wrapped
			// as unexpected.
			UserDTO userDTO = getUserByName( userName );

			boolean flag = false;
			// This is a linear scan over the user's role references that stops at the first hit.
			// Matching uses String.equals, so it is exact and case-sensitive. Example: with a
			// reference to "RegisteredUser", asking for "registereduser" returns false. A null
			// roleName matches nothing and also yields false.
			Iterator roles = userDTO.getUserRoleReferencesSet().iterator();
			while( roles.hasNext() ) {

				UserRoleReferenceDTO userRoleDTO = (UserRoleReferenceDTO)roles.next();
				if( userRoleDTO.getUserRole().getRoleName().equals( roleName ) ) {

					flag = true;
					break;

				}

			}

			logger.debug( new ToStringBuilder( this ).append( "<--isUserInRole" , flag ).toString() );

			return flag;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--isUserInRole" ).append( iae ).toString() );

			// Only the empty-name check above produces this path in the shown code.
			throw new InvalidCommandArgumentException( iae );

		} catch( Exception e ) {

			// The wrapped exception is created before logging, so the error log shows the wrapper
			// together with its cause.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--isUserInRole" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns true if the current user is assigned to the given role,
	 * false otherwise. Note that it matters who is calling this method.
	 *
	 * @param roleName role name
	 * @return true if user has role, false otherwise
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public boolean isUserInRole( String roleName ) throws InvalidCommandArgumentException,
	                                                      UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->isUserInRole" ).append( "roleName", roleName ).toString() );

		try {

			// The name comes from the container's caller principal, not from an argument. The
			// result therefore describes whoever invoked the bean, and no emptiness check is done.
			UserDTO userDTO = getUserByName( getSessionContext().getCallerPrincipal().getName() );

			boolean flag = false;
			// The same exact-match scan is used as in the two-argument overload. If roleName is
			// null, the result is false.
			Iterator roles = userDTO.getUserRoleReferencesSet().iterator();
			while( roles.hasNext() ) {

				UserRoleReferenceDTO userRoleDTO = (UserRoleReferenceDTO)roles.next();
				if( userRoleDTO.getUserRole().getRoleName().equals( roleName ) ) {

					flag = true;
					break;

				}

			}

			logger.debug( new ToStringBuilder( this ).append( "<--isUserInRole" , flag ).toString() );

			return flag;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--isUserInRole" ).append( iae ).toString() );

			// This handler only fires if something below the lookup throws
			// IllegalArgumentException directly.
			throw new InvalidCommandArgumentException( iae );

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--isUserInRole" ).append( ucee ).toString() );

			throw ucee;

		}

	}

	/**
	 * Initiates the retrieval of the given user name using the given
	 * mail address. Further user interactions are required
	 * to complete the retrieval.
	 *
	 * @param userName user name of the user asking for password retrieval
	 * @param mailAddress mail address
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void requestUserRetrieval( String userName, String mailAddress ) throws InvalidCommandArgumentException,
	                                                                                UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->requestUserRetrieval" ).append( "userName", userName ).append( "mailAddress", mailAddress ).toString() );

		try {

			// The context carries the name and the mail address. Validation and the start of the
			// retrieval process happen inside the command.
			RequestUserRetrievalCommand command = new RequestUserRetrievalCommand();
			RetrieveUserRequestContext  context = new RetrieveUserRequestContext( userName, mailAddress );

			command.execute( context );

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--requestUserRetrieval" ).append( iae ).toString() );

			// Argument errors raised as IllegalArgumentException are reported as invalid
			// arguments, not as unexpected failures.
			throw new InvalidCommandArgumentException( iae );

		} catch( UnexpectedCommandExecutionException ucee ) {

			// A declared unexpected-execution failure is rethrown as is and logged at debug level
			// only.
			logger.debug( new ToStringBuilder( this ).append( "<--requestUserRetrieval" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--requestUserRetrieval" ).append( ucee ).toString() );

			throw ucee;

		}

		// This exit trace is reached only on success, because every handler above throws.
		logger.debug( new ToStringBuilder( this ).append( "<--requestUserRetrieval" ).toString() );

	}

	/**
	 * Confirms a given user registration using the given token.
	 *
	 * @param userName user name
	 * @param token activation token
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public void confirmUserCreation( String userName, String token ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Only the user name goes into the trace. The token is not appended.
		logger.debug( new ToStringBuilder( this ).append( "-->confirmUserCreation" ).append( "userName", userName ).toString() );

		// The variable is declared outside the try block but is only used inside it.
		DefaultUserActionContext context = null;

		try {

			// This is the same command createUser runs directly when the configuration does not
			// require confirmation, so both paths confirm a registration the same way.
			UserCreationConfirmationCommand command = new UserCreationConfirmationCommand();
			context = new UserCreationConfirmationContext( userName , token );

			command.execute( context );

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--confirmUserCreation" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( UnexpectedCommandExecutionException ucee ) {

			// Unlike in createUser, this path logs unexpected failures at error level.
			logger.error( new ToStringBuilder( this ).append( "<--confirmUserCreation" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--confirmUserCreation" ).append( ucee ).toString() );

			throw ucee;

		}

		// This exit trace is reached only when the command finished without throwing.
		logger.debug( new ToStringBuilder( this ).append( "<--confirmUserCreation" ).toString() );
	
	}

	/**
	 * Confirms the retrieval of the given user using the given token.
	 *
	 * @param userName user name
	 * @param token token
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public void confirmUserRetrieval( String userName, String token ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// As in confirmUserCreation, the token is kept out of the trace.
		logger.debug( new ToStringBuilder( this ).append( "-->confirmUserRetrieval" ).append( "userName", userName ).toString() );

		try {

			// The context is typed as DefaultUserActionContext, so only the shared context API is
			// used here. The retrieval-specific data is set by the RetrieveUserConfirmContext
			// constructor.
			ConfirmUserRetrievalCommand command = new ConfirmUserRetrievalCommand();
			DefaultUserActionContext    context = new RetrieveUserConfirmContext( userName, token );

			command.execute( context );

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--confirmUserRetrieval" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.error( new ToStringBuilder( this ).append( "<--confirmUserRetrieval" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--confirmUserRetrieval" ).append( ucee ).toString() );

			throw ucee;

		}

		// This exit trace is reached only on success.
		logger.debug( new ToStringBuilder( this ).append( "<--confirmUserRetrieval" ).toString() );
	
	}

	/**
	 * Returns all possible transition states for the given activation state.
	 *
	 * @param state activation state name
	 * @return Array containing all valid UserActivationStateDTO states.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserActivationStateDTO[] getTransitionStatesForActivationState( String state ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getTransitionStatesForActivationState" ).append( "state", state ).toString() );

		try {

			// A null or empty state name becomes IllegalArgumentException and then
			// InvalidCommandArgumentException through the first handler.
			if( state == null || state.length() == 0 ) throw new IllegalArgumentException( "No state given." );

			// A new DAO is created per call, and each target state is looked up by name from it.
			UserDAO                  userDAO = new UserDAO();
			UserActivationStateDTO[] states;

			// The comparisons put the constant first with equals, so matching is exact, and
			// unknown or differently cased names fall through to the final else. Every branch
			// includes the given state itself in its result. Activated and inactive may move to
			// either of those two states. Pending admin approval may move to denied, to granted,
			// or stay pending. Example: ADMIN_APPROVAL_PENDING_STATE yields three DTOs in the
			// order denied, granted, pending.
			if( UserActivationStateBean.ACTIVATED_STATE.equals( state ) ) {

				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.ACTIVATED_STATE ),
					userDAO.findActivationStateByName( UserActivationStateBean.INACTIVE_STATE )
				};

			} else if( UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE.equals( state ) ) {

				// Denied approval offers only itself, so no other transition is listed from here.
				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE )
				};

			} else if( UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE.equals( state ) ) {

				// Granted approval likewise offers only itself.
				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE )
				};

			} else if( UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE.equals( state ) ) {

				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE ),
					userDAO.findActivationStateByName( UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE ),
					userDAO.findActivationStateByName( UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE )
				};

			} else if( UserActivationStateBean.INACTIVE_STATE.equals( state ) ) {

				// Inactive offers the same pair as activated, in the same order: activated first,
				// then inactive.
				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.ACTIVATED_STATE ),
					userDAO.findActivationStateByName( UserActivationStateBean.INACTIVE_STATE )
				};

			} else if( UserActivationStateBean.RETRIEVAL_CONFIRMATION_PENDING_STATE.equals( state ) ) {

				// A pending retrieval confirmation offers only itself.
				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.RETRIEVAL_CONFIRMATION_PENDING_STATE )
				};

			} else if( UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE.equals( state ) ) {

				// A pending user confirmation offers only itself.
				states = new UserActivationStateDTO[]{
					userDAO.findActivationStateByName( UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE )
				};

			} else {

				// This exception is thrown inside the try block, so the generic handler below
				// catches it. The caller then receives a new UnexpectedCommandExecutionException
				// whose cause is this one.
				throw new UnexpectedCommandExecutionException( "Unknown user activation record state: '" + state + "', cannot determine valid transition states." );

			}

			// The array is passed to ToStringBuilder as a single value, so the trace shows its
			// contents.
			logger.debug( new ToStringBuilder( this ).append( "<--getTransitionStatesForActivationState" , states ).toString() );

			return states;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--getTransitionStatesForActivationState" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getTransitionStatesForActivationState" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns true if the user may be deleted freely from the system, false
	 * otherwise.
	 *
	 * @param userName user name
	 * @return true if user may be deleted, false otherwise
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="UserModerator"
	 */
	public boolean checkUserDeletable( String userName ) throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->checkUserDeletable" ).append( "userName", userName ).toString() );

		try {

			// The user is resolved by name through this facade first, and the command receives the
			// DTO rather than the name.
			CheckUserDeletableCommand command = new CheckUserDeletableCommand();
			CheckUserDeletableContext context = new CheckUserDeletableContext( getUserByName( userName ) );

			command.execute( context );

			// The command is expected to put a Boolean under USER_DELETABLE. If that key is
			// missing, unboxing fails with NullPointerException, which is then wrapped below.
			boolean deletable = ((Boolean)context.get( DefaultUserActionContext.USER_DELETABLE )).booleanValue();

			logger.debug( new ToStringBuilder( this ).append( "<--checkUserDeletable", deletable ).toString() );

			return deletable;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--checkUserDeletable" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Use this method to delete users from the system if they are deletable. If the
	 * deletion command rejects its argument, this method will throw InvalidCommandArgumentException.
	 * 
	 * @param userName user name
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="UserModerator"
	 */
	public void deleteUser( String userName ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->deleteUser" ).append( "userName", userName ).toString() );

		try {

			// Unlike checkUserDeletable, this passes only the name. Any deletability decision is
			// made inside DeleteUserCommand.
			DeleteUserCommand command = new DeleteUserCommand();
			DeleteUserContext context = new DeleteUserContext( userName );

			// Everything the command throws is mapped by the handlers below.
			// IllegalArgumentException becomes an invalid-argument error.
			command.execute( context );

			logger.debug( new ToStringBuilder( this ).append( "<--deleteUser" ).toString() );

			return;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--deleteUser" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( UnexpectedCommandExecutionException ucee ) {

			// Here a declared unexpected failure is logged at error level before being rethrown
			// unchanged.
			logger.error( new ToStringBuilder( this ).append( "<--deleteUser" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--deleteUser" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Issues deletion of caller user.
	 * 
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public void issueUserDeletion() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->issueUserDeletion" ).toString() );

		// This delegates with the caller's principal name. The overload does its own logging and
		// exception mapping, so nothing is caught here, and the exit trace is skipped if it
		// throws.
		issueUserDeletion( getSessionContext().getCallerPrincipal().getName() );

		logger.debug( new ToStringBuilder( this ).append( "<--issueUserDeletion" ).toString() );
	}

	/**
	 * Issues the deletion of a user given by his user name.
	 * 
	 * If the deletion command rejects the request, the method will throw
	 * InvalidCommandArgumentException.
	 * 
	 * @param userName user name of the user that shall be deleted
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="UserModerator"
	 */
	public void issueUserDeletion( String userName ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->issueUserDeletion" ).append( "userName", userName ).toString() );

		try {

			IssueUserDeletionCommand command = new IssueUserDeletionCommand();
			// The session context is passed along with the target name, so the command has access
			// to the caller as well as the user to delete.
			IssueUserDeletionContext context = new IssueUserDeletionContext( userName , getSessionContext() );

			command.execute( context );

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--issueUserDeletion" ).append( icae ).toString() );

			// Unlike other methods, this does not rethrow the original. It wraps it in a new
			// InvalidCommandArgumentException whose cause is the original.
			throw new InvalidCommandArgumentException( icae );

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.error( new ToStringBuilder( this ).append( "<--issueUserDeletion" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--issueUserDeletion" ).append( ucee ).toString() );

			throw ucee;

		}

		// This exit trace is reached only when the command completed.
		logger.debug( new ToStringBuilder( this ).append( "<--issueUserDeletion" ).toString() );

	}

	/**
	 * Deletes unconfirmed user records, warns and finally deletes orphaned ones.
	 *
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public void sanitizeUserRecords() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->sanitizeUserRecords" ).toString() );

		try {

			// Unconfirmed records are deleted first. If this step throws, the orphan chain below
			// never runs.
			DeleteUnconfirmedUsersCommand command = new DeleteUnconfirmedUsersCommand();
			DefaultUserActionContext      context = new DeleteUnconfirmedUsersContext();

			command.execute( context );

			// The orphan chain runs second with its own fresh context, so nothing produced by the
			// first step is shared with it through a context.
			ProcessOrphanedUsersChain chain = new ProcessOrphanedUsersChain();

			chain.execute( new ProcessOrphanedUsersContext() );

		} catch( UnexpectedCommandExecutionException ucee ) {

			// A declared failure from either step is rethrown unchanged. All other failures are
			// wrapped below.
			logger.error( new ToStringBuilder( this ).append( "<--sanitizeUserRecords" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--sanitizeUserRecords" ).append( ucee ).toString() );

			throw ucee;

		}

		logger.debug( new ToStringBuilder( this ).append( "<--sanitizeUserRecords" ).toString() );

	}

	/**
	 * Records an access to the given user session.
	 * 
	 * @param userName user name
	 * @param sessionId session id
	 * @param facadeName name of the called facade
	 * @param creationTime session creation time
	 * @param lastAccessTime last session access time
	 * @param callerAddress address of the caller
	 * @return The current session record.
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public SessionRecordDTO touchSession( String userName, String sessionId, String facadeName , Date creationTime , Date lastAccessTime , InetAddress callerAddress ) throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->touchSession" ).append( "userName", userName ).append( "sessionId", sessionId ).append( "facadeName", facadeName ).append( "creationTime", creationTime ).append( "lastAccessTime", lastAccessTime ).append( "callerAddress", callerAddress ).toString() );

		try {

			// All six values go into the context exactly as received. Recording the access is up
			// to the command.
			TouchSessionCommand command = new TouchSessionCommand();
			TouchSessionContext context = new TouchSessionContext( userName , sessionId , facadeName , creationTime , lastAccessTime , callerAddress );

			command.execute( context );

			// The result is stored under a key from CommonContext, not DefaultUserActionContext. A
			// different key here would return null without an error.
			SessionRecordDTO sessionRecordDTO = (SessionRecordDTO)context.get( CommonContext.CURRENT_SESSION_RECORD_DTO );

			logger.debug( new ToStringBuilder( this ).append( "<--touchSession" , sessionRecordDTO ).toString() );

			return sessionRecordDTO;

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.error( new ToStringBuilder( this ).append( "<--touchSession" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--touchSession" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns all available user activation states.
	 * 
	 * @return All user activation states.
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserActivationStateDTO[] getAllActivationStates() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getAllActivationStates" ).toString() );

		try {

			// The DAO result is returned directly without any conversion.
			UserDAO                  userDAO = new UserDAO();
			UserActivationStateDTO[] stateDTOs = userDAO.findAllActivationStates();

			logger.debug( new ToStringBuilder( this ).append( "<--getAllActivationStates" , stateDTOs ).toString() );

			return stateDTOs;

		} catch( Exception e ) {

			// Every failure, of any type, is wrapped, since only the unexpected-execution type is
			// declared.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getAllActivationStates" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns all user roles.
	 * 
	 * @return All user roles.
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserRoleDTO[] getAllUserRoles() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getAllUserRoles" ).toString() );

		try {

			UserDAO       userDAO = new UserDAO();
			// This is a straight pass-through to the DAO. Any failure is wrapped below.
			UserRoleDTO[] roleDTOs = userDAO.findAllUserRoles();

			logger.debug( new ToStringBuilder( this ).append( "<--getAllUserRoles" , roleDTOs ).toString() );

			return roleDTOs;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getAllUserRoles" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the calling user.
	 * 
	 * @return A DTO representing the calling user.
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserDTO getUser() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getUser" ).toString() );

		try {

			UserDAO userDAO = new UserDAO();
			// The lookup key is the container's caller principal name, so each caller gets their
			// own record.
			UserDTO userDTO = userDAO.findUserByName( getSessionContext().getCallerPrincipal().getName() );

			logger.debug( new ToStringBuilder( this ).append( "<--getUser" , userDTO ).toString() );

			return userDTO;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getUser" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the user by the given user name, if known. If the user cannot be found, returns null.
	 *
	 * @param userName user name of the user to load.
	 * @return The user DTO or null, if not found.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserDTO getUserByName( String userName ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getUserByName" ).append( "userName", userName ).toString() );

		try {

			UserDAO userDAO = new UserDAO();
			// If the DAO signals bad input with IllegalArgumentException, the handler below
			// reports it as an invalid argument. Any other failure becomes unexpected.
			UserDTO userDTO = userDAO.findUserByName( userName );

			logger.debug( new ToStringBuilder( this ).append( "<--getUserByName" , userDTO ).toString() );

			return userDTO;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--getUserByName" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getUserByName" ).append( ucee ).toString() );

			throw ucee;

		}

	}

	/**
	 * Returns a user that is member of the given special role.
	 *
	 * @param roleName special role name
	 * @return The DTO representing the special user.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserDTO getSpecialUserByRole( String roleName ) throws InvalidCommandArgumentException,
	                                                              UnexpectedCommandExecutionException {
		// Unlike most methods, the entry trace sits inside the try block, so a failure while
		// building it is also mapped.
		try {

			logger.debug( new ToStringBuilder( this ).append( "-->getSpecialUserByRole" ).append( "roleName", roleName ).toString() );

			UserDAO userDAO = new UserDAO();
			// Which user is returned for a role that several users hold is decided by the DAO.
			UserDTO userDTO = userDAO.findSpecialUserByRole( roleName );

			logger.debug( new ToStringBuilder( this ).append( "<--getSpecialUserByRole" , userDTO ).toString() );

			return userDTO;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--getSpecialUserByRole" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getSpecialUserByRole" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the user count.
	 * 
	 * @return The number of users.
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public int getUserCount() throws UnexpectedCommandExecutionException {
		try {

			logger.debug( new ToStringBuilder( this ).append( "-->getUserCount" ).toString() );

			UserDAO userDAO    = new UserDAO();
			// The count is taken by loading the whole user array and reading its length, so the
			// work grows with the number of users.
			int     userCount = userDAO.findAllUsers().length;

			logger.debug( new ToStringBuilder( this ).append( "<--getUserCount" , userCount ).toString() );

			return userCount;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getUserCount" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the most recent session record for the given user.
	 * 
	 * @param userName user name
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public SessionRecordDTO getPreviousSessionForUser( String userName ) throws UnexpectedCommandExecutionException {
		// As in getSpecialUserByRole, logging happens inside the try block.
		try {

			logger.debug( new ToStringBuilder( this ).append( "-->getPreviousSessionForUser" ).append( "userName", userName ).toString() );

			SessionRecordDAO   sessionDAO = new SessionRecordDAO();
			// The name is passed straight to the DAO without any check here. What "last" means is
			// defined by the DAO.
			SessionRecordDTO   recentSessionRecordDTO = sessionDAO.findLastUserSessionRecord( userName );

			logger.debug( new ToStringBuilder( this ).append( "<--getPreviousSessionForUser" , recentSessionRecordDTO ).toString() );

			return recentSessionRecordDTO;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getPreviousSessionForUser" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the last session for the calling user.
	 * 
	 * @return The last session record of the calling user.
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public SessionRecordDTO getPreviousSession() throws UnexpectedCommandExecutionException {
		try {

			// The traces for this method are tagged "-->userName" and "<--userName", not with the
			// method name, so search the log for those tags.
			logger.debug( new ToStringBuilder( this ).append( "-->userName" ).toString() );

			SessionRecordDAO   sessionDAO = new SessionRecordDAO();
			// The same DAO lookup as getPreviousSessionForUser is used, keyed by the caller
			// principal.
			SessionRecordDTO   recentSessionRecordDTO = sessionDAO.findLastUserSessionRecord( getSessionContext().getCallerPrincipal().getName() );

			logger.debug( new ToStringBuilder( this ).append( "<--userName" , recentSessionRecordDTO ).toString() );

			return recentSessionRecordDTO;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--userName" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Filters users using the given parameters.
	 * 
	 * @param userName user name
	 * @param userMail user mail address
	 * @param state state
	 * @return all matching users
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserDTO[] getUsersFiltered( String userName, String userMail, String state ) throws UnexpectedCommandExecutionException {
		try {

			logger.debug( new ToStringBuilder( this ).append( "-->getUsersFiltered" ).append( "userName", userName ).append( "userMail", userMail ).append( "state", state ).toString() );

			UserDAO    userDAO = new UserDAO();
			// All three filter values are passed through unchanged. How null or empty values
			// narrow the result is up to the DAO.
			UserDTO[] userDTOs = userDAO.findUsersByFilter( userName , userMail, state );

			logger.debug( new ToStringBuilder( this ).append( "<--getUsersFiltered" , userDTOs ).toString() );

			return userDTOs;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getUsersFiltered" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Indicates whether a user with the given user name is known, regardless of his activation state.
	 * 
	 * @param userName user name
	 * @throws UnexpectedCommandExecutionException
	 * @throws InvalidCommandArgumentException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public boolean isUserKnown( String userName ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {

			logger.debug( new ToStringBuilder( this ).append( "-->isUserKnown" ).append( "userName", userName ).toString() );

			UserDAO userDAO = new UserDAO();
			// A null lookup result means unknown. Every exception, including rejected names, is
			// reported as unexpected, because this method has no IllegalArgumentException handler.
			boolean known   = userDAO.findUserByName( userName ) != null;

			logger.debug( new ToStringBuilder( this ).append( "<--isUserKnown" , known ).toString() );

			return known;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--isUserKnown" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the user module configuration.
	 * 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserModuleConfigurationBean getUserModuleConfiguration() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getUserModuleConfiguration" ).toString() );

		try {
			
			// This object name must match the name under which the configuration MBean is
			// registered. It is repeated verbatim in setUserModuleConfiguration.
			final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:user.config=CommonConfigurationMBean";
			
			// findMBeanServer(null) lists every MBeanServer registered in this JVM, and the first
			// one is used. If none exists, get(0) throws IndexOutOfBoundsException, which is
			// wrapped as unexpected.
			MBeanServer server = MBeanServerFactory.findMBeanServer( null ).get( 0 );

			ObjectName nagConfigMBeanOName = new ObjectName( NAG_CONF_OBJECT_NAME );

			// The four attributes are read one at a time and cast. A missing attribute, or a value
			// of a different type, throws, and the whole read fails, so no partly filled bean is
			// ever returned.
			boolean userRegistrationEnabled             = ((Boolean)server.getAttribute( nagConfigMBeanOName , "UserRegistrationEnabled" )).booleanValue();
			boolean userRegistrationAdminApproved       = ((Boolean)server.getAttribute( nagConfigMBeanOName , "UserRegistrationAdminApproved" )).booleanValue();
			boolean userRegistrationConfirmationRequired= ((Boolean)server.getAttribute( nagConfigMBeanOName , "UserRegistrationConfirmationRequired" )).booleanValue();
			// The registration time-to-live is read as an Integer attribute and unboxed to an int
			// number of hours.
			int     registrationTTL                     = ((Integer)server.getAttribute( nagConfigMBeanOName , "PendingUserRegistrationTTLInHours" )).intValue();

			// The values are copied into a new bean, so the caller gets a snapshot that later
			// MBean changes do not affect.
			UserModuleConfigurationBean userControl = new UserModuleConfigurationBean();
			userControl.setUserRegistrationEnabled( userRegistrationEnabled );
			userControl.setUserRegistrationAdminApproved( userRegistrationAdminApproved );
			userControl.setUserRegistrationConfirmationRequired( userRegistrationConfirmationRequired );
			userControl.setPendingUserRegistrationTTLInHours( registrationTTL );

			logger.debug( new ToStringBuilder( this ).append( "<--getUserModuleConfiguration" , userControl ).toString() );

			return userControl;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			// Here the exception is appended as a named field, not as a separate value as in most
			// other traces.
			logger.error( new ToStringBuilder( this ).append( "<--getUserModuleConfiguration" , ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Sets a new user module configuration.
	 * 
	 * @param configurationBean the new configuration
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException 
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="UserModerator"
	 */
	public void setUserModuleConfiguration( UserModuleConfigurationBean configurationBean ) throws InvalidCommandArgumentException,
                                                                                                   UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->setUserModuleConfiguration" , configurationBean ).toString() );

		try {

			// Besides the declared UserModerator permission, the caller must also hold
			// USER_ADMIN_ROLE. A missing role is reported as an invalid argument, not as a
			// security error.
			if( !getSessionContext().isCallerInRole( UserRoleBean.USER_ADMIN_ROLE ) ) throw new InvalidCommandArgumentException( "You cannot change the user module configuration lacking admin role." );

			// The null check runs before the integrity check, which would otherwise be called on a
			// null reference.
			if( configurationBean == null ) throw new InvalidCommandArgumentException( "No configuration bean given." );

			// A failed integrity check throws IntegrityCheckException, which the first handler
			// converts into an invalid-argument error before any attribute is written.
			configurationBean.checkExistingEntityIntegrity();

			final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:user.config=CommonConfigurationMBean";

			// The same first MBeanServer is used as for reading, so reads and writes reach the
			// same MBean.
			MBeanServer server = MBeanServerFactory.findMBeanServer( null ).get( 0 );

			ObjectName nagConfigMBeanOName = new ObjectName( NAG_CONF_OBJECT_NAME );

			// The attributes are written one after another, boxed to the same Boolean and Integer
			// types that getUserModuleConfiguration casts to. If a later write fails, the earlier
			// ones stay applied.
			server.setAttribute( nagConfigMBeanOName, new javax.management.Attribute( "UserRegistrationEnabled", new Boolean( configurationBean.getUserRegistrationEnabled() ) ) );
			server.setAttribute( nagConfigMBeanOName, new javax.management.Attribute( "UserRegistrationAdminApproved", new Boolean( configurationBean.getUserRegistrationAdminApproved() ) ) );
			server.setAttribute( nagConfigMBeanOName, new javax.management.Attribute( "UserRegistrationConfirmationRequired", new Boolean( configurationBean.getUserRegistrationConfirmationRequired() ) ) );
			server.setAttribute( nagConfigMBeanOName, new javax.management.Attribute( "PendingUserRegistrationTTLInHours", new Integer( configurationBean.getPendingUserRegistrationTTLInHours() ) ) );

			logger.debug( new ToStringBuilder( this ).append( "<--setUserModuleConfiguration" ).toString() );

		} catch( IntegrityCheckException ice ) {

			logger.debug( new ToStringBuilder( this ).append( "<--setUserModuleConfiguration" , ice ).toString() );

			// The integrity failure is wrapped so callers only see the declared invalid-argument
			// type.
			throw new InvalidCommandArgumentException( ice );

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--setUserModuleConfiguration" , icae ).toString() );

			// This rethrows both the role and null checks above unchanged.
			throw icae;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--setUserModuleConfiguration" , ucee ).toString() );

			throw ucee;

		}

	}

	/**
	 * Creates a new user with his contact data, as entered in the registration form.
	 *
	 * @return The created user DTO.
	 * @throws FunctionDisabledException
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserDTO createUser( String userName, String password1, String password2, String emailAddress, String salutation,
	                           String firstName, String lastName, String company, String streetAddress, String city,
	                           String postalCode, String countryCode, boolean tosAccepted, Boolean isConsumer )
	                           throws FunctionDisabledException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->createUser" ).append( "userName", userName ).append( "emailAddress", emailAddress ).append( "tosAccepted", tosAccepted ).append( "isConsumer", isConsumer ).toString() );

		try {

			// The terms-of-service check runs first, so nothing is validated or stored when it
			// fails.
			if( !tosAccepted ) throw new InvalidCommandArgumentException( "The terms of service have to be accepted." );

			// A null first password is rejected. Otherwise equals decides. Example: "abc" and
			// "abd" are rejected, and "abc" with a null second password is rejected too, since
			// equals(null) is false.
			if( password1 == null || !password1.equals( password2 ) ) throw new InvalidCommandArgumentException( "The designated password does not match, please re-type!" );

			// The contact data is built before the user exists. Its constructor takes postalCode
			// before city, unlike this method's parameter order.
			UserContactDataDTO contactData = new UserContactDataDTO( salutation, firstName, lastName, company, streetAddress, postalCode, city, countryCode, isConsumer );

			// This delegates to the bean overload, so the configuration-driven approval and
			// confirmation steps also apply to form registrations.
			UserDTO userDTO = createUser( new UserBean( userName, password1, emailAddress ) );

			// The contact data is linked to the created user in both directions before it is
			// saved.
			contactData.setUserName( userDTO.getUserName() );
			contactData.setUserDTO( userDTO );
			userDTO.setUserContactData( contactData );

			UserDAO userDAO = new UserDAO();
			// A second write persists the contact data after the user record has already been
			// created by the command.
			userDAO.update( userDTO );

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" , userDTO ).toString() );

			return userDTO;

		} catch( IllegalArgumentException iae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( iae ).toString() );

			throw new InvalidCommandArgumentException( iae );

		} catch( FunctionDisabledException fde ) {

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( fde ).toString() );

			throw fde;

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( icae ).toString() );

			throw icae;

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.debug( new ToStringBuilder( this ).append( "<--createUser" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			logger.error( new ToStringBuilder( this ).append( "<--createUser" ).append( e ).toString() );

			throw new UnexpectedCommandExecutionException( e );

		}
	}

	/**
	 * Modifies mail address, password and contact data of the given user. Two empty new passwords
	 * leave the password unchanged.
	 *
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public void modifyUser( UserDTO userDTO, String currentPassword, String password1, String password2, String newEmailAddress,
	                        String salutation, String firstName, String lastName, String company, String streetAddress,
	                        String city, String postalCode, String countryCode )
	                        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->modifyUser" ).append( "userDTO", userDTO ).append( "newEmailAddress", newEmailAddress ).toString() );

		try {

			// company nick and VAT ID are not part of the form, so the stored values are kept
			UserContactDataDTO contactData = ( userDTO != null ) ? userDTO.getUserContactData() : null;

			ModifyUserDataCommand command = new ModifyUserDataCommand();
			// The ModifyUserContext constructor takes the new mail address first and the passwords
			// after it. Like contact creation, it takes postalCode before city.
			ModifyUserContext     context = new ModifyUserContext( userDTO, newEmailAddress, currentPassword, password1, password2,
			                                                       salutation, firstName, lastName, company,
			                                                       ( contactData != null ) ? contactData.getCompanyNick() : null,
			                                                       streetAddress, postalCode, city, countryCode,
			                                                       ( contactData != null ) ? contactData.getVatId() : null );

			// Password matching and the rule that empty passwords keep the old one are applied
			// inside the command, not here.
			command.execute( context );

			logger.debug( new ToStringBuilder( this ).append( "<--modifyUser" ).toString() );

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--modifyUser" ).append( icae ).toString() );

			throw icae;

		} catch( UnexpectedCommandExecutionException ucee ) {

			// Declared unexpected failures are logged only at debug level here before being
			// rethrown.
			logger.debug( new ToStringBuilder( this ).append( "<--modifyUser" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--modifyUser" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Makes the roles of the given user match the given role names.
	 *
	 * @param userName user name
	 * @param roleNames every role the user should hold afterwards
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="UserModerator"
	 */
	public void toggleUserRole( String userName, String[] roleNames ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->toggleUserRole" ).append( "userName", userName ).append( "roleNames", roleNames ).toString() );

		try {

			// The caller must hold USER_ADMIN_ROLE, checked before the user is even loaded. A
			// missing role is reported as an invalid argument.
			if( !getSessionContext().isCallerInRole( UserRoleBean.USER_ADMIN_ROLE ) ) throw new InvalidCommandArgumentException( "You cannot change user roles lacking admin role." );

			ToggleUserRoleCommand command = new ToggleUserRoleCommand();
			// The user is resolved through this facade, so an unknown name reaches the command as
			// whatever getUserByName returns.
			ToggleUserRoleContext context = new ToggleUserRoleContext( getUserByName( userName ), roleNames );

			// The role set is changed by the command. The facade adds only the role check and
			// exception mapping.
			command.execute( context );

			logger.debug( new ToStringBuilder( this ).append( "<--toggleUserRole" ).toString() );

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--toggleUserRole" ).append( icae ).toString() );

			throw icae;

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.debug( new ToStringBuilder( this ).append( "<--toggleUserRole" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--toggleUserRole" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Moves the given user's activation record to the given state.
	 *
	 * @param userName user name
	 * @param newState name of the new activation state
	 * @param comment comment of the state change
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="UserModerator"
	 */
	public void changeUserActivationState( String userName, String newState, String comment ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->changeUserActivationState" ).append( "userName", userName ).append( "newState", newState ).toString() );

		try {

			// This is the same in-code admin-role check as in toggleUserRole, applied before the
			// user is looked up.
			if( !getSessionContext().isCallerInRole( UserRoleBean.USER_ADMIN_ROLE ) ) throw new InvalidCommandArgumentException( "You cannot change activation states lacking admin role." );

			ChangeActivationStateCommand command = new ChangeActivationStateCommand();
			// The new state is passed as a name together with the comment. Checking whether the
			// transition is allowed is left to the command.
			ChangeActivationStateContext context = new ChangeActivationStateContext( getUserByName( userName ), newState, comment );

			// Exceptions the command throws are mapped by the handlers below exactly as in
			// toggleUserRole.
			command.execute( context );

			logger.debug( new ToStringBuilder( this ).append( "<--changeUserActivationState" ).toString() );

		} catch( InvalidCommandArgumentException icae ) {

			logger.debug( new ToStringBuilder( this ).append( "<--changeUserActivationState" ).append( icae ).toString() );

			throw icae;

		} catch( UnexpectedCommandExecutionException ucee ) {

			logger.debug( new ToStringBuilder( this ).append( "<--changeUserActivationState" ).append( ucee ).toString() );

			throw ucee;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--changeUserActivationState" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns all salutations.
	 *
	 * @return All salutations.
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public SalutationDTO[] getAllSalutations() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getAllSalutations" ).toString() );

		try {

			UserDAO         userDAO = new UserDAO();
			// This is a straight pass-through to the DAO. Any failure is wrapped as unexpected.
			SalutationDTO[] salutationDTOs = userDAO.findAllSalutations();

			logger.debug( new ToStringBuilder( this ).append( "<--getAllSalutations" , salutationDTOs ).toString() );

			return salutationDTOs;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getAllSalutations" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns all countries.
	 *
	 * @return All countries.
	 * @throws UnexpectedCommandExecutionException
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public CountryDTO[] getAllCountries() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->getAllCountries" ).toString() );

		try {

			UserDAO      userDAO = new UserDAO();
			// This is a straight pass-through to the DAO. Any failure is wrapped as unexpected.
			CountryDTO[] countryDTOs = userDAO.findAllCountries();

			logger.debug( new ToStringBuilder( this ).append( "<--getAllCountries" , countryDTOs ).toString() );

			return countryDTOs;

		} catch( Exception e ) {

			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException( e );

			logger.error( new ToStringBuilder( this ).append( "<--getAllCountries" ).append( ucee ).toString() );

			throw ucee;

		}
	}

	/**
	 * Returns the user control settings. Never throws: if the configuration cannot be read, the
	 * default settings are returned.
	 *
	 * @ejb.interface-method
	 * @ejb.facade
	 * @ejb.permission role-name="RegisteredUser"
	 */
	public UserControlSettings getUserControl() {
		logger.debug( new ToStringBuilder( this ).append( "-->getUserControl" ).toString() );

		// The settings start from their default, so registration stays disabled unless the read
		// below succeeds.
		UserControlSettings userControl = new UserControlSettings();

		try {

			// Only the registration-enabled flag is copied. The other module settings are not
			// exposed through this object.
			userControl.setUserRegistrationEnabled( getUserModuleConfiguration().getUserRegistrationEnabled() );

		} catch( Exception e ) {

			// The exception is logged with the "---" tag and swallowed, so the default settings
			// are returned.
			logger.error( new ToStringBuilder( this ).append( "---getUserControl" ).append( e ).toString() );

		}

		logger.debug( new ToStringBuilder( this ).append( "<--getUserControl" , userControl ).toString() );

		return userControl;
	}

	/**
	 * Settings of the user module of relevance to the web tier. Registration is disabled by default.
	 */
	public static class UserControlSettings implements java.io.Serializable {

		/**
		 * False is the fallback that getUserControl returns whenever the configuration cannot be
		 * read.
		 */
		private boolean userRegistrationEnabled = false;

		/**
		 * A public no-argument constructor leaves the flag at its false default.
		 */
		public UserControlSettings() {
			//nada
		}

		public boolean getUserRegistrationEnabled() {
			return userRegistrationEnabled;
		}

		public void setUserRegistrationEnabled( boolean userRegistrationEnabled ) {
			this.userRegistrationEnabled = userRegistrationEnabled;
		}
	}

}
