/*
 * Stores the user name, project id, description and page URL under the literal keys
 * ModifyProjectCommand reads, without validating any of them, so nulls pass through.
 */
package org.evtetro.bugwerk.naggregator.project.chain.modify.common;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

public class ModifyProjectContext extends DefaultProjectActionContext {
    
    public ModifyProjectContext(String userName, Long projectId, String projectDescription, String projectUrl) {
        put("USER_NAME", userName);
        put("PROJECT_ID", projectId);
        put("PROJECT_DESCRIPTION", projectDescription);
        put("PROJECT_PAGE_URL", projectUrl);
    }
    
}
