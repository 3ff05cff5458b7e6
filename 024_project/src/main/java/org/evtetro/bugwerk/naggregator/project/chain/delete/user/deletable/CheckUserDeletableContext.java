/*
 * Builds the context for the user-deletable check by storing the given UserDTO under USER_DTO; a
 * null user is refused with IllegalArgumentException before anything is stored.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.user.deletable;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CheckUserDeletableContext extends CommonContext {

  public CheckUserDeletableContext(UserDTO userDTO) {
    if (userDTO == null) throw new IllegalArgumentException("No user DTO given!");
    put(DefaultUserActionContext.USER_DTO, userDTO);
  }
  
}
