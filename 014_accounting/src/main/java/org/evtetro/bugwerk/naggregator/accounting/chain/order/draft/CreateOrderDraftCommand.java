/*
 * Builds an unsaved draft order for a project upgrade from the request values in a commons-chain
 * context, and stores it back in the context under "ORDER_RECORD_DTO". execute first checks that
 * ordering is enabled in the accounting configuration and that the user holds the project_admin
 * role on the project. It then loads the "payment_pending" state, a copy of the user's billing
 * contact and the current VAT terms, and adds one order item per named product through
 * createOrderItem. The catch blocks turn IllegalArgumentException and recoverable failures into
 * InvalidCommandArgumentException, pass nonrecoverable ones through unchanged, and wrap all others
 * as unexpected.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.draft;

import java.util.ArrayList;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateOrderDraftCommand implements Command {

    public boolean execute(Context context) throws Exception {
        try {
            AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome("AccountingFacadeLocal")).create();
            // This check comes before any context value is read, so while ordering is disabled
            // every request is rejected, whatever its input.
            if(accountingFacadeLocal.getAccountingConfiguration().getProjectUpgradingEnabled() == false) {
                throw new InsufficientInstructionException("The ordering system has been disabled, your order could not be comitted. Please try again later!");
            }
            UserDTO userDTO = (UserDTO) context.get("USER_DTO");
            Short quotaProductQuantity = (Short) context.get("QUOTA_UPGRADE_ORDER_QUANTITY");
            Short notificationProductQuantity = (Short) context.get("ORDERED_NOTIFICATION_PRODUCT_QUANTITY");
            String selectedQuotaProduct = (String) context.get("ORDERED_QUOTA_PROFILE_NAME");
            String selectedNotificationProduct = (String) context.get("ORDERED_NOTIFICATION_PRODUCT_NAME");
            Long projectId = (Long) context.get("PROJECT_ID");
            OrderDAO orderDAO = new OrderDAO();
            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome("ProjectFacadeLocal")).create();
            UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink(userDTO, projectId);
            // A missing link and a role other than project_admin get the same message, so the
            // caller cannot tell a nonexistent project from a lack of rights.
            if (userProjectLink == null || !userProjectLink.getUserProjectRoleTypeDTO().getRoleName().equals("project_admin")) {
                throw new InsufficientInstructionException(new StringBuffer().append("The chosen project (#").append(projectId).append(") is either non-existent or you do not have the necessary privileges for this operation.").toString());
            }
            ProjectDTO affectedProject = userProjectLink.getProjectDTO();
            OrderRecordStateDTO initialQuotaOrderState = orderDAO.findOrderStateByName("payment_pending");
            // The copy constructor gives the draft its own contact object built from the user's
            // payment account; it is linked back to the order once the order exists.
            BillingContactDataDTO clonedContactData = new BillingContactDataDTO(orderDAO.findPaymentAccountForUser(userDTO.getUserName()));
            VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();
            ArrayList orderItemList = new ArrayList();
            // The quota item is added before the notification item, and either one is skipped when
            // its product name is null or empty; for example, quota "X" with notification "" gives
            // a one-item list.
            OrderItemDTO orderItemDTO = createOrderItem(orderDAO, selectedQuotaProduct, quotaProductQuantity);
            if (orderItemDTO != null) {
                orderItemList.add(orderItemDTO);
            }
            orderItemDTO = createOrderItem(orderDAO, selectedNotificationProduct, notificationProductQuantity);
            if (orderItemDTO != null) {
                orderItemList.add(orderItemDTO);
            }

            // An order with both names blank has no items and is refused here, before any order
            // object is built.
            if (orderItemList.size() == 0) {
                throw new InvalidCommandArgumentException("No upgrade selected, cannot continue order process.");
            }
            OrderRecordDTO draftedOrderRecordDTO = new OrderRecordDTO(clonedContactData, initialQuotaOrderState, affectedProject, (OrderItemDTO[]) orderItemList.toArray(new OrderItemDTO[0]), vatTerms);
            // The order needs the contact when it is constructed, so the back-reference can only
            // be set afterwards; after this step the two objects point at each other.
            clonedContactData.setOrderRecordDTO(draftedOrderRecordDTO);
            context.put("ORDER_RECORD_DTO", draftedOrderRecordDTO);
            // Returning false lets the chain go on to its next command; this command does not
            // persist the draft itself.
            return false;
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (RecoverableCommandException rce) {
            throw new InvalidCommandArgumentException(rce);
        } catch (NonrecoverableCommandException nrce) {
            throw nrce;
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    /**
     * Returns null rather than throwing for a blank name, so each product is optional for the
     * caller. The quantity is passed through as given and may be zero, because the context only
     * rejects negatives.
     */
    private OrderItemDTO createOrderItem(OrderDAO orderDAO, String productName, Short quantity) throws DAOException {
        if ((productName == null) || (productName.length() == 0)) {
            return null;
        }
        ProductItemDTO productItemDTO = orderDAO.findProductByName(productName);
        return new OrderItemDTO(productItemDTO, quantity, false);
    }


}
