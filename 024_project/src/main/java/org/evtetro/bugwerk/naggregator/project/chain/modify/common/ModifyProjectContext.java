package org.evtetro.bugwerk.naggregator.project.chain.modify.common;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Context for the command to modify the project data.
 * The following parameters are set:
 * <ul><li>USER_DTO -> UserDTO</li>
 *     <li>PROJECT_ID -> Long</li>
 *     <li>PROJECT_DESCRIPTION -> String</li>
 *     <li>PROJECT_PAGE_URL -> String</li></ul>
 */
public class ModifyProjectContext extends DefaultProjectActionContext {

    /**
     * Stores the arguments under the exact keys that ModifyProjectCommand reads, so a key renamed
     * here must be renamed there too. The command treats a null or empty URL as keeping the
     * current page link.
     */
    public ModifyProjectContext(UserDTO userDTO, Long projectId,
                                String projectDescription, String projectUrl) {
        super();
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_ID, projectId);
        put(PROJECT_DESCRIPTION, projectDescription);
        put(PROJECT_PAGE_URL, projectUrl);
    }

}
