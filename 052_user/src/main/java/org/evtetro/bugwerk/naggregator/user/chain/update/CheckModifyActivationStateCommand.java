/*
 * Validates an admin's change to a user's activation state during a user update, and applies some
 * transitions itself. It reads the requested state from the submitted UserBean and the current
 * state from the UserDTO that CheckRightsAndArgsCommand puts in the context, so it must run after
 * that command. The allowed moves are activated to inactive, inactive to activated, and
 * admin-approval-pending to granted or denied; the last is handed to ApproveUserCommand. Callers
 * without the user admin role are skipped silently.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.chain.create.approve.ApproveUserCommand;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CheckModifyActivationStateCommand implements Command {

    @Override
    public boolean execute(final Context context) throws Exception {
        UserBean userBean = (UserBean)context.get(DefaultUserActionContext.USER_BEAN);
        UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
        SessionContext sessionContext = (SessionContext)context.get(DefaultUserActionContext.SESSION_CONTEXT);
        
        // For non-admins the requested state is simply not checked, and no error is raised.
        if(!sessionContext.isCallerInRole(UserRoleBean.USER_ADMIN_ROLE))
            return false;

        UserDAO userDAO = new UserDAO();
        
        UserActivationRecordBean activeActivationRecordDTO = userDTO.getUserActivationRecord();
        String newState = userBean.getUserActivationRecord().getUserActivationState().getState();
        
        // An account still awaiting its own confirmation is rejected before the requested state is
        // even looked up, whatever that state is.
        if(activeActivationRecordDTO.getUserActivationState().getState().equals(UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE))
            throw new InvalidCommandArgumentException("The user cannot be altered, it has to be confirmed first.");

        UserActivationStateDTO newStateDTO = userDAO.findActivationStateByName(newState);
        // A state name the DAO cannot resolve is rejected here, before any transition rule is
        // applied.
        if(newStateDTO == null)
            throw new InvalidCommandArgumentException("Invalid activation state given: '" + newState + "'.");
        
        // Requesting the current state is a no-op, so resubmitting an unchanged state passes.
        if(activeActivationRecordDTO.getUserActivationState().getState().equals(newState))
            return false;
        
        // Two of these branches change the record in place. A current state that matches none of
        // the branches falls through with no change and no error.
        if(UserActivationStateBean.ACTIVATED_STATE.equals(activeActivationRecordDTO.getUserActivationState().getState())) {
            if(UserActivationStateBean.INACTIVE_STATE.equals(newState)) {
                activeActivationRecordDTO.setUserActivationState(userDAO.findActivationStateByName(UserActivationStateBean.INACTIVE_STATE));
            } else {
                throw new InvalidCommandArgumentException("Current state '" + activeActivationRecordDTO.getUserActivationState().getState() + "' cannot lead to '" + newState + "'.");
            }
        } else if(UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE.equals(activeActivationRecordDTO.getUserActivationState().getState())) {
            if(UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE.equals(newState) || UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE.equals(newState)) {
                // ApproveUserCommand receives the same context object this command got.
                ApproveUserCommand command = new ApproveUserCommand();
                command.execute(context);
            } else {
                throw new InvalidCommandArgumentException("Current state '" + activeActivationRecordDTO.getUserActivationState().getState() + "' cannot lead to '" + newState + "'.");
            }
        } else if(UserActivationStateBean.INACTIVE_STATE.equals(activeActivationRecordDTO.getUserActivationState().getState())) {
            if(UserActivationStateBean.ACTIVATED_STATE.equals(newState)) {
                activeActivationRecordDTO.setUserActivationState(userDAO.findActivationStateByName(UserActivationStateBean.ACTIVATED_STATE));
            } else {
                throw new InvalidCommandArgumentException("Current state '" + activeActivationRecordDTO.getUserActivationState().getState() + "' cannot lead to '" + newState + "'.");
            }
        } else if(UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE.equals(activeActivationRecordDTO.getUserActivationState().getState())) {
            throw new InvalidCommandArgumentException("Current state '" + activeActivationRecordDTO.getUserActivationState().getState() + "' cannot lead to '" + newState + "'.");
        }
        
        return false;
    }

}
