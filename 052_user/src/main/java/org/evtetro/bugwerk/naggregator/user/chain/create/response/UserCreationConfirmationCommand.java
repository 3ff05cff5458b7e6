/*
 * Confirms a pending user registration. It reads the user name and token from the chain context,
 * loads the user and checks the user's activation state. It then compares the supplied token with
 * the stored one, announces the registration through the JMS producer facade, and saves the
 * activation record as activated with the current date. Bad input ends in
 * IllegalArgumentException, while DAO and other failures are wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.chain.create.response;

import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class UserCreationConfirmationCommand implements Command {

	/**
	 * USER_NAME: user name [String]
	 * SUPPLIED_TOKEN: confirmation token [String]
	 */
	@Override
	public boolean execute(Context context) throws IllegalArgumentException, UnexpectedCommandExecutionException {
		try {
			String userName = (String) context.get(DefaultUserActionContext.USER_NAME);
			String suppliedToken = (String) context.get(DefaultUserActionContext.SUPPLIED_TOKEN);
			// The name is checked before any DAO access; the token is checked only later, because
			// an already activated account needs no token.
			if(userName == null || userName.length() == 0)
				throw new IllegalArgumentException("User name missing!");
			UserDAO userDAO = new UserDAO();
			UserDTO userDTO = userDAO.findUserByName(userName);
			if(userDTO == null)
				throw new IllegalArgumentException("User inaccessible.");
			// The state checks run in a fixed order: admin-pending is rejected, then activated
			// returns early, then any state other than user-confirmation-pending is rejected.
			if(userDTO.getUserActivationRecord().getUserActivationState().getState().equals(UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE))
				throw new IllegalArgumentException("The account is still waiting for an admin approval and cannot be activated yet.");
			if(userDTO.getUserActivationRecord().getUserActivationState().getState().equals(UserActivationStateBean.ACTIVATED_STATE))
				// account is already activated, nothing left to do and no token check needed
				return false;
			if(!userDTO.getUserActivationRecord().getUserActivationState().getState().equals(UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE))
				throw new IllegalArgumentException("This account is not to be activated or confirmed.");
			if(suppliedToken == null || suppliedToken.length() == 0)
				throw new IllegalArgumentException("Confirmation token missing!");
			// The token must match exactly, using a case-sensitive equals against the stored
			// activation token.
			if(!userDTO.getUserActivationRecord().getActivationToken().equals(suppliedToken))
				throw new IllegalArgumentException("Invalid confirmation token!.");
			UserJMSProducerFacadeLocal jmsLocal = ((UserJMSProducerFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserJMSProducerFacadeLocalHome.JNDI_NAME)).create();
			jmsLocal.announceUserRegistration(userDTO.getUserName());
			UserActivationRecordDTO activationRecord = userDTO.getUserActivationRecord();
			// The activated state is loaded by name through the DAO so that the record refers to
			// the stored state entry.
			activationRecord.setUserActivationState(userDAO.findActivationStateByName(UserActivationStateBean.ACTIVATED_STATE));
			activationRecord.setActivationDate(new Date());
			userDAO.update(activationRecord);
			return false;
		} catch (IllegalArgumentException iae) {
			// Validation errors are rethrown unchanged so that the generic Exception handler below
			// does not wrap them.
			throw iae;
		} catch (DAOException daoe) {
			// Only the DAO message is kept; the original exception is not attached as a cause.
			throw new UnexpectedCommandExecutionException(daoe.getMessage());
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e.getMessage());
		}
	}
}
