/*
 * Wraps a UserBean in a chain context under USER_BEAN, the key CreateUserCommand reads.
 */
package org.evtetro.bugwerk.naggregator.user.chain.create.request;

import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class CreateUserContext extends DefaultUserActionContext {

	public CreateUserContext(UserBean userBean) {
		put(USER_BEAN, userBean);
	}
}
