/*
 * Chain context for a user update, seeded with the user bean and the caller's session context. The
 * commands in the chain read USER_DTO from the context, but this constructor does not put it.
 */
package org.evtetro.bugwerk.naggregator.user.chain.update;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class UpdateUserContext extends DefaultUserActionContext {

    public UpdateUserContext(UserBean userBean, SessionContext sessionContext) throws Exception {
        put(USER_BEAN, userBean);
        put(SESSION_CONTEXT, sessionContext);
    }
}
