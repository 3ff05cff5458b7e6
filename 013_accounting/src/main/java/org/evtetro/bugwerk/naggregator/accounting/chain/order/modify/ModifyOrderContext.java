/*
 * Builds the chain context for an order modification by storing the caller's session context and
 * the order bean to change.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.modify;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;

/** 
 * The context that is needed by the chain to traverse.
 * 
 */
public class ModifyOrderContext
	extends DefaultAccountingActionContext {
		
	public ModifyOrderContext (SessionContext sessionContext, OrderRecordBean orderRecord) {
						
		// This literal key must match the string ModifyOrderCommand reads, character for
		// character.
		put("SESSION_CONTEXT", sessionContext);
		put(DefaultAccountingActionContext.ORDER_RECORD_BEAN, orderRecord);
	}
}
