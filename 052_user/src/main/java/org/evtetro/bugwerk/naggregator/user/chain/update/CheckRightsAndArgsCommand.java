/*
 * Guards a user update. It requires a submitted UserBean and lets callers edit only their own
 * account unless they hold the user admin role. It then loads the stored account into the context
 * as USER_DTO for the commands that check and apply the change.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CheckRightsAndArgsCommand implements Command {
    
    @Override
    public boolean execute(final Context context) throws Exception {
        UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
        SessionContext sessionContext = (SessionContext)context.get(DefaultUserActionContext.SESSION_CONTEXT);
        
        if(userBean == null)
            throw new InvalidCommandArgumentException("No user bean given.");
        
        // An account counts as the caller's own by exact name equality with the caller principal.
        // A mismatch without the admin role raises SecurityException rather than
        // InvalidCommandArgumentException.
        if(!userBean.getUserName().equals(sessionContext.getCallerPrincipal().getName()) && !sessionContext.isCallerInRole(UserRoleBean.USER_ADMIN_ROLE))
            throw new SecurityException("You cannot modify other user accounts lacking role 'user_admin'.");
        
        UserDAO userDAO = new UserDAO();
        UserDTO userDTO = userDAO.findUserByName(userBean.getUserName());
        if(userDTO == null)
            throw new InvalidCommandArgumentException("No such user.");
        // CheckModifyActivationStateCommand, ModifyActivationStateCommand and
        // ModifyPasswordAndMailCommand read this DTO from the context.
        context.put(DefaultUserActionContext.USER_DTO, userDTO);
        return false;
    }
}
