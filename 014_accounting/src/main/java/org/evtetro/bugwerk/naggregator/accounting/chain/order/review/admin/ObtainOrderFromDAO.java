/*
 * Loads the order record named by the context's order id and stores it under ORDER_RECORD_DTO,
 * where the later review, save and mail steps of the admin chain read it.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;

class ObtainOrderFromDAO implements Command {

    public boolean execute( Context context ) throws Exception {
        final Long orderId = (Long) context.get( DefaultAccountingActionContext.ORDER_RECORD_ID );
        OrderDAO orderDAO = new OrderDAO();
        OrderRecordDTO orderRecordDTO = orderDAO.findOrderRecordById( orderId );
        // An id with no record ends the chain with an InsufficientInstructionException wrapping an
        // InvalidCommandArgumentException, so later steps never run without a DTO.
        if ( orderRecordDTO == null ) {
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( "The requested order was not found: " + orderId + "'." ) );
        }
        context.put( DefaultAccountingActionContext.ORDER_RECORD_DTO, orderRecordDTO );
        return false;
    }
}
