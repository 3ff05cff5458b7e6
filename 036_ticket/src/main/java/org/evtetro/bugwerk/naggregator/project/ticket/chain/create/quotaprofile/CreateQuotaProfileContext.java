/*
 * Starts a ticket action context holding the given quota profile bean under QUOTA_PROFILE_BEAN,
 * the key CreateQuotaProfileCommand reads it from.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.create.quotaprofile;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;

public class CreateQuotaProfileContext extends DefaultTicketActionContext {

	public CreateQuotaProfileContext(QuotaProfileBean quotaProfileBean) {
		super();
		this.put(DefaultTicketActionContext.QUOTA_PROFILE_BEAN, quotaProfileBean);
	}
}
