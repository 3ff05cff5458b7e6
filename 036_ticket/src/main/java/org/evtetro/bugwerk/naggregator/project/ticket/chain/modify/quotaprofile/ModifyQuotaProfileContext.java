/*
 * Packs the quota profile bean and the EJB session context into a project action context under the
 * keys ModifyQuotaProfileCommand reads. Nothing is validated here; a null bean is rejected later
 * by the command.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.modify.quotaprofile;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class ModifyQuotaProfileContext extends DefaultProjectActionContext {

    public ModifyQuotaProfileContext(QuotaProfileBean bean, SessionContext sessionContext) {
        super();

        put(DefaultTicketActionContext.QUOTA_PROFILE_BEAN, bean);
        put(DefaultUserActionContext.SESSION_CONTEXT, sessionContext);
    }
}
