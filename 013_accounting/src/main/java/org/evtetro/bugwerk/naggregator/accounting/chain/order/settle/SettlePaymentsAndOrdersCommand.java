/*
 * Settles a user's payment-pending orders against the account balance, oldest order first. The
 * user name comes from the context, all of that user's orders are loaded through AccountingDAO,
 * and only those in the payment-pending state are kept. For each kept order the accounting facade
 * is asked for the current balance. When the balance covers the gross price, a payment transaction
 * is recorded, the order moves to the processable state and the facade processes it. Orders the
 * balance cannot cover stay pending.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class SettlePaymentsAndOrdersCommand implements Command {

    private static final Log logger = LogFactory.getLog(SettlePaymentsAndOrdersCommand.class);

    public SettlePaymentsAndOrdersCommand() {
        super();
    }

    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {

            // Key written by SettlePaymentsAndOrdersContext; the same name selects the orders and
            // feeds every balance lookup.
            String userName = (String) context.get("USER_NAME");

            // TODO make this more efficient, a direct join could do it, no need to load all orders
            AccountingDAO orderDAO = new AccountingDAO();
            // Both states are looked up once and reused for the filter and for every state change
            // in the loop.
            OrderRecordStateDTO paymentPendingState = orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
            OrderRecordStateDTO processableState = orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE);
            OrderRecordDTO[] userOrders = orderDAO.findOrderRecordsByUser(userName);

            ArrayList paymentPendingOrdersList = new ArrayList();
            for (Iterator userOrderIterator = Arrays.asList(userOrders).iterator(); userOrderIterator.hasNext(); ) {
                OrderRecordDTO orderRecord = (OrderRecordDTO) userOrderIterator.next();
                if (orderRecord.getOrderState().equals(paymentPendingState)) {
                    paymentPendingOrdersList.add(orderRecord);
                }
            }

            OrderRecordDTO[] paymentPendingOrders = (OrderRecordDTO[]) paymentPendingOrdersList.toArray(new OrderRecordDTO[0]);

            if (paymentPendingOrders.length == 0) {
                logger.info("No pending payment orders found.");
                // Returning false lets a Commons Chain chain go on with its next command; the
                // facade is never created when there is nothing to settle.
                return false;
            }

            logger.info("Found " + paymentPendingOrders.length + " payment pending orders.");

            AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();

            // AT THIS POINT
            // we have to process the orders one by one - the older first.
            // for every order, we must re-read the 'available balance' !

            // this is important, when a user places many orders: when accounting, the overall price might
            // exceed the balance because it was not up to date.

            Arrays.sort(paymentPendingOrders, new OrderRecordCreationDateComparator());

            // Example: with a balance of 500 and pending orders of 300 (older) and 300 (newer),
            // the older one passes because 500 >= 300. The newer one is tested against the balance
            // the facade reports after the first was processed, and stays pending if that is below
            // 300.
            for (Iterator paymentPendingIterator = Arrays.asList(paymentPendingOrders).iterator(); paymentPendingIterator.hasNext(); ) {
                OrderRecordDTO orderRecord = (OrderRecordDTO) paymentPendingIterator.next();
                Long accountBalance = accountingFacadeLocal.getAccountantBalance(userName);

                // Long.compareTo yields -1, 0 or 1, so greater than -1 means the balance is at
                // least the gross price; an exact match still settles.
                if (accountBalance.compareTo(orderRecord.getGrossPrice()) > -1) {
                    orderDAO.create(new PaymentTransactionDTO(orderRecord.getBillingContactData().getUserName(), orderRecord, ""));

                    // The new state is persisted before processOrder receives the record.
                    orderRecord.setOrderState(processableState);
                    orderDAO.update(orderRecord);

                    accountingFacadeLocal.processOrder(orderRecord);
                }
            }

            return false;
        } catch (java.lang.IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);

        } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException icae) {
            // Rethrown unchanged so the generic catch below does not wrap it as unexpected.
            throw (icae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }

    }

    static class OrderRecordCreationDateComparator implements Comparator {

        public int compare(Object o1, Object o2) {
            OrderRecordDTO record1 = (OrderRecordDTO) o1;
            OrderRecordDTO record2 = (OrderRecordDTO) o2;
            // Ascending by order date, so the sort above puts the oldest order first.
            return record1.getOrderDate().compareTo(record2.getOrderDate());
        }
    }

}
