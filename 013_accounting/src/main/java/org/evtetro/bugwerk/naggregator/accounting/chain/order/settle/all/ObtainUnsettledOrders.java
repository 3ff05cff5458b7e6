/*
 * First command of SettleOrdersChain. It loads the payment pending state from the DAO, fetches
 * every order record in that state and puts the result under ORDER_RECORD_DTO_ARRAY for
 * SettleOrdersUponBalance. The class is package-private, so only code in this package, such as
 * that chain, can create it.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle.all;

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
 * Obtains all order records which are still unsettled, i.e. in state
 * payment_pending.
 */
class ObtainUnsettledOrders implements Command {

    private static final Log logger = LogFactory
            .getLog(ObtainUnsettledOrders.class);

    @Override
    public boolean execute(Context context) throws Exception {

        OrderDAO orderDAO = new OrderDAO();
        try {
            OrderRecordStateDTO state = orderDAO
                    .findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
            OrderRecordDTO[] unsettledOrderRecords = orderDAO
                    .findOrderRecordsWithState(state);

            // A null or empty result is only logged and is still stored. SettleOrdersUponBalance
            // then records no settled orders, and SaveAllDTOsToDAO writes nothing.
            if (unsettledOrderRecords == null || unsettledOrderRecords.length == 0) {
                logger.debug("No unsettled orders found in DAO...");
            }

            context.put(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY, unsettledOrderRecords);
            return false;
        } catch (IllegalArgumentException iae) {
            // This uses the same mapping as SaveAllDTOsToDAO: argument errors become
            // InsufficientInstructionException, and DAO failures become
            // UnexpectedCommandExecutionException.
            throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(iae));
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }

}
