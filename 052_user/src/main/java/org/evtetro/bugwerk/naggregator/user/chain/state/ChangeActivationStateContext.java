/*
 * Holds the user, the target state name and a comment under the keys ChangeActivationStateCommand
 * uses; that command itself reads only the first two.
 */
package org.evtetro.bugwerk.naggregator.user.chain.state;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ChangeActivationStateContext extends DefaultUserActionContext {

  public ChangeActivationStateContext(UserDTO userDTO, String newState, String comment) {
    put(USER_DTO, userDTO);
    put(ACTIVATION_RECORD_NEW_STATE, newState);
    put(ACTIVATION_RECORD_STATE_CHANGE_COMMENT, comment);
  }
}
