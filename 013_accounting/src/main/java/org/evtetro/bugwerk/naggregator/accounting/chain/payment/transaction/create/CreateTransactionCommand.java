/*
 * Records a new payment transaction and, when it arrives as cleared, settles the user's payments
 * and orders through the accounting facade. The transaction bean is taken from the context and
 * validated as a new entity. An optional order reference is resolved to a stored order. The bean's
 * fields are then copied into a fresh PaymentTransactionDTO and stored through AccountingDAO. The
 * requested initial state decides the path: drafted or invalid is only stored, cleared is stored
 * and then settled, and any other state is rejected before anything is written.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.payment.transaction.create;

import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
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
 * Creates a new payment transaction. A transaction entered as cleared
 * triggers a settlement of the user's payments and orders.
 */
public class CreateTransactionCommand implements Command {

    private static final Log logger = LogFactory.getLog(CreateTransactionCommand.class);

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

        try {

            // information about the new transaction
            PaymentTransactionBean transactionBean = (PaymentTransactionBean) context.get(DefaultAccountingActionContext.TRANSACTION_BEAN);
            // Validation runs before the facade lookup and any DAO access, so a malformed bean
            // fails with no side effects.
            transactionBean.checkNewEntityIntegrity();

            // The facade is obtained through a JNDI lookup of its local home and create(), even on
            // paths that never settle; a lookup failure ends up as
            // UnexpectedCommandExecutionException.
            AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
            AccountingDAO orderDAO = new AccountingDAO();

            OrderRecordDTO orderRecordDTO = null;

            // has an order number been specified?
            if (transactionBean.getOrderRecord() != null) {

                logger.info("binding an order");

                // Only the order id from the bean is used; an id with no stored order aborts
                // before any transaction is written.
                orderRecordDTO = orderDAO.findOrderRecordById(transactionBean.getOrderRecord().getOrderRecordId());
                if (orderRecordDTO == null) {
                    throw new InvalidCommandArgumentException("Invalid order specified, order could not be found.");
                }
            }

            // create the transaction entry
            PaymentTransactionDTO transactionDTO = new PaymentTransactionDTO();
            transactionDTO.setAmount(transactionBean.getAmount());
            transactionDTO.setComment(transactionBean.getComment());
            transactionDTO.setCurrency(transactionBean.getCurrency());
            // The entered date is always the server's current time, while the received date is
            // whatever the caller supplied.
            transactionDTO.setEnteredDate(new Date());
            transactionDTO.setExternalTransactionId(transactionBean.getExternalTransactionId());
            transactionDTO.setOrderRecord(orderRecordDTO);
            transactionDTO.setPaymentTransactionType(new PaymentTransactionTypeDTO(transactionBean.getPaymentTransactionType()));
            transactionDTO.setReceivedDate(transactionBean.getReceivedDate());
            transactionDTO.setUserName(transactionBean.getUserName());

            // A null state bean or state value throws NullPointerException here, which the
            // catch-all reports as an unexpected failure rather than an invalid argument.
            if (transactionBean.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.DRAFTED_STATE)
                    || transactionBean.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.INVALID_STATE)) {

                transactionDTO.setPaymentTransactionState(new PaymentTransactionStateDTO(transactionBean.getPaymentTransactionState()));
                orderDAO.create(transactionDTO);

                logger.info("payment drafted");
            } else if (transactionBean.getPaymentTransactionState().getTransactionState().equals(PaymentTransactionStateBean.CLEARED_STATE)) {

                // The state is set from the constant rather than copied from the bean, and only
                // cleared transactions get a processed date.
                transactionDTO.setPaymentTransactionState(new PaymentTransactionStateDTO(PaymentTransactionStateBean.CLEARED_STATE));
                transactionDTO.setProcessedDate(new Date());
                orderDAO.create(transactionDTO);

                // start settling
                accountingFacadeLocal.settleUserPaymentsAndOrders(transactionBean.getUserName());
            } else {
                // For example, a requested initial state of cleared takes the branch above, while
                // any state other than drafted, invalid or cleared lands here with nothing stored.
                throw new InvalidCommandArgumentException("A transaction can initially be in state 'drafted' or 'cleared' (which will lead to a settlement of the carried value).");
            }
        } catch (InvalidCommandArgumentException icae) {
            throw icae;
        } catch (IntegrityCheckException ice) {
            // Integrity and IllegalArgumentException failures both count as bad input from the
            // caller.
            throw new InvalidCommandArgumentException(ice);
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            // Everything else, including facade lookup and DAO errors, is wrapped as unexpected.
            throw new UnexpectedCommandExecutionException(e);
        }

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
        // Parses the text as a float and scales it by 100, truncating instead of rounding; for
        // example "2.5" gives 250, and "0.999" gives about 99.9, which is cut down to 99.
        try {
            Float f = new Float(amountRaw);
            return (long) (f.floatValue() * 100f);
        } catch (NumberFormatException nfe) {
            throw new InvalidCommandArgumentException("Invalid amount given: '" + amountRaw + "'.");
        }
    }
}
