/*
 * Seeds a context with the order bean and the affected user under the keys CreateOrderCommand
 * reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.create;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Generates the required Context for the CreateOrderChain
 */
public class CreateOrderContext
    extends DefaultAccountingActionContext
{

    public CreateOrderContext(final OrderRecordBean orderRecordBean, final UserDTO affectedUser) throws Exception
    {
        super();

        // "USER_DTO" is a literal and not a shared constant, so it must match the key string
        // CreateOrderCommand reads.
        put("USER_DTO", affectedUser);
        put(DefaultAccountingActionContext.ORDER_RECORD_BEAN, orderRecordBean);
    }

}
