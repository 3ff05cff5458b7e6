/*
 * Deletes a user by name. It looks the user up through the DAO and passes the result to the DAO's
 * delete, then returns false so the chain continues.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single.delete;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Deletes the user.
 */
public class DeleteUserCommand implements Command {

	private final static Log logger = LogFactory.getLog(DeleteUserCommand.class);

	/**
	 * USER_NAME: user name [String] <br />
	 */
	@Override
	public boolean execute(Context context) throws IllegalArgumentException, UnexpectedCommandExecutionException {
		try {
			String userName = (String) context.get(DefaultUserActionContext.USER_NAME);
			UserDAO userDAO = new UserDAO();
			// There is no null check, so the lookup result goes straight to delete.
			UserDTO userDTO = userDAO.findUserByName(userName);
			userDAO.delete(userDTO);
			return false;
		} catch (IllegalArgumentException iae) {
			// Argument errors pass through unchanged; every other exception is wrapped in
			// UnexpectedCommandExecutionException.
			throw iae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}
}
