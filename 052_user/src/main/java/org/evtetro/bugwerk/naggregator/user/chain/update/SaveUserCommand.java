/*
 * Saves the user DTO held in the context under USER_DTO through a new UserDAO, turning a
 * DAOException into an UnexpectedCommandExecutionException with a fixed message. It returns false,
 * so the chain ends normally after it.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class SaveUserCommand implements Command {

    public boolean execute(Context context) throws Exception {

        UserDTO userDTO = (UserDTO) context.get(DefaultUserActionContext.USER_DTO);

        UserDAO userDAO;
        try {
            userDAO = new UserDAO();
            userDAO.update(userDTO);
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException("User bean could not be updated.");
        }
        return false;
    }
}
