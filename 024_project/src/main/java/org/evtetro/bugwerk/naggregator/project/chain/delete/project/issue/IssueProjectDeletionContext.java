/*
 * Builds the context for IssueProjectDeletionCommand. It rejects a null user name or project id up
 * front, so both keys the command reads are set to non-null values.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.project.issue;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class IssueProjectDeletionContext extends CommonContext {

    public IssueProjectDeletionContext(final String userName, final Long projectId) {
        if(userName == null) throw new IllegalArgumentException("No user given!");
        if(projectId == null) throw new IllegalArgumentException("No project id given!");
        
        put(DefaultUserActionContext.USER_NAME, userName);
        put(PROJECT_ID, projectId);
    }
}
