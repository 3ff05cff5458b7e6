/*
 * Registers a new user as a Commons Chain command. execute takes the UserBean from the context,
 * loads the user module configuration and runs checkPreconditions. It then builds the UserDTO, an
 * English locale link, three default roles and a random activation token, and passes them together
 * to UserDAO.create. The new UserDTO goes back into the context under USER_DTO, the same key
 * ApproveUserCommand reads. Failures other than a disabled function or a bad argument surface as
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.chain.create.request;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.Tools;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserLocaleLinkDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;

public class CreateUserCommand implements Command {

	private static final Log logger = LogFactory.getLog(CreateUserCommand.class);
	
	/**
	 * Static, so all instances share it; only generateActivationToken draws from it.
	 */
	private static final SecureRandom tokenRandom = new SecureRandom();
	
	/**
	 * Preconditions run before anything is built, so a disabled function or a taken name stops the
	 * command before a token is drawn or the DAO is called. Returning true tells Commons Chain
	 * that processing is complete.
	 */
	public boolean execute(Context context)
			throws FunctionDisabledException, InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		
		// A null bean is not checked here; checkPreconditions then hits a NullPointerException at
		// the user name check and wraps it as UnexpectedCommandExecutionException.
		UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
		UserModuleConfigurationBean userControl = getUserControl();
		checkPreconditions(userBean, userControl);
		
		UserDAO userDAO = new UserDAO();
		UserDTO userDTO = assembleUserDTO(userBean);
		// Every new user starts with English as the linked locale.
		UserLocaleLinkDTO userLocaleLinkDTO = new UserLocaleLinkDTO(null, new LocaleDTO(LocaleBean.EN));
		UserRoleDTO[] userRoles = getUserRoles();
		String activationToken = generateActivationToken();
		
		try {
			// Only the DAO exception's message is carried into the wrapper; runtime exceptions
			// from create propagate unwrapped.
			userDAO.create(userDTO, userLocaleLinkDTO, userRoles, activationToken);
		} catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe.getMessage());
		}
		
		// register user with context
		
		context.put(DefaultUserActionContext.USER_DTO, userDTO);
		
		return true;
	}

	/**
	 * 16 random bytes are read as a non-negative number and printed in lowercase hex, giving at
	 * most 32 digits. Leading zeros are dropped, so a token whose first byte is 0x00 has at most
	 * 30 characters.
	 */
	private String generateActivationToken() {
		byte[] tokenBytes = new byte[16];
		tokenRandom.nextBytes(tokenBytes);
		return new BigInteger(1, tokenBytes).toString(16);
	}

	private UserDTO assembleUserDTO(UserBean userBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			// password is only validated for length

			if (userBean.getPassword() == null || userBean.getPassword().length() < 6 || userBean.getPassword().length() > 32)
				throw new InvalidCommandArgumentException("Given password is invalid (length 6-32).");
				
			// An IllegalArgumentException from scrambling is reported as an invalid argument
			// rather than an unexpected failure.
			try {
				// encode password
				String encodedMD5Password = Tools.scramblePassword(userBean.getPassword());

				// assemble user
				UserDTO userDTO = new UserDTO(userBean.getUserName(), encodedMD5Password, userBean.getGeneralMailAddress());
				return userDTO;
				
			} catch (IllegalArgumentException iae) {
				throw new InvalidCommandArgumentException(iae);
			}
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	/**
	 * Every registration gets the same three roles, looked up by name in this order: user, project
	 * user, accounting user.
	 */
	private UserRoleDTO[] getUserRoles() throws UnexpectedCommandExecutionException {
		try {
			UserDAO userDAO = new UserDAO();
			UserRoleDTO registeredUserUserRole = userDAO.findRoleByName(UserRoleBean.USER_ROLE);
			UserRoleDTO projectUserUserRole = userDAO.findRoleByName(UserRoleBean.PROJECT_USER_ROLE);
			UserRoleDTO accountingUserUserRole = userDAO.findRoleByName(UserRoleBean.ACCOUNTING_USER_ROLE);
			
			return new UserRoleDTO[]{registeredUserUserRole, projectUserUserRole, accountingUserUserRole};			
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	private UserModuleConfigurationBean getUserControl() throws UnexpectedCommandExecutionException {
		try {
			UserFacadeLocal userFacadeLocal = 
				((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			return userFacadeLocal.getUserModuleConfiguration();		
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	private void checkPreconditions(UserBean userBean, UserModuleConfigurationBean userControl) throws FunctionDisabledException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			// user registration has to be enabled
			
			if (!userControl.getUserRegistrationEnabled()) {
				throw new FunctionDisabledException("User registration is currently disabled.");
			}
			
			// mailing has to be enabled
			
			SystemFacadeLocal systemFacadeLocal = 
				((SystemFacadeLocalHome)ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
			// Registration is refused when instance mailing is off, even if registration itself is
			// enabled.
			if (!systemFacadeLocal.getApplicationConfiguration().getMailingEnabled()) {
				throw new FunctionDisabledException("Instance mailing disabled, user registration is thus disabled.");
			}
			
			// name and general mail address have to be free
			
			UserDAO userDAO = new UserDAO();
			if (userDAO.isUserNameKnown(userBean.getUserName())) {
				throw new InvalidCommandArgumentException("Username '" + userBean.getUserName() + "' is already in use, please choose a different name.");
			}
			// Checked after the name, so a request with both a taken name and a taken address
			// reports only the name.
			if (userDAO.isGeneralMailAddressInUseByOtherUser(userBean.getUserName(), userBean.getGeneralMailAddress())) {
				throw new InvalidCommandArgumentException("Given general address '" + userBean.getGeneralMailAddress() + "' is already in use by another user, please choose a different mail address.");
			}		
			
		} catch (InvalidCommandArgumentException icae) {
			// Both are kept unwrapped so callers see the declared types; anything else, such as a
			// failed facade lookup, is wrapped below.
			throw icae;
		} catch (FunctionDisabledException fde) {
			throw fde;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}
}
