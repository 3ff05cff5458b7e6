/*
 * Puts a user and the requested role names under the keys ToggleUserRoleCommand reads; every role
 * not named is revoked.
 */
package org.evtetro.bugwerk.naggregator.user.chain.role;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ToggleUserRoleContext extends DefaultUserActionContext {

  public ToggleUserRoleContext(UserDTO userDTO, String[] roleNames) throws Exception {
    put(USER_DTO, userDTO);
    put(ROLE_NAMES, roleNames);
  }
}
