/*
 * Deletes the accounting data tied to the user named in the context under USER_NAME, through a new
 * AccountingDAO, then lets the chain continue.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.user.delete.associations;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Deletes all data associated with the user.
 */
public class DeleteUserAssociationsCommand implements Command {
	public boolean execute(Context context) throws Exception {
		try {
			String userName = (String) context.get("USER_NAME");
			
			AccountingDAO dao = new AccountingDAO();
			dao.deleteAssociations(userName);
			
			return CONTINUE_PROCESSING;
		} catch(Exception e) {
			// Any failure, whether from the cast of the context value or from the DAO, reaches the
			// chain wrapped in UnexpectedCommandExecutionException.
			throw new UnexpectedCommandExecutionException(e);
		}
	}
}
