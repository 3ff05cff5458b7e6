package org.evtetro.bugwerk.naggregator.project.chain.create.project.issue;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Project create context
 *
 */
public class IssueProjectCreationContext extends DefaultProjectActionContext {

    /**
     * Instantiate the Command context with the given artifacts.
     *
     * @param userDTO the user requesting the creation
     * @param projectBean the project to create
     */
    public IssueProjectCreationContext(UserDTO userDTO, ProjectBean projectBean) {
        // These keys must match the ones IssueProjectCreationCommand reads. If only one side is
        // renamed, the command gets null.
        put(DefaultUserActionContext.USER_DTO, userDTO);
        put(PROJECT_BEAN, projectBean);
    }

}
