/*
 * Builds the context for DeleteUserAssociationsCommand by storing the user DTO under USER_DTO,
 * where the command reads the user name from it.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.user;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class DeleteUserAssociationsContext extends CommonContext {
    /**
     * @param userDTO the user to create the context for.
     */
    public DeleteUserAssociationsContext(final UserDTO userDTO) {
        // A null DTO fails here rather than as a null dereference inside the command.
        if(userDTO == null) throw new IllegalArgumentException("No user DTO given!");
        put(DefaultUserActionContext.USER_DTO, userDTO);
    }
}
