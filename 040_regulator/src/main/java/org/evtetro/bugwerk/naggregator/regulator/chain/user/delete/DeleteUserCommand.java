/*
 * Deletes a user as one commons-chain step. It reads the user name from the context and creates
 * local accounting, project and user facades through the service locator. It deletes only if all
 * three facades report the user deletable; otherwise it throws.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.user.delete;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

public class DeleteUserCommand implements Command {

	public boolean execute(Context context) throws Exception {
		// DeleteUserContext always stores a non-null name under this key.
		String userName = (String)context.get(DefaultUserActionContext.USER_NAME);

		AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
		
		ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
		
		UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		
		// The && chain short-circuits, so a false from an earlier facade skips the later checks,
		// and nothing is deleted unless all three agree.
		if (accountingFacadeLocal.checkUserDeletable(userName) && projectFacadeLocal.checkUserDeletable(userName) && userFacadeLocal.checkUserDeletable(userName)) {
			accountingFacadeLocal.deleteUserAspects(userName);
			projectFacadeLocal.deleteUserAspects(userName);
			
			// The user record is removed last, after the accounting and project aspects.
			userFacadeLocal.deleteUser(userName);
		}
		else {
			throw new InvalidCommandArgumentException("The requested user cannot be deleted.");
		}
		
		// Returning false tells the chain that processing is not complete, so later commands still
		// run.
		return false;
	}

}
