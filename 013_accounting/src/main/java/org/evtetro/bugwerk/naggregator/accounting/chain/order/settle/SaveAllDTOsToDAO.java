/*
 * Persists the outcome of a settlement run through one OrderDAO. Every payment transaction under
 * UNLCLEARED_PAYMENTS_ARRAY is created, and every order under SETTLED_ORDER_RECORD_DTO_ARRAY is
 * updated. It runs after SettleOrdersUponBalance in both settlement chains, and that command fills
 * the two entries. Transactions are written before orders, and DAO failures are turned into the
 * command exceptions of the system package.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SaveAllDTOsToDAO implements Command {

    private static final Log logger = LogFactory.getLog(SaveAllDTOsToDAO.class);

    @Override
    public boolean execute(Context context) throws Exception {
        PaymentTransactionDTO[] clearingTransactions = (PaymentTransactionDTO[]) context
                .get(DefaultAccountingActionContext.UNLCLEARED_PAYMENTS_ARRAY);
        OrderRecordDTO[] settledOrderRecords = (OrderRecordDTO[]) context
                .get(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY);

        // With no settled orders nothing is written at all. SettleOrdersUponBalance creates a
        // transaction only together with a settled order, so the transaction array is then empty
        // too.
        if (settledOrderRecords == null || settledOrderRecords.length == 0) {
            logger
                    .debug("No order records have been settled, nothing to be updated. Returning...");
            return false;
        }

        try {
            OrderDAO orderDAO = new OrderDAO();
            Iterator transIt = Arrays.asList(clearingTransactions).iterator();
            while (transIt.hasNext()) {
                orderDAO.create((PaymentTransactionDTO) transIt.next());
            }
            Iterator orderIt = Arrays.asList(settledOrderRecords).iterator();
            while (orderIt.hasNext()) {
                orderDAO.update((OrderRecordDTO) orderIt.next());
            }
            return false;
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException is reported as a bad command argument, and a
            // DAOException becomes an unexpected execution failure. Writes done before the failure
            // are not undone here.
            throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(iae));
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }

}
