/*
 * Packs the acting user, the project id, the member name and a flag into the keyed context that
 * DisbandProjectMemberCommand reads back under the same keys.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.member;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class DisbandProjectMemberContext extends DefaultProjectActionContext {

    public DisbandProjectMemberContext(final String userName, final Long projectId, final String memberName, final boolean autoAbandoneUnless) {
        put(DefaultUserActionContext.USER_NAME, userName);
        put(PROJECT_ID, projectId);
        put(PROJECT_MEMBER_NAME, memberName);
        // When true, an admin or background job may remove the last maintainer, but only if that
        // maintainer is the project's sole member.
        put(ABANDON_PROJECTS, new Boolean(autoAbandoneUnless));
    }
}
