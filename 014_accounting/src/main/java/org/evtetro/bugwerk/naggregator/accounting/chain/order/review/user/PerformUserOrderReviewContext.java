/*
 * Fills the context for the user's confirm-or-withdraw review with the order id, the acting user,
 * and the withdrawal flag boxed as a Boolean.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user;

import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class PerformUserOrderReviewContext extends CommonContext {

    public PerformUserOrderReviewContext( UserDTO userDTO, Long orderRecordId, boolean orderRecordWithdrawn ) throws Exception {
        /*
         * DATA ENTRY
         */
        put( DefaultAccountingActionContext.ORDER_RECORD_ID, orderRecordId );
        // The user DTO is stored under the literal key USER_DTO, which
        // PerformUserOrderReviewCommand reads.
        put( "USER_DTO", userDTO );
        put( DefaultAccountingActionContext.ORDER_RECORD_WITHDRAWN, new Boolean( orderRecordWithdrawn ) );
    }
}
