/*
 * Builds the order records for a newly created project from the user, project and accounting
 * configuration in the chain context, then stores them as an array under ORDER_RECORD_DTO_ARRAY
 * for later commands. Two things decide the result: whether the licence is OSI-approved and
 * whether OSS special treatment is on. The result is one default record, one processable OSS
 * record, or an OSS record pending admin confirmation plus a default record. Both helpers share
 * one OrderDAO, take the current VAT terms, build the billing contact from the user's payment
 * account, and fill items from products looked up by configured name.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import java.util.ArrayList;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfiguration;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Assemble an order, consisting of one or more OrderRecordDTOs.
 */
class AssembleOrderRecord implements Command {

    /*
     * (non-Javadoc)
     * 
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context context) throws Exception {
	// An earlier command must put "USER_DTO" and "PROJECT_DTO" in the context; a missing user
	// makes the getUserName call below throw a NullPointerException.
	UserDTO userDTO = (UserDTO) context.get("USER_DTO");
	ProjectDTO projectDTO = (ProjectDTO) context.get("PROJECT_DTO");
	AccountingConfiguration accountingConfiguration =
	    (AccountingConfiguration) context.get(DefaultAccountingActionContext.ACCOUNTING_CONFIGURATION_MBEAN);

	// Each project with order data that this method returns has at least one
	// OrderRecordDTO object.
	ArrayList orderRecordList = new ArrayList();

	OrderDAO orderDAO = new OrderDAO();
	// This lookup sits before the try block, so an IllegalArgumentException raised here propagates
	// unwrapped; every record's billing contact is built from this one account.
	UserPaymentAccountDTO paymentAccountDTO =
	    orderDAO.findPaymentAccountForUser(userDTO.getUserName());
	try {
	    // Both conditions must hold: an OSI-approved licence with special treatment switched off
	    // falls to the default branch, just like a non-OSI project.
	    if (projectDTO.getSoftwareLicenseDTO().isOsiOssApproved()
		&& accountingConfiguration.isOssProjectSpecialTreatment()) {
		// yes OSI OSS Software License: adds a second order record 
		// only if the accounting system demands admin approval, otherwise the 
		// OSI OSS Software License-specific OrderRecordDTO does the job.
		if (!accountingConfiguration.isOssProjectSpecialTreatmentAdminApproval()) {
		    // Without admin approval the list holds exactly one record, the OSS record, already
		    // processable.
		    orderRecordList.add(
			createOSSProjectOrderRecord(
			    projectDTO,
			    paymentAccountDTO,
			    orderDAO,
			    accountingConfiguration,
			    orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE)));
		} else {
		    // With admin approval the list holds two records in this order: the OSS record
		    // awaiting admin confirmation, then a default record that is processable at once. The
		    // project thus gets its basic products while the OSS extras wait for review.
		    orderRecordList.add(
			createOSSProjectOrderRecord(
			    projectDTO,
			    paymentAccountDTO,
			    orderDAO,
			    accountingConfiguration,
			    orderDAO.findOrderStateByName(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE)));
		    orderRecordList.add(
			createDefaultProjectOrderRecord(
			    projectDTO,
			    paymentAccountDTO,
			    orderDAO,
			    accountingConfiguration));
		}
	    } else {
		// not OSI OSS - so all we do is going by the book and create
		// a normal order record.
		orderRecordList.add(createDefaultProjectOrderRecord(projectDTO, paymentAccountDTO, orderDAO, accountingConfiguration));
	    }

	    // Later commands cast this value to OrderRecordDTO[], hence the typed array; it always
	    // holds one or two entries.
	    context.put(
		DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY,
		(OrderRecordDTO[]) orderRecordList.toArray(new OrderRecordDTO[] {
	    }));
	} catch (IllegalArgumentException iae) {
	    // Only IllegalArgumentException is translated; DAOException from the helpers passes
	    // through as declared.
	    throw new InvalidCommandArgumentException(iae);
	}
	// Returning false lets the chain go on to its next command.
	return false;
    }

    /**
     * Builds the OSS record in the state the caller chooses, with one to three items. Quota and
     * sync items appear only when their OSS product names are configured. A notification item is
     * always added, from the OSS setting or, failing that, the default project setting.
     */
    private OrderRecordDTO createOSSProjectOrderRecord(
	ProjectDTO projectDTO,
	UserPaymentAccountDTO paymentAccountDTO,
	OrderDAO orderDAO,
	AccountingConfiguration accountingConfiguration,
	OrderRecordStateDTO initialOrderState) throws DAOException {
	ArrayList orderItemList = new ArrayList();
	VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();
	BillingContactDataDTO billingContactData = new BillingContactDataDTO(paymentAccountDTO);

	OrderItemDTO ossOrderItemDTO;
	// optional OSS quota product
	if (accountingConfiguration.getOssProjectInitialQuotaProduct() != null) {
	    ProductItemDTO ossQuotaProductItem =
		orderDAO.findProductByName(accountingConfiguration.getOssProjectInitialQuotaProduct());
	    // The configured quantity is narrowed with shortValue, so values above 32767 wrap: 40000
	    // becomes -25536.
	    ossOrderItemDTO =
		new OrderItemDTO(
		    ossQuotaProductItem,
		    new Short(accountingConfiguration.getOssProjectInitialQuotaProductQuantity().shortValue()),
		    true);
	    orderItemList.add(ossOrderItemDTO);
	}
	// we may give OSS projects that e-mail notification right for free
	if (accountingConfiguration.getOssProjectInitialNotificationProduct() != null) {
	    ProductItemDTO ossNotificationProductItem =
		orderDAO.findProductByName(accountingConfiguration.getOssProjectInitialNotificationProduct());
	    ossOrderItemDTO =
		new OrderItemDTO(
		    ossNotificationProductItem,
		    new Short(accountingConfiguration.getOssProjectInitialNotificationProductQuantity().shortValue()),
		    true);
	    orderItemList.add(ossOrderItemDTO);
	} else {
	    // if OSS Notification rights aren't configured, but OSS Projects still
	    // get Special Treatment, we still add the default notification product to
	    // the order item list.
	    ProductItemDTO ossNotificationProductItem =
		orderDAO.findProductByName(accountingConfiguration.getProjectInitialNotificationProduct());
	    ossOrderItemDTO =
		new OrderItemDTO(
		    ossNotificationProductItem,
		    new Short(accountingConfiguration.getProjectInitialNotificationProductQuantity().shortValue()),
		    true);
	    orderItemList.add(ossOrderItemDTO);
	}
	// and we may give OSS projects a sync time free of charge, too.
	if (accountingConfiguration.getOssProjectInitialSyncProduct() != null) {
	    ProductItemDTO ossSyncProductItem =
		orderDAO.findProductByName(accountingConfiguration.getOssProjectInitialSyncProduct());
	    ossOrderItemDTO =
		new OrderItemDTO(
		    ossSyncProductItem,
		    new Short(accountingConfiguration.getOssProjectInitialSyncProductQuantity().shortValue()),
		    true);
	    orderItemList.add(ossOrderItemDTO);
	}
	return new OrderRecordDTO(
	    billingContactData,
	    initialOrderState,
	    projectDTO,
	    (OrderItemDTO[]) orderItemList.toArray(new OrderItemDTO[] {
	}),
	    vatTerms);
    }

