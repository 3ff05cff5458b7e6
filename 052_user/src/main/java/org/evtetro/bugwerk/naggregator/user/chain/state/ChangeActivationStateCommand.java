/*
 * Moves a user's activation record between states: activated to inactive, inactive to activated,
 * and pending admin approval to granted or denied, the last by running ApproveUserCommand on the
 * same context. Any other request, including the current state or a record in some other state,
 * raises InvalidCommandArgumentException. On success the record is saved and true is returned,
 * which in Commons Chain ends the chain.
 */
package org.evtetro.bugwerk.naggregator.user.chain.state;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.chain.create.approve.ApproveUserCommand;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ChangeActivationStateCommand implements Command {

  
  public boolean execute(Context context) throws Exception {
    UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
    String newState = (String)context.get(DefaultUserActionContext.ACTIVATION_RECORD_NEW_STATE);
    UserActivationRecordDTO activationRecordDTO = userDTO.getUserActivationRecord();
    UserDAO userDAO = new UserDAO();
    
    // Checked first, so a request for the current state is rejected before any transition rule
    // applies.
    if (activationRecordDTO.getUserActivationStateDTO().getState().equals(newState)) {
      throw new InvalidCommandArgumentException("Nothing to be done.");
    }
      
    if (UserActivationStateBean.ACTIVATED_STATE.equals(
        activationRecordDTO.getUserActivationStateDTO().getState())) {
      if(UserActivationStateBean.INACTIVE_STATE.equals(newState)) {
        // The state object is fetched from the DAO by name rather than being built here.
        activationRecordDTO.setUserActivationStateDTO(
            userDAO.findActivationStateByName(UserActivationStateBean.INACTIVE_STATE));
      } else {
        throw new InvalidCommandArgumentException(
            "Current state '" 
            + activationRecordDTO.getUserActivationStateDTO().getState()
            + "' cannot lead to '" + newState + "'.");
      }
    } else if (UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE.equals(
        activationRecordDTO.getUserActivationStateDTO().getState())) {
      if (UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE.equals(newState)
            || UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE.equals(newState)) {
        // Delegated with the whole context; the record is still saved below afterwards.
        ApproveUserCommand command = new ApproveUserCommand();
        command.execute(context);
      } else {
        throw new InvalidCommandArgumentException(
            "Current state '" 
            + activationRecordDTO.getUserActivationStateDTO().getState()
            + "' cannot lead to '" + newState + "'.");
      }
    } else if (UserActivationStateBean.INACTIVE_STATE.equals(
        activationRecordDTO.getUserActivationStateDTO().getState())) {
      if (UserActivationStateBean.ACTIVATED_STATE.equals(newState)) {
        activationRecordDTO.setUserActivationStateDTO(
            userDAO.findActivationStateByName(UserActivationStateBean.ACTIVATED_STATE));
      } else {
        throw new InvalidCommandArgumentException(
            "Current state '" 
            + activationRecordDTO.getUserActivationStateDTO().getState()
            + "' cannot lead to '" + newState + "'.");
      }
    } else {
      // A record in a state outside the three handled ones is never changed.
      throw new InvalidCommandArgumentException("Nothing to be done.");
    }
    
    // Reached from all three allowed branches.
    userDAO.update(activationRecordDTO);
    
    return true;
  }
}
