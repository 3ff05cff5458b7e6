/*
 * Lets a customer confirm or withdraw one of their own orders within the revocation period. The
 * order is searched only among the billing contacts of the user's payment account, so another
 * user's order id is rejected as not found. The command checks that the order awaits user
 * confirmation and that the revocation limit date has not passed. The order then moves to the
 * withdrawn or payment-pending state, gets the current time as revocation date and is saved, and
 * the found DTO is also left in the context.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user;

import java.util.Date;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class PerformUserOrderReviewCommand implements Command {

    public boolean execute( Context context ) throws Exception {
        Long orderRecordId = (Long) context.get( "ORDER_RECORD_ID" );
        UserDTO userDTO = (UserDTO) context.get( "USER_DTO" );
        Boolean orderRecordWithdrawn = (Boolean) context.get( "ORDER_RECORD_WITHDRAWN" );
        /*
         * FIND ORDER
         */
        OrderDAO orderDAO = new OrderDAO();
        UserPaymentAccountDTO userPaymentAccountDTO = orderDAO.findPaymentAccountForUser( userDTO.getUserName() );
        OrderRecordDTO orderRecordDTO = null;
        // The loop does not stop at a match, so if two billing contacts carried the same order id,
        // the last one would be used.
        Iterator billingContacts = userPaymentAccountDTO.getBillingContacts().iterator();
        while ( billingContacts.hasNext() ) {
            BillingContactDataDTO billingContactDataDTO = (BillingContactDataDTO) billingContacts.next();
            if ( billingContactDataDTO.getOrderRecordId().equals( orderRecordId ) ) {
                orderRecordDTO = billingContactDataDTO.getOrderRecordDTO();
            }
        }
        if ( orderRecordDTO == null ) {
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( "The requested order was not found: " + orderRecordId + "'." ) );
        }
        // The DTO is stored before the state checks, so it is present in the context even when a
        // check below throws.
        context.put( "ORDER_RECORD_DTO", orderRecordDTO );
        /*
         * MAKE SURE CONFIRMATION IS PENDING
         */
        if ( !"user_confirmation_pending".equals( orderRecordDTO.getOrderState() ) ) {
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( "The requested order is not waiting for such an action." ) );
        }
        // A limit date earlier than now ends the review; a limit equal to the current instant
        // still passes, because before is strict.
        if ( orderRecordDTO.getRevocationLimitDate().before( new Date() ) ) {
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( "The withdrawal right period for this account is expired, has ended at " + orderRecordDTO.getRevocationLimitDate() + "." ) );
        }
        /*
         * ALL GOOD, CONFIRM OR WITHDRAW...
         */
        OrderRecordStateDTO orderRecordStateDTO;
        // True selects the withdrawn state; false confirms the order by moving it to
        // payment_pending.
        if ( orderRecordWithdrawn.booleanValue() ) {
            orderRecordStateDTO = orderDAO.findOrderStateByName( "withdrawn" );
        } else {
            orderRecordStateDTO = orderDAO.findOrderStateByName( "payment_pending" );
        }
        orderRecordDTO.setOrderStateDTO( orderRecordStateDTO );
        orderRecordDTO.setRevocationDate( new Date() );
        orderDAO.update( orderRecordDTO );
        return false;
    }
}
