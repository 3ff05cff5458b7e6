/*
 * Compares the password given for a delete request with the stored one, as a step in a
 * commons-chain chain. The user DTO must already be in the context. The typed password is
 * scrambled and matched against the DTO's password. A mismatch records an error message in the
 * context.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.Tools;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

class AuthenticateUser implements Command {
	
	public boolean execute(Context context) throws Exception {
		UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
		String passwordTry1 = (String)context.get(DefaultUserActionContext.REQ_PASSWORD1);
		
		try {
			String encodedMD5Password = Tools.scramblePassword(passwordTry1); 

			if (userDTO.getPassword().equals(encodedMD5Password)) {
				// Returning false lets the chain go on to later commands, while returning true
				// below stops it.
				return false; // no error, continue
			}
			else {
				context.put(CommonContext.ERROR_MESSAGE,
							"Authentication failed, cannot delete account.");
				return true;
			}
		} catch (IllegalArgumentException iae) {
			// Argument errors from scrambling are rethrown as the project's command-argument
			// exception.
			throw new InvalidCommandArgumentException(iae);
		}
	}

}
