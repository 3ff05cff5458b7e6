/*
 * Fills the context's order record array with every order in the payment pending state, unless the
 * caller already put an array there, in which case the context is left as it is.
 * SettledOrdersChain runs it first, ahead of SettleOrdersUponBalance and SaveAllDTOsToDAO.
 * Argument and DAO failures are rethrown as the system's command exceptions.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Command putting the unsettled orders from the DAO into the context, unless the context
 * already holds an order record array, e.g. when this chain is called with an explicit
 * order record.
 */
class ObtainUnsettledOrders implements Command {

    private static final Log logger = LogFactory.getLog(ObtainUnsettledOrders.class);

    public boolean execute(Context context) throws Exception {
        
        OrderDAO orderDAO = new OrderDAO();
        try {
            // Only a missing entry triggers the DAO lookup; an array given by the caller, even an
            // empty one, is kept as given.
            if (context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY) == null) {
                
                // request specifically the unsettled orderrecords
                OrderRecordStateDTO state = orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
                OrderRecordDTO[] unsettledOrderRecords = orderDAO.findOrderRecordsWithState(state);
                // A null or empty result is only logged and is still stored below, so the later
                // commands must handle both.
                if (unsettledOrderRecords == null || (unsettledOrderRecords.length==0)) {
                    
                    logger.debug("No unsettled orders found in DAO...");
                }
                context.put(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY, unsettledOrderRecords);                
            }
                 
            // Returning false tells the commons-chain runner to go on with the next command.
            return false;
        
        } catch (IllegalArgumentException iae) {
                        
            // Argument errors become InsufficientInstructionException wrapping
            // InvalidCommandArgumentException, while DAO errors below become
            // UnexpectedCommandExecutionException.
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));

        } catch (DAOException daoe) {

            throw new UnexpectedCommandExecutionException(daoe);
        }
    }
}
