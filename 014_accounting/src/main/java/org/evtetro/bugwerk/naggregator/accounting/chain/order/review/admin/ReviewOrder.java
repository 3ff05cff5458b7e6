/*
 * Applies the admin's decision to the loaded order in memory. The state name from the context is
 * looked up as a state DTO and set on the order, together with the review comment and the current
 * time as review date.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;

class ReviewOrder implements Command {

    public boolean execute( Context context ) throws Exception {
        final OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get( DefaultAccountingActionContext.ORDER_RECORD_DTO );
        final String orderState = (String) context.get( DefaultAccountingActionContext.ORDER_RECORD_STATE );
        final String orderComment = (String) context.get( DefaultAccountingActionContext.ORDER_RECORD_COMMENT );
        OrderDAO orderDAO = new OrderDAO();
        // The state name is used as given; nothing is written to storage here, because
        // SaveAllDTOsToDAO persists the change as the next step.
        OrderRecordStateDTO newOrderState = orderDAO.findOrderStateByName( orderState );
        orderRecordDTO.setOrderStateDTO( newOrderState );
        orderRecordDTO.setReviewComment( orderComment );
        orderRecordDTO.setReviewDate( new Date() );
        return false;
    }
}
