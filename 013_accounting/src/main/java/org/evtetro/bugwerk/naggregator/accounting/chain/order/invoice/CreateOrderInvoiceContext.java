/*
 * Chain context for invoice creation, pre-filled with the order record ID under ORDER_RECORD_ID
 * and the requesting user under "USER_DTO", the keys CreateBillingPDF reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateOrderInvoiceContext extends DefaultAccountingActionContext{

	public CreateOrderInvoiceContext(UserDTO userDTO, Long orderRecordId) throws Exception {
		super();
		put(DefaultAccountingActionContext.ORDER_RECORD_ID, orderRecordId);
		put("USER_DTO", userDTO);
	}

}
