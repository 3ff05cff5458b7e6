/*
 * Decides whether a user may be deleted by scanning the user's role references. The scan stops at
 * the first blocking role. It writes the result into the context as USER_DELETABLE and returns
 * false, so the chain continues.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.single.deletable;

import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;

public class CheckUserDeletableCommand implements Command {

	/**
	 * USER_DTO: user object [UserDTO] <br />
	 */
	@Override
	public boolean execute(Context context) throws Exception {
		UserDTO userDTO = (UserDTO) context.get(DefaultUserActionContext.USER_DTO);
		boolean blockingRoleConstellationFound = false;
		UserDAO userDAO = new UserDAO();
		// The loop breaks on the first blocking role, so later roles are not examined.
		Iterator roleLinks = userDTO.getUserRoleReferencesSet().iterator();
		while(roleLinks.hasNext()) {
			UserRoleReferenceDTO roleRef = (UserRoleReferenceDTO) roleLinks.next();
			// A system-operator role blocks deletion unconditionally.
			if(roleRef.getUserRole().getRoleName().equals(UserRoleBean.SYSTEM_OPERATOR_ROLE)) {
				blockingRoleConstellationFound = true;
				break;
			} else if(roleRef.getUserRole().getRoleName().equals(UserRoleBean.ACCOUNTING_ADMIN_ROLE) && userDAO.findRoleReferencesByRoleType(UserRoleBean.ACCOUNTING_ADMIN_ROLE).length == 1) {
				blockingRoleConstellationFound = true;
				break;
			} else if(roleRef.getUserRole().getRoleName().equals(UserRoleBean.PROJECT_ADMIN_ROLE) && userDAO.findRoleReferencesByRoleType(UserRoleBean.PROJECT_ADMIN_ROLE).length == 1) {
				blockingRoleConstellationFound = true;
				break;
			} else if(roleRef.getUserRole().getRoleName().equals(UserRoleBean.USER_ADMIN_ROLE) && userDAO.findRoleReferencesByRoleType(UserRoleBean.USER_ADMIN_ROLE).length == 1) {
				blockingRoleConstellationFound = true;
				break;
			}
		}
		// True means no blocking role was found; a user with no roles is always deletable.
		context.put(DefaultUserActionContext.USER_DELETABLE, new Boolean(!blockingRoleConstellationFound));
		return false;
	}

}
