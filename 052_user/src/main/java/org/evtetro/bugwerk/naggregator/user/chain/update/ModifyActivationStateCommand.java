/*
 * Copies the activation state named in the submitted UserBean onto the stored UserDTO taken from
 * the context.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ModifyActivationStateCommand implements Command {

    @Override
    public boolean execute(final Context context) throws Exception {
        UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
        UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
        SessionContext sessionContext = (SessionContext)context.get(DefaultUserActionContext.SESSION_CONTEXT);
        
        UserDAO userDAO = new UserDAO();
        
        // only user admins may change the activation state
        if(sessionContext.isCallerInRole(UserRoleBean.USER_ADMIN_ROLE)) {
            String newState = userBean.getUserActivationRecord().getUserActivationState().getState();
            // The looked-up state is set as returned. CheckModifyActivationStateCommand rejects
            // names for which this lookup returns null. Only the DTO in the context changes here;
            // no DAO update is made.
            UserActivationStateDTO newStateDTO = userDAO.findActivationStateByName(newState);
            userDTO.getUserActivationRecord().setUserActivationState(newStateDTO);
        }
        return false;
    }

}
