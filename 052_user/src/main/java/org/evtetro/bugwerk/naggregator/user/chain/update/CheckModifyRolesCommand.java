/*
 * Stops the holder of the system operator role from dropping it during an admin's user update. If
 * the edited account is the current system operator and the submitted role references lack that
 * role, the update is rejected. Non-admin callers are skipped.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CheckModifyRolesCommand implements Command {

    private static final Log logger =
        LogFactory.getLog(CheckModifyRolesCommand.class);
    
    @Override
    public boolean execute(final Context context) throws Exception {
        UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
        SessionContext sessionContext = (SessionContext)context.get(DefaultUserActionContext.SESSION_CONTEXT);
        
        if(!sessionContext.isCallerInRole(UserRoleBean.USER_ADMIN_ROLE))
            return false;
        
        UserDAO userDAO = new UserDAO();
        
        UserDTO operator = userDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
        
        boolean userWantsOperatorRole =
            userRequestsOperatorRole(userBean.getUserRoleReferences());
        
        // For example, editing the operator's own account with only non-operator roles fails,
        // while editing any other account, or keeping the operator role, passes.
        if(operator.getUserName().equals(userBean.getUserName()) &&
           !userWantsOperatorRole) {
            throw new InvalidCommandArgumentException("You cannot step down from system operator role, it can only be assigned to a different account.");
        }

        return false;
    }
    
    /**
     * Scans the role references in order and stops at the first operator role; an empty array
     * yields false.
     */
    private boolean userRequestsOperatorRole(UserRoleReferenceBean[] roleRefBeans) {
        UserRoleReferenceBean roleRef = null;
        Iterator i = Arrays.asList(roleRefBeans).iterator();
        while(i.hasNext()) {
            roleRef = (UserRoleReferenceBean)i.next();
            if(roleRef.getUserRole().getRoleName().equals(UserRoleBean.SYSTEM_OPERATOR_ROLE)) {
                return true;
            }
        }
        return false;
    }
}
