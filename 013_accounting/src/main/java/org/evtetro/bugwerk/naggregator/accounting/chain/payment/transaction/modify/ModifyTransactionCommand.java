/*
 * Modifies a stored payment transaction that is still drafted, and settles the user's payments and
 * orders when the new state is cleared. The command loads the transaction by id from the bean and
 * refuses it if it is missing or no longer drafted. It resolves the optional order and copies the
 * bean's fields onto the loaded DTO. The requested state then picks one path: cleared updates and
 * settles, invalid or drafted only updates, and anything else is rejected. Errors are mapped the
 * same way as in transaction creation.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.modify;

import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * <p/>
 * This command is used to modify a payment.
 * <p/>
 */

public class ModifyTransactionCommand implements Command {

    /**
     * @param context the context carrying the transaction bean
     * @return false, so that the chain goes on
     * @throws InvalidCommandArgumentException       should the transaction, order or state given be invalid
     * @throws UnexpectedCommandExecutionException   should anything unexpected happen
     */
    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        try {
            PaymentTransactionBean transactionBean = (PaymentTransactionBean) context.get(DefaultAccountingActionContext.TRANSACTION_BEAN);
            // Uses the existing-entity check, unlike creation, since the bean must identify a
            // stored transaction.
            transactionBean.checkExistingEntityIntegrity();

            AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
            AccountingDAO orderDAO = new AccountingDAO();

            // The stored record, not the bean, decides whether editing is allowed.
            PaymentTransactionDTO transactionDTO = orderDAO.findPaymentTransactionById(transactionBean.getPaymentTransactionId());
            if (transactionDTO == null) {
                throw new InvalidCommandArgumentException("Invalid payment transaction specified.");
            }

            // Once a transaction is cleared or invalid it is final here; only drafted records
            // pass, which also stops a cleared transaction from being settled twice by this
            // command.
            if (!transactionDTO.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.DRAFTED_STATE)) {
                throw new InvalidCommandArgumentException("The specified transaction cannot be altered.");
            }

            OrderRecordDTO orderRecordDTO = null;

            // has an order number been specified?
            if (transactionBean.getOrderRecord() != null) {

                // An order id with no stored order aborts the command before the transaction is
                // changed.
                orderRecordDTO = orderDAO.findOrderRecordById(transactionBean.getOrderRecord().getOrderRecordId());
                if (orderRecordDTO == null) {
                    throw new InvalidCommandArgumentException("Invalid order specified, order could not be found.");
                }
            }

            // update the transaction entry
            transactionDTO.setAmount(transactionBean.getAmount());
            transactionDTO.setComment(transactionBean.getComment());
            transactionDTO.setCurrency(transactionBean.getCurrency());
            // The entered date is reset to now on every modification, so it records the last edit
            // rather than the first entry.
            transactionDTO.setEnteredDate(new Date());
            transactionDTO.setExternalTransactionId(transactionBean.getExternalTransactionId());
            transactionDTO.setOrderRecord(orderRecordDTO);
            transactionDTO.setPaymentTransactionType(new PaymentTransactionTypeDTO(transactionBean.getPaymentTransactionType()));
            transactionDTO.setReceivedDate(transactionBean.getReceivedDate());
            transactionDTO.setUserName(transactionBean.getUserName());

            // Going from drafted to cleared stamps the processed date and triggers settlement only
            // after the update call.
            if (transactionBean.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.CLEARED_STATE)){

                transactionDTO.setProcessedDate(new Date());
                transactionDTO.setPaymentTransactionState(new PaymentTransactionStateDTO(transactionBean.getPaymentTransactionState()));

                orderDAO.update(transactionDTO);

                // start settling
                accountingFacadeLocal.settleUserPaymentsAndOrders(transactionBean.getUserName());
            } else if (!transactionBean.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.DRAFTED_STATE)){
                // For example, drafted to invalid stores the new state with no settlement, and
                // drafted to drafted takes the final branch and keeps the state.
                if (transactionBean.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.INVALID_STATE)) {
                    // mark the payment as invalid
                    transactionDTO.setPaymentTransactionState(new PaymentTransactionStateDTO(transactionBean.getPaymentTransactionState()));
                    orderDAO.update(transactionDTO);
                } else {
                    // A state outside drafted, cleared and invalid is rejected, and no update call
                    // is made.
                    throw new InvalidCommandArgumentException("The given transaction state cannot be set.");
                }
            } else {
                // the transaction stays drafted, store the modified fields
                orderDAO.update(transactionDTO);
            }
        } catch (InvalidCommandArgumentException icae) {
            // Rethrown unchanged so that the catch-all below does not report it as unexpected.
            throw icae;
        } catch (IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);
        } catch (IllegalArgumentException iae) {
            // IllegalArgumentException from any step is treated as bad input.
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            // Facade, DAO and null-state failures end up here as unexpected errors.
            throw new UnexpectedCommandExecutionException(e);
        }

        // False lets a surrounding chain continue with later commands.
        return false;
    }

    /**
     * This is used for the a) easy conversion of a String representation of an amount to a
     * LONG value and b) semantic checking.
     *
     * @param amountRaw the amount as a string
     * @return a value interpreted as AMOUNT
     * @throws InvalidCommandArgumentException should the number fail to be parseable
     */
    private long getPaymentAmount(String amountRaw) throws InvalidCommandArgumentException {
        // The amount is scaled to hundredths with truncation; for example "2.5" becomes 250, and
        // anything that does not parse becomes an InvalidCommandArgumentException.
        try {
            Float f = new Float(amountRaw);
            return (long) (f.floatValue() * 100f);
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("Invalid amount given: '" + amountRaw + "'.");
        }
    }
}
