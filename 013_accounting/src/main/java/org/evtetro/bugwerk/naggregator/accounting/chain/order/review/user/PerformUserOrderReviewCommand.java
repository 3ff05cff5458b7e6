/*
 * Lets the user named by USER_DTO confirm or withdraw one of his own orders. The order is looked
 * up only through that user's payment account, so an ID that belongs to another account is
 * reported as not found. The order is stored in the context and must then pass two checks: it must
 * be pending user confirmation, and its revocation limit must not have passed. Only then is its
 * state switched and the record written back through a new OrderDAO.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.user;

import java.util.Date;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Lets a user either withdraw or confirm one of his orders that is awaiting
 * user confirmation, as long as the revocation period has not ended.
 */
public class PerformUserOrderReviewCommand implements Command {

    @Override
    public boolean execute(Context context) throws Exception {

        // The caller must put the order ID, the USER_DTO entry and the withdrawn flag into the
        // context, because the user and the flag are dereferenced below.
        Long orderId = (Long) context.get(DefaultAccountingActionContext.ORDER_RECORD_ID);
        UserDTO userDTO = (UserDTO) context.get("USER_DTO");
        Boolean withdrawn = (Boolean) context.get(DefaultAccountingActionContext.ORDER_RECORD_WITHDRAWN); // true
                                                                             // or
                                                                             // false

        OrderDAO orderDAO = new OrderDAO();

        // first, obtain the order record
        UserPaymentAccountDTO paymentAccountDTO = orderDAO
                .findPaymentAccountForUser(userDTO.getUserName());
        OrderRecordDTO orderRecordDTO = null;
        // Scans every billing contact of the account, and an order is found only if one of these
        // contacts carries the requested ID.
        Iterator billingContacts = paymentAccountDTO.getBillingContacts()
                .iterator();
        while (billingContacts.hasNext()) {
            BillingContactDataDTO billingContactDTO = (BillingContactDataDTO) billingContacts
                    .next();
            if (billingContactDTO.getOrderRecordId().equals(orderId)) {
                orderRecordDTO = billingContactDTO.getOrderRecordDTO();
            }
        }

        if (orderRecordDTO == null) {
            throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(
                            "The requested order was not found: " + orderId + "'."));
        }

        // The record is stored before the plausibility checks, so the context holds it even when
        // one of them throws.
        context.put(DefaultAccountingActionContext.ORDER_RECORD_DTO, orderRecordDTO); // save for later

        // plausibility - order record must be in this state
        if (!OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE.equals(orderRecordDTO.getOrderState().getOrderState())) {
            // Any other state is refused, for example an order already confirmed into payment
            // pending, so a second review of the same order fails here.
            throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(
                            "The requested order is not waiting for such an action."));
        }

        // plausibility - payment revocation limit passed?
        if (orderRecordDTO.getRevocationLimitDate().before(new Date())) {
            // Reached only when the limit lies strictly before now: a limit of 12:00 rejects a
            // review at 12:01 but accepts one at 11:59.
            throw new InsufficientInstructionException(
                    new InvalidCommandArgumentException(
                            "The withdrawal right period for this account is expired, has ended at "
                                    + orderRecordDTO.getRevocationLimitDate()
                                    + "."));
        }

        // The target state is loaded by name through the DAO. True selects the withdrawn state;
        // false selects payment pending, the state that ObtainUnsettledOrders later collects for
        // settlement.
        OrderRecordStateDTO newOrderState = null;
        // first, confirm the state - withdrawn or payment_pending!
        if (withdrawn.booleanValue()) {
            newOrderState = orderDAO.findOrderStateByName(OrderRecordStateBean.WITHDRAWN_STATE);
        } else {
            newOrderState = orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
        }

        orderRecordDTO.setOrderStateDTO(newOrderState);
        // The revocation date records when the user acted, and it is set for both confirmation and
        // withdrawal.
        orderRecordDTO.setRevocationDate(new Date());
        orderDAO.update(orderRecordDTO);
        // Returning false lets a surrounding chain go on to its next command.
        return false;
    }

}
