package org.evtetro.bugwerk.naggregator.accounting.chain.order.modify;

import javax.ejb.SessionContext;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

/**
 * Changes states of orders and initiates processing as appropriate.
 * 
 */
public class ModifyOrderCommand
	implements Command {
	
	private static final Log logger = LogFactory.getLog(ModifyOrderCommand.class);
	
	public ModifyOrderCommand () { }

	/**
	 * Applies the requested state from ORDER_RECORD_BEAN to the stored order. Orders in
	 * 'admin_confirmation_pending' may be changed only by an 'accounting_admin'. Orders in
	 * 'user_confirmation_pending' may be changed only by an 'accountant' who is the billed user.
	 * For any other caller the order is silently left as is. Orders in any other state are
	 * rejected.
	 */
	public boolean execute(Context context) 
		throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		
		/*
		 * The context contains the following objects:
		 * 
		 * ORDER_RECORD_BEAN - order record to modify
		 * SESSION_CONTEXT - session context of the caller
		 * 
		 */
		
		OrderRecordBean orderBean = (OrderRecordBean) context.get(DefaultAccountingActionContext.ORDER_RECORD_BEAN);
		SessionContext sessionContext = (SessionContext) context.get("SESSION_CONTEXT");

		
		try {
			
			AccountingDAO orderDAO = new AccountingDAO();
			// Checked before the lookup; an IntegrityCheckException is reported as an argument
			// error.
			orderBean.checkExistingEntityIntegrity();
			
			OrderRecordDTO orderDTO = orderDAO.findOrderRecordById(orderBean.getOrderRecordId());
			
			if (orderDTO == null)
				throw new InvalidCommandArgumentException ("No matching order found.");
			
			AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();

			if (orderDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE)
				&&
				!sessionContext.isCallerInRole(UserRoleBean.ACCOUNTING_ADMIN_ROLE)) {

				throw new InvalidCommandArgumentException ("The specified order cannot be altered.");
			}
			else if (orderDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE)
						&&
					 sessionContext.isCallerInRole(UserRoleBean.ACCOUNTING_ADMIN_ROLE)) {
			
				// A null or unchanged target still leads to an update and, for priced orders, a
				// settlement. For 'processable' and 'payment_pending' the net price decides, not
				// the request. For example, a net price of 0 gives 'processable' and 5 gives
				// 'payment_pending'.
				if (orderBean.getOrderState() == null ||
					orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE)) {
					
					// the order is not changed
				}
				else if (orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.INVALID_STATE)) {
					
					// the order is invalid and may not be processed
					orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.INVALID_STATE));
				}
				else if (orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)
						||
						 orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.PAYMENT_PENDING_STATE)) {
					
					// check: an order that is to be processable (gift) should not have prices
					
					if (orderDTO.getNetPrice().longValue() == 0l)
						orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE));
					else	
						orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE));
					
				}
				else if (orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.REJECTED_STATE)) {
					
					// The order has been rejected or canceled otherwise and may not be processed
					orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.REJECTED_STATE));
				}
				else {
					throw new InvalidCommandArgumentException ("The order is currently waiting for an admin approval and cannot be set to state '" +
						orderBean.getOrderState().getOrderState() + "'.");						
				}
				
				// Persisted before settling so the settlement sees the new state. Free orders (net
				// price 0) are never settled.
				orderDAO.update(orderDTO);
				
				// the states may have changed, so the user's payments and orders are settled
				
				if (orderDTO.getNetPrice() > 0l)
					accountingFacadeLocal.settleUserPaymentsAndOrders(orderDTO.getBillingContactData().getUserName());				
			}
			else if (orderDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE)) {

				// only the billed user may confirm or withdraw, otherwise the order stays untouched
				if (sessionContext.isCallerInRole(UserRoleBean.ACCOUNTING_USER_ROLE)
				    &&
				    sessionContext.getCallerPrincipal().getName().equals(orderDTO.getBillingContactData().getUserName())) {
			
					// A null requested state throws here and is reported as an unexpected error,
					// not an argument error.
					if (orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.WITHDRAWN_STATE)) {
						
						// customer withdrew from the order
						orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.WITHDRAWN_STATE));
					}
					else if (orderBean.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)) {
						
						// check: an order that is to be processable (gift) should not have prices
						
						if (orderDTO.getNetPrice().longValue() == 0l)
							orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE));
						else	
							orderDTO.setOrderState(orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE));
						
					}
					else {
						throw new InvalidCommandArgumentException ("The order is currently waiting for a user approval and cannot be set to state '" +
							orderBean.getOrderState().getOrderState() + "'.");						
					}
					
					// Same rule as for admins: persist first, and settle only priced orders.
					orderDAO.update(orderDTO);
					
					// the states may have changed, so the user's payments and orders are settled
					
					if (orderDTO.getNetPrice() > 0l)
						accountingFacadeLocal.settleUserPaymentsAndOrders(orderDTO.getBillingContactData().getUserName());								
				}
			}
			else
				throw new InvalidCommandArgumentException ("The specified order cannot be modified.");
			
			
			/* 
			 * Check if we can process the order straight away.
			 */
			
			if (orderDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)) {
				// Only free orders can reach 'processable' above, so only they are processed
				// immediately. An untouched 'user_confirmation_pending' order skips this step.
				accountingFacadeLocal.processOrder(orderDTO);
			}
		}
		
		catch (IntegrityCheckException ice) {
			throw new InvalidCommandArgumentException (ice);
		}
		
		catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException (iae);
		}

		catch (InvalidCommandArgumentException icae) {
			// Comes before the generic catch so argument errors pass through unwrapped.
			throw icae;
		}
		
		
		catch (Exception e) {
			throw new UnexpectedCommandExecutionException (e);
		}
		
		return CONTINUE_PROCESSING;
	}
}
