/*
 * Moves payment-pending orders to processable when their account balance covers the gross price,
 * and creates one uncleared consumption transaction for each such order. It reads the orders from
 * ORDER_RECORD_DTO_ARRAY. It writes SETTLED_ORDER_RECORD_DTO_ARRAY in every case and writes
 * UNLCLEARED_PAYMENTS_ARRAY whenever there was input, so the SaveAllDTOsToDAO that follows can
 * persist both. Orders already processable pass through unchanged and are saved again.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

/**
 * Incomplete orders pending payment can be settled if the user has enough
 * balance to pay them.
 */
public class SettleOrdersUponBalance implements Command {

    @Override
    public boolean execute(Context context) throws Exception {

        OrderRecordDTO[] unsettledOrderRecords = (OrderRecordDTO[]) context
                .get(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY);

        // An empty settled array is still put, so SaveAllDTOsToDAO finds it and returns early. The
        // transactions entry stays unset in this case.
        if (unsettledOrderRecords == null || unsettledOrderRecords.length == 0) {
            // nothing to do if there are no unsettled order records.
            context.put(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY, new OrderRecordDTO[0]);
            return false;
        }
        ArrayList clearingTransactions = new ArrayList(); // PaymentTransactionDTO
        ArrayList settledOrderRecords = new ArrayList(); // OrderRecordDTO

        // The two lists are filled in step. An order settled from payment pending adds one entry
        // to each list, and a processable order adds one only to the settled list.
        settleOrderRecords(clearingTransactions, settledOrderRecords,
                unsettledOrderRecords);

        context.put(DefaultAccountingActionContext.SETTLED_ORDER_RECORD_DTO_ARRAY, settledOrderRecords
                .toArray(new OrderRecordDTO[0]));
        context.put(DefaultAccountingActionContext.UNLCLEARED_PAYMENTS_ARRAY, clearingTransactions
                .toArray(new PaymentTransactionDTO[0]));

        return false;
    }

    /**
     * Sorts the caller's array in place, so the array held in the context is reordered too. Each
     * order is then checked against the balance of its own payment account.
     */
    private void settleOrderRecords(List consumptionTransactions,
            List settledOrderRecords, OrderRecordDTO[] unsettledOrderRecords)
            throws DAOException {

        // oldest orders first
        Arrays.sort(unsettledOrderRecords, new OrderRecordCreationDateComparator());

        Iterator records = Arrays.asList(unsettledOrderRecords).iterator();
        while (records.hasNext()) {
            OrderRecordDTO orderRecord = (OrderRecordDTO) records.next();
            UserPaymentAccountDTO paymentAccount = orderRecord
                    .getBillingContactDataDTO().getPaymentAccountDTO();
            // A compareTo result above -1 accepts a balance equal to or above the price. With a
            // price of 50, a balance of 50 gives 0 and settles, while a balance of 49 gives a
            // negative result and the order stays pending. Orders in other states are skipped.
            if (orderRecord.getOrderState().getOrderState().equals(OrderRecordStateBean.PAYMENT_PENDING_STATE)
                    && paymentAccount.getAccountBalance().compareTo(
                            orderRecord.getGrossPrice()) > -1) {
                // The new state is built from its name here, not loaded from the DAO.
                orderRecord.setOrderState(new OrderRecordStateDTO(OrderRecordStateBean.PROCESSABLE_STATE));
                PaymentTransactionDTO consumptionTransaction = new PaymentTransactionDTO(
                        paymentAccount.getPaymentAccountName(), orderRecord, "");
                // left uncleared: the rebalance that follows the settlement takes it off the balance
                consumptionTransaction.setPaymentTransactionState(new PaymentTransactionStateDTO("uncleared"));
                consumptionTransactions.add(consumptionTransaction);
                settledOrderRecords.add(orderRecord);
            } else if (orderRecord.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)) {
                // simple sync
                settledOrderRecords.add(orderRecord);
            }
        }
    }

    /**
     * Sorts by order date ascending, so the oldest order is tried first. Orders with equal dates
     * keep their input order, since Arrays.sort on objects is stable.
     */
    static class OrderRecordCreationDateComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            OrderRecordDTO record1 = (OrderRecordDTO) o1;
            OrderRecordDTO record2 = (OrderRecordDTO) o2;
            return record1.getOrderDate().compareTo(record2.getOrderDate());
        }
    }
}
