/*
 * Wraps a requested quota regulation record under QUOTA_REGULATION_RECORD_BEAN, the key that
 * CreateProjectRegulationCommand reads. A null record makes that command reject the request.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.create;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CreateProjectRegulationContext extends CommonContext {
	
	public CreateProjectRegulationContext(QuotaRegulationRecordBean regulationRecord) {
		put(DefaultTicketActionContext.QUOTA_REGULATION_RECORD_BEAN, regulationRecord);
	}

}
