package org.evtetro.bugwerk.naggregator.project.ticket.chain.modify.quotaprofile;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;

public class ModifyQuotaProfileContext extends DefaultProjectActionContext {

    public ModifyQuotaProfileContext(QuotaProfileBean bean) {
        super();

        put(DefaultTicketActionContext.QUOTA_PROFILE_BEAN, bean);
    }
}
