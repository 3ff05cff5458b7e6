/*
 * Decides whether a user may be deleted by reading the user name from the chain context under
 * USER_NAME, loading that user's orders through a new AccountingDAO and writing a Boolean under
 * USER_DELETABLE. The answer is false as soon as one order is payment pending, processable or
 * awaiting user confirmation. Otherwise it is true, including when the user has no orders at all.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.user.deletable;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;

/**
 * Finds out if a user is deletable. This is the case if there are no orders
 * in certain states.
 */
public class CheckUserDeletableCommand implements Command {
	private static final Log logger = LogFactory.getLog(CheckUserDeletableCommand.class);
	
	public boolean execute(Context context) throws Exception {
		String userName = (String) context.get("USER_NAME");
		
		AccountingDAO dao = new AccountingDAO();
		boolean vetoOrderFound = false;
		OrderRecordDTO orderRecordDTO[] = dao.findOrderRecordsByUser(userName);
		Iterator i = Arrays.asList(orderRecordDTO).iterator();
		while(i.hasNext()) {
			OrderRecordDTO aOrderRecordDTO = (OrderRecordDTO)i.next();
			if(aOrderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PAYMENT_PENDING_STATE)
					|| aOrderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.PROCESSABLE_STATE)
					|| aOrderRecordDTO.getOrderState().getOrderState().equals(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE)) {
				logger.info("Found order with state " + aOrderRecordDTO.getOrderState().getOrderState() 
						+ ", user " + userName + " cannot be deleted.");
				vetoOrderFound = true;
				// Stops at the first vetoing order, so only that order is logged and the remaining
				// orders are not inspected.
				break;
			}
		}
		
		context.put("USER_DELETABLE", new Boolean(!vetoOrderFound));
		
		// False is the chain's continue-processing value, so later commands still run and can read
		// USER_DELETABLE.
		return false;
	}
}
