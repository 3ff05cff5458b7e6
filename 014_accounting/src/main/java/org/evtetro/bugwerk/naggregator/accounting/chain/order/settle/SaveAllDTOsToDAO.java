/*
 * Writes the result of settlement to the DAO. It creates one record for each payment transaction
 * and then updates each settled order record, reading both arrays from the context under the
 * literal keys that SettleOrdersUponBalance writes. When no order was settled it does nothing and
 * never reads the transaction array, which SettleOrdersUponBalance leaves unset when it had no
 * input orders.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Saves the DTOs of the settled orders context to the DAO. Walks through all payment transaction DTOs,
 * creates them, and then updates all settled order records.
 */
class SaveAllDTOsToDAO implements Command {

    private static final Log logger = LogFactory.getLog(SaveAllDTOsToDAO.class);
    
    public boolean execute(Context context) throws Exception {

        PaymentTransactionDTO[] clearingTransactions = (PaymentTransactionDTO[])context.get("UNLCLEARED_PAYMENTS_ARRAY");
        OrderRecordDTO[] settledOrderRecords = (OrderRecordDTO[])context.get("SETTLED_ORDER_RECORD_DTO_ARRAY");

        // An empty array is the normal result when no order qualified, for example when every
        // pending order cost more than its account balance.
        if ((settledOrderRecords == null) || (settledOrderRecords.length == 0)) {
            
            logger.debug("No order records have been settled, nothing to be updated. Returning...");
            return false;

        } else {
        
            try {
            
                OrderDAO orderDAO = new OrderDAO();
                
                // All transactions are created before any order is updated, and the first failing
                // call ends the command, so later items in either array are not written.
                for (Iterator i=Arrays.asList(clearingTransactions).iterator();i.hasNext();) {
                
                    orderDAO.create((PaymentTransactionDTO)i.next());
                }
                for (Iterator i=Arrays.asList(settledOrderRecords).iterator();i.hasNext();) {
                        
                    orderDAO.update((OrderRecordDTO)i.next());
                }
    
                // Returning false lets the chain continue.
                return false;

            } catch (IllegalArgumentException iae) {
    
                throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
    
            } catch (DAOException daoe) {
    
                throw new UnexpectedCommandExecutionException(daoe);
            }
        }
    }
}