    /**
     * Builds the standard record, always processable, with exactly three items in fixed order:
     * quota, notification and sync. Each uses the default project product name and quantity, none
     * of which is null-checked here, unlike the optional OSS settings.
     */
    private OrderRecordDTO createDefaultProjectOrderRecord(
	ProjectDTO projectDTO,
	UserPaymentAccountDTO paymentAccountDTO,
	OrderDAO orderDAO,
	AccountingConfiguration accountingConfiguration) throws DAOException {
	// the initial order state is always 'processable' for the default order records
	OrderRecordStateDTO processableOrderState =
	    orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE);

	ArrayList approvedOrderItemList = new ArrayList();
	BillingContactDataDTO billingContactData = new BillingContactDataDTO(paymentAccountDTO);
	VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();
	ProductItemDTO basicQuotaProductItem =
	    orderDAO.findProductByName(accountingConfiguration.getProjectInitialQuotaProduct());
	OrderItemDTO basicQuotaOrderItemDTO =
	    new OrderItemDTO(
		basicQuotaProductItem,
		new Short(accountingConfiguration.getProjectInitialQuotaProductQuantity().shortValue()),
		true);
	approvedOrderItemList.add(basicQuotaOrderItemDTO);
	ProductItemDTO basicNotificationProductItem =
	    orderDAO.findProductByName(accountingConfiguration.getProjectInitialNotificationProduct());
	OrderItemDTO basicNotificationOrderItemDTO =
	    new OrderItemDTO(
		basicNotificationProductItem,
		new Short(accountingConfiguration.getProjectInitialNotificationProductQuantity().shortValue()),
		true);
	approvedOrderItemList.add(basicNotificationOrderItemDTO);
	ProductItemDTO basicSyncProductItem =
	    orderDAO.findProductByName(accountingConfiguration.getProjectInitialSyncProduct());
	OrderItemDTO basicSyncOrderItemDTO =
	    new OrderItemDTO(
		basicSyncProductItem,
		new Short(accountingConfiguration.getProjectInitialSyncProductQuantity().shortValue()),
		true);
	approvedOrderItemList.add(basicSyncOrderItemDTO);

	return new OrderRecordDTO(
	    billingContactData,
	    processableOrderState,
	    projectDTO,
	    (OrderItemDTO[]) approvedOrderItemList.toArray(new OrderItemDTO[] {
	}),
	    vatTerms);
    }
}
