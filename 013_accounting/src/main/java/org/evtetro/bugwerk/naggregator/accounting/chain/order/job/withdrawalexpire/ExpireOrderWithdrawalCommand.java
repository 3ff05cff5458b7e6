/*
 * Marks orders still awaiting user confirmation as payment pending once their revocation limit
 * date has passed, then settles payments and orders once for each affected billing user through
 * the accounting facade. Both state records are looked up before the scan, each expired order is
 * written through the DAO as it is found, and settlement runs only after every order has been
 * checked. Any failure is wrapped in UnexpectedCommandExecutionException; on success the chain
 * continues.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.job.withdrawalexpire;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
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
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Scans orders awaiting user confirmation for expired withdrawals and settles affected user payments.
 *
 */
public class ExpireOrderWithdrawalCommand
	implements Command {

	private static final Log logger = LogFactory.getLog(ExpireOrderWithdrawalCommand.class);

	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		try {

			AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
			AccountingDAO orderDAO = new AccountingDAO();
			OrderRecordStateDTO userConfirmPendingState = orderDAO.findOrderStateByName(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE);
			OrderRecordStateDTO paymentPendingState = orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
			OrderRecordDTO[] pendingOrders = orderDAO.findOrderRecordsWithState(userConfirmPendingState);

			// A null or empty result ends the run early, and nothing is updated or settled.
			if (pendingOrders == null || pendingOrders.length == 0) {
				logger.debug("No orders found that wait for user input...");
				return CONTINUE_PROCESSING;
			}

			Date now = new Date();
			Iterator orders = Arrays.asList(pendingOrders).iterator();
			// Collects user names in a set, so a user with two expired orders, say, is settled
			// once rather than twice.
			HashSet affectedUsers = new HashSet();

			while (orders.hasNext()) {

				OrderRecordDTO orderRecordDTO = (OrderRecordDTO) orders.next();

				// The test is strict: an order whose limit equals the current instant is not yet
				// expired and keeps its state.
				if (orderRecordDTO.getRevocationLimitDate().before(now)) {

					logger.debug("Order #" + orderRecordDTO.getOrderRecordId() + " has an expired withdrawal, " +
								"setting to 'payment pending'.");

					orderRecordDTO.setOrderState(paymentPendingState);
					orderDAO.update(orderRecordDTO);

					affectedUsers.add(orderRecordDTO.getBillingContactData().getUserName());
				}
			}

			Iterator i = affectedUsers.iterator();

			while (i.hasNext())
				accountingFacadeLocal.settleUserPaymentsAndOrders((String) i.next());
	    }

		catch (Exception e) {
			// Every exception, including an InvalidCommandArgumentException thrown inside the
			// block, is reported as unexpected; updates written before the failure are not undone
			// here.
			throw new UnexpectedCommandExecutionException (e);
	    }

		return CONTINUE_PROCESSING;
	}
}
