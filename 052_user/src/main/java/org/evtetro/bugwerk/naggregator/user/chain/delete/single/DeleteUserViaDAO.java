/*
 * Deletes the user held in the context through a newly created DAO, as a chain step. An earlier
 * command must have placed the DTO there.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

class 
DeleteUserViaDAO
implements Command {

	public boolean 
	execute(Context context) 
	throws Exception {		
		UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO); 
		UserDAO userDAO = new UserDAO();
		
		userDAO.delete(userDTO);
		
		// Returning false lets any later commands in the chain run.
		return false;
	}
}
