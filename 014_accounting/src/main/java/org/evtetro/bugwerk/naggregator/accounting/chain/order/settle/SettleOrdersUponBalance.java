/*
 * Decides which orders can be settled against the payer's account balance. It sorts the context's
 * order array by order date. Each payment pending order whose account balance covers its gross
 * price is then moved to processable and gets a payment transaction, and orders already
 * processable are passed on without one. The settled orders and the transactions are stored under
 * the keys that SaveAllDTOsToDAO reads.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.settle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

/**
 * Inspect all ORDER_RECORD_DTO_ARRAY entries for the state of payment_pending, check
 * if the user has sufficient credits to set the order to processable, or to list the order
 * when it already is in a processable state. Note that we take the order date as criteria
 * for the processing sequence.
 */
class SettleOrdersUponBalance implements Command {

    public boolean execute(Context context) throws Exception {
        
        OrderRecordDTO[] unsettledOrderRecords = (OrderRecordDTO[])context.get("ORDER_RECORD_DTO_ARRAY");
        // With no orders, only an empty settled array is stored and the transaction array stays
        // absent; SaveAllDTOsToDAO copes because it stops on the empty settled array first.
        if ((unsettledOrderRecords == null) || (unsettledOrderRecords.length == 0)) {
            
            context.put("SETTLED_ORDER_RECORD_DTO_ARRAY", new OrderRecordDTO[]{});
        
        } else {
            
            ArrayList clearingTransactions = new ArrayList();
            ArrayList settledOrderRecords  = new ArrayList();
            
            settleOrderRecords(clearingTransactions, settledOrderRecords, unsettledOrderRecords);
            
            context.put("SETTLED_ORDER_RECORD_DTO_ARRAY", settledOrderRecords.toArray(new OrderRecordDTO[]{}));
            context.put("UNLCLEARED_PAYMENTS_ARRAY",      clearingTransactions.toArray(new PaymentTransactionDTO[]{}));
        }
        
        return false;
    }
    
    private void settleOrderRecords(List consumptionTransactions, List settledOrderRecords, OrderRecordDTO[] unsettledOrderRecords) throws DAOException {
        
        // Sorts the caller's array in place, so the array held in the context ends up reordered as
        // well.
        Arrays.sort(unsettledOrderRecords, new OrderRecordCreationDateComparator());
                    
        for (Iterator i=Arrays.asList(unsettledOrderRecords).iterator();i.hasNext();) {
            
            OrderRecordDTO orderRecord = (OrderRecordDTO)i.next();
            UserPaymentAccountDTO paymentAccount = orderRecord.getBillingContactDataDTO().getPaymentAccountDTO();
            // A result above -1 means the balance is at least the price: a balance of 10.00
            // against a price of 10.00 compares as 0 and settles, while a price of 10.01 compares
            // negative and the order is left unchanged. Orders in any other state are skipped.
            if (orderRecord.getOrderState().equals("payment_pending") && paymentAccount.getAccountBalance().compareTo(orderRecord.getGrossPrice())>-1) {

                orderRecord.setOrderState("processable");
                consumptionTransactions.add(new PaymentTransactionDTO(paymentAccount,orderRecord,""));
                settledOrderRecords.add(orderRecord);
                
            } else if (orderRecord.getOrderState().equals("processable")) {
            
                settledOrderRecords.add(orderRecord);
            }
        }        
    }
    
    /**
     * Sorts ascending by order date, so earlier orders are handled first.
     */
    static class OrderRecordCreationDateComparator implements Comparator {
        
        public int compare(Object o1, Object o2) {
            
            OrderRecordDTO record1 = (OrderRecordDTO)o1;
            OrderRecordDTO record2 = (OrderRecordDTO)o2;
            
            return record1.getOrderDate().compareTo(record2.getOrderDate());
        }
    }
}
