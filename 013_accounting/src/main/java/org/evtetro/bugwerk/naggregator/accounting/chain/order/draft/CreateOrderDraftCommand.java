/*
 * Turns the upgrade choices already placed in a commons-chain context into an unsaved order record
 * and puts that record back into the context. execute first asks the accounting facade whether
 * project upgrading is enabled, then asks the project facade whether the user is linked to the
 * project with the maintainer role. It then uses one OrderDAO to look up the payment-pending
 * state, the user's payment account, the current VAT terms and up to three products, one per
 * non-empty product name. All failures are translated by exception type in the catch blocks, and
 * execute returns false so a chain goes on to its next command.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.draft;

import java.util.ArrayList;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Drafts an order dto from current context params.
 * 
 * context input: USER_DTO Long PROJECT_ID Short quotaProductQuantity String quotaProductName Short notificationProductQuantity String notificationProductName Short syncProductQuantity String
 * syncProductName
 * 
 * 
 * context output: OrderRecordDTO
 */
public class CreateOrderDraftCommand implements Command {

	/**
	 * Builds an upgrade order draft; nothing is persisted.
	 */
	public boolean execute(Context ctx) throws Exception {
		try {
			AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
			// The enabled check comes before any context value is read. The exception thrown here
			// still passes through the catch blocks below, which rethrow or rewrap it according to
			// its type.
			if (!accountingFacadeLocal.getAccountingConfiguration().isProjectUpgradingEnabled()) {
				throw new InsufficientInstructionException(
						"The ordering system has been disabled, your order could not be comitted. Please try again later!");
			}

			// Every value is read with a cast, so a value of the wrong type raises
			// ClassCastException, which the last catch reports as unexpected. A missing USER_DTO
			// fails later at getUserName with a NullPointerException, which is also reported as
			// unexpected. Quantities are not checked here and go unchanged into the order items.
			UserDTO userDTO = (UserDTO) ctx.get("USER_DTO");
			Short quotaProductQuantity = (Short) ctx.get(DefaultAccountingActionContext.ORDERED_QUOTA_PRODUCT_QUANTITY);
			Short notificationProductQuantity = (Short) ctx.get(DefaultAccountingActionContext.ORDERED_NOTIFICATION_PRODUCT_QUANTITY);
			Short synchProductQuantity = (Short) ctx.get(DefaultAccountingActionContext.ORDERED_SYNC_PRODUCT_QUANTITY);
			String selectedQuotaProduct = (String) ctx.get(DefaultAccountingActionContext.ORDERED_QUOTA_PRODUCT_NAME);
			String selectedNotificationProduct = (String) ctx.get(DefaultAccountingActionContext.ORDERED_NOTIFICATION_PRODUCT_NAME);
			String selectedSyncProduct = (String) ctx.get(DefaultAccountingActionContext.ORDERED_SYNC_PRODUCT_NAME);
			Long projectId = (Long) ctx.get(CommonContext.PROJECT_ID);

			OrderDAO orderDAO = new OrderDAO();

			org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal projectFacadeLocal = ((org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome.JNDI_NAME)).create();
			/*
			 * validate project access for user
			 */
			UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink(userDTO.getUserName(), projectId);

			//upgrading a project is only meant to be a project admin operation
			if (userProjectLink == null || !userProjectLink.getUserProjectRoleTypeDTO().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER))
				throw new InsufficientInstructionException("The chosen project (#" + projectId
						+ ") is either non-existent or you do not have the necessary privileges for this operation.");
			// Only reached when a link exists and its role name equals PROJECT_MAINTAINER; a
			// missing link or any other role aborts. The order's project is taken from this link,
			// so the draft always names a project the user is linked to.
			ProjectDTO affectedProject = userProjectLink.getProjectDTO();

			/*
			 * assemble order
			 */
			OrderRecordStateDTO initialQuotaOrderState = orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
			BillingContactDataDTO clonedContactData = new BillingContactDataDTO(orderDAO.findPaymentAccountForUser(userDTO.getUserName()));
			VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();

			ArrayList orderItemList = new ArrayList();
			// Items are added in a fixed order: quota, then notification, then sync. A product
			// whose name is null or empty is skipped. Example: quota "X" with quantity 2,
			// notification "" and sync null give a list holding one item.
			OrderItemDTO orderItemDTO = createOrderItem(orderDAO, selectedQuotaProduct, quotaProductQuantity);
			if (orderItemDTO != null)
				orderItemList.add(orderItemDTO);
			orderItemDTO = createOrderItem(orderDAO, selectedNotificationProduct, notificationProductQuantity);
			if (orderItemDTO != null)
				orderItemList.add(orderItemDTO);
			orderItemDTO = createOrderItem(orderDAO, selectedSyncProduct, synchProductQuantity);
			if (orderItemDTO != null)
				orderItemList.add(orderItemDTO);

			// Reached with an empty list only when all three product names were null or empty.
			if (orderItemList.size() == 0) {
				throw new InvalidCommandArgumentException("No upgrade selected, cannot continue order process.");
			}

			// toArray with a zero-length OrderItemDTO array returns a typed array sized to the
			// list, holding one to three items.
			OrderRecordDTO draftedOrderRecordDTO = new OrderRecordDTO(clonedContactData, initialQuotaOrderState, affectedProject,
					(OrderItemDTO[]) orderItemList.toArray(new OrderItemDTO[0]), vatTerms);
			// Completes the two-way link between contact data and order; the constructor above
			// received the contact but does not set the back reference.
			clonedContactData.setOrderRecordDTO(draftedOrderRecordDTO);

			// The draft is only published under ORDER_RECORD_DTO for later commands; nothing is
			// written through the DAO here.
			ctx.put(DefaultAccountingActionContext.ORDER_RECORD_DTO, draftedOrderRecordDTO);
		}
		catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}
		catch (RecoverableCommandException rce) {
			throw new InvalidCommandArgumentException(rce);
		}
		catch (NonrecoverableCommandException nrce) {
			throw nrce;
		}
		/*
		 * any other exception is reported as unexpected failure
		 */
		catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}

		// Returning false tells commons chain that processing is not complete, so the following
		// commands run.
		return false;
	}

	/**
	 * Returns null for a null or empty name, which execute treats as "not ordered". Otherwise it
	 * looks the product up by name and pairs it with the given quantity. A DAOException from the
	 * lookup reaches execute's catch blocks.
	 */
	private OrderItemDTO createOrderItem(OrderDAO orderDAO, String productName, Short quantity) throws DAOException {
		if (productName != null && productName.length() != 0) {
			return new OrderItemDTO(orderDAO.findProductByName(productName), quantity, false);
		}
		return null;
	}

}
