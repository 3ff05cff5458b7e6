/*
 * Requests deletion of one account after a permission check. The caller may delete their own
 * account, or any account when they hold the user-admin role. The user must exist, and the
 * deletion itself is only announced through the JMS producer facade, not carried out here.
 * Permission and lookup failures come back as InvalidCommandArgumentException, and anything else
 * is wrapped as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class IssueUserDeletionCommand implements Command {

	private final static Log logger = LogFactory.getLog(IssueUserDeletionCommand.class);

	/**
	 * USER_NAME: user name [String] <br />
	 * SESSION_CONTEXT: session context [SessionContext]<br />
	 */
	@Override
	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			String userName = (String) context.get(DefaultUserActionContext.USER_NAME);
			SessionContext sessionContext = (SessionContext) context.get(DefaultUserActionContext.SESSION_CONTEXT);
			// A null user name never equals the principal name, so it passes this check only for
			// callers in the admin role.
			if(!sessionContext.getCallerPrincipal().getName().equals(userName) && !sessionContext.isCallerInRole(UserRoleBean.USER_ADMIN_ROLE)) {
				throw new InvalidCommandArgumentException("You cannot delete other user accounts lacking admin role.");
			}
			UserDAO userDAO = new UserDAO();
			UserDTO userDTO = userDAO.findUserByName(userName);
			if(userDTO == null) {
				// This is converted into InvalidCommandArgumentException by the first catch below.
				throw new IllegalArgumentException("No such user: '" + userName  + "'.");
			}
			UserJMSProducerFacadeLocal jmsLocal = ((UserJMSProducerFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserJMSProducerFacadeLocalHome.JNDI_NAME)).create();
			// Only the user name is sent; the receiving side performs the actual removal.
			jmsLocal.requestUserDeletion(userDTO.getUserName());
			return false;
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}
}
