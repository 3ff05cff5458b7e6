/*
 * Applies an administrator's review decision to a stored order and tells the ordering user by
 * mail. execute loads the order and the target state through OrderDAO, sets the state, review
 * comment and current date, and calls update. Only then does it build and send the mail. The mail
 * text depends on the new state: accepted for the processable state, rejected, or
 * reviewed-but-unresolved for anything else, and the review comment is added only to outcomes
 * other than acceptance. Because update runs first, an exception while mailing leaves execute
 * after update has already been called.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Changes state of order, persists it in database and informs the ordering user by mail.
 */
public class ReviewOrderCommand implements Command {

	private static final Log logger = LogFactory.getLog(ReviewOrderCommand.class);

	public boolean execute(Context ctx) throws Exception {
		// These keys are filled by ReviewOrderContext, which has already turned the id into a
		// Long.
		Long orderId = (Long) ctx.get(DefaultAccountingActionContext.ORDER_RECORD_ID);
		String orderState = (String) ctx.get(DefaultAccountingActionContext.ORDER_RECORD_STATE);
		String orderComment = (String) ctx.get(DefaultAccountingActionContext.ORDER_RECORD_COMMENT);

		OrderDAO orderDAO = new OrderDAO();

		try {
			OrderRecordDTO orderRecordDTO = orderDAO.findOrderRecordById(orderId);
			OrderRecordStateDTO newOrderState = orderDAO.findOrderStateByName(orderState);

			// An unknown id is reported with the id in the message, as an
			// InvalidCommandArgumentException wrapped in an InsufficientInstructionException.
			if (orderRecordDTO == null) {
				throw new InsufficientInstructionException(new InvalidCommandArgumentException(
						"The requested order was not found: " + orderId + "'."));
			}

			orderRecordDTO.setOrderStateDTO(newOrderState);
			orderRecordDTO.setReviewComment(orderComment);
			// The review date is the server's current time at the moment of review.
			orderRecordDTO.setReviewDate(new Date());
			orderDAO.update(orderRecordDTO);

			// Runs only after update has returned without an exception.
			sendAffirmationEmail(orderRecordDTO);
		}
		catch (IllegalArgumentException iae) {
			// Exceptions not caught here, such as an EmailException from mailing, leave execute
			// unchanged, since execute declares Exception.
			throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
		}
		catch (NonrecoverableCommandException nrce) {
			throw nrce;
		}
		catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}

		// Returning false lets a chain continue to its next command.
		return false;
	}

	/**
	 * Builds a plain-text body that cites the order's summary page as footnote [1]. The mail is
	 * signed with the company data of the user who holds the system operator role, then sent
	 * through the mail facade.
	 */
	private void sendAffirmationEmail(OrderRecordDTO orderRecordDTO) throws Exception {
		SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
		String webContextUrl = systemFacadeLocal.getSystemControl().getWebContextUrl();

		org.evtetro.bugwerk.naggregator.user.UserFacadeLocal userFacadeLocal = ((org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome) ServiceLocator
				.getEjbLocalHome(org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome.JNDI_NAME)).create();

		UserDTO invoicePartyUser = userFacadeLocal.getSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);

		/*
		 * compose content
		 */
		StringBuffer mailBody = new StringBuffer("Hello,\n\n");
		mailBody.append("your order #").append(orderRecordDTO.getOrderRecordId()).append(" (project '")
				.append(orderRecordDTO.getProjectDTO().getProjectName()).append("') [1] has been ");

		// Example: a processable order gets the "accepted" text, and no comment is added. A
		// rejected order with the comment "duplicate" gets "rejected. The following reason was
		// given:" followed by a blank line and "duplicate".
		if (OrderRecordStateBean.PROCESSABLE_STATE.equals(orderRecordDTO.getOrderState().getOrderState())) {
			mailBody
					.append("accepted. The ordered extensions have been registered, but the system will need up to 24 hours to activate the requested features - please be patient.");
		}
		else {
			if (OrderRecordStateBean.REJECTED_STATE.equals(orderRecordDTO.getOrderState().getOrderState())) {
				mailBody.append("rejected.");
			}
			else {
				mailBody.append("reviewed, but could not be resolved.");
			}
			// An empty comment is treated the same as a missing one.
			if (orderRecordDTO.getReviewComment() != null && orderRecordDTO.getReviewComment().length() > 0) {
				mailBody.append(" The following reason was given:\n\n").append(orderRecordDTO.getReviewComment());
			}
			else {
				mailBody.append(" No reason or commentary available, sorry.");
			}
		}

		mailBody.append("\n\n");

		// The link is the web context URL followed by the summary path and the order id, for
		// example <base/accountant/management/viewOrderSummary?orderRecordId=7>.
		mailBody.append("[1] <").append(webContextUrl).append(
				"/accountant/management/viewOrderSummary?orderRecordId=" + orderRecordDTO.getOrderRecordId()).append(">\n");

		mailBody.append("\n");
		mailBody.append("With best regards,\n");
		mailBody.append(invoicePartyUser.getUserContactData().getCompanyNick()).append("\n\n");
		mailBody.append("--\n");
		mailBody.append("Service by ").append(invoicePartyUser.getUserContactData().getCompanyTitle());

		/*
		 * send the mail
		 */
		try {
			MultiPartEmail mail = new MultiPartEmail();
			// The recipient is the general mail address of the user who owns the order's payment
			// account, not of the reviewer.
			mail.addTo(orderRecordDTO.getBillingContactDataDTO().getPaymentAccountDTO().getUserDTO().getGeneralMailAddress());

			mail.setSubject("Public Naggregator Service: order #" + orderRecordDTO.getOrderRecordId() + " for project "
					+ orderRecordDTO.getProjectDTO().getProjectName());
			mail.setMsg(mailBody.toString());

			org.evtetro.bugwerk.naggregator.system.MailFacadeLocal mailFacadeLocal = ((org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome.JNDI_NAME)).create();
			mailFacadeLocal.sendMail(mail);
			logger.info("Order affirmation mail for order '" + orderRecordDTO.getOrderRecordId() + "' has been send to '"
					+ orderRecordDTO.getBillingContactDataDTO().getPaymentAccountDTO().getUserDTO().getGeneralMailAddress() + "'.");
		}
		catch (EmailException ee) {
			// Logged here, then rethrown without wrapping; execute does not catch EmailException.
			logger.error("Error creating an EMail instance: ", ee);
			throw ee;
		}
	}
}
