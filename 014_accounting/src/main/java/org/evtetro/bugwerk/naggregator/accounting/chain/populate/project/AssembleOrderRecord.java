/*
 * Builds the order records for a newly filed project from the user, project and accounting
 * configuration in the context, and stores them as an array for the saving and mailing commands
 * that follow. Both private builders look up products, VAT terms and order states through one
 * OrderDAO and attach a billing contact made from the user's payment account. The result holds one
 * record, or two when an OSI approved project gets special treatment that needs admin approval:
 * the OSS record then waits for confirmation, and a processable default record is added beside it.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import java.util.ArrayList;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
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
 * Will create an order record for a new project filed by a specific user, both being provided
 * in the context's DTO members already.
 * 
 * OSI approved projects get an OSS order record if the configuration asks for special treatment.
 * If that record requires an admin approval, it awaits confirmation and a default order record
 * is created as well. All other projects get a default order record.
 */
class AssembleOrderRecord implements Command {

    public boolean execute(Context context) throws Exception {

        // input
        UserDTO userDTO = (UserDTO)context.get("USER_DTO");
        ProjectDTO projectDTO = (ProjectDTO)context.get("PROJECT_DTO");     
        AccountingConfiguration accountingConfiguration = (AccountingConfiguration)context.get("ACCOUNTING_CONFIGURATION_MBEAN");
        ArrayList orderRecordList = new ArrayList();
        
        OrderDAO orderDAO = new OrderDAO();
        
        // This lookup runs before the try block, so an IllegalArgumentException here is not turned
        // into InvalidCommandArgumentException.
        UserPaymentAccountDTO paymentAccountDTO = orderDAO.findPaymentAccountForUser(userDTO.getUserName());
        
        try {
            // The OSS path needs both conditions; an approved project with special treatment
            // switched off gets only the default record.
            if (projectDTO.getSoftwareLicenseDTO().isOsiOssApproved() && accountingConfiguration.isOssProjectSpecialTreatment()) {
                
                if (!accountingConfiguration.isOssProjectSpecialTreatmentAdminApproval()) {

                    orderRecordList.add(createOSSProjectOrderRecord(  projectDTO, paymentAccountDTO, orderDAO, accountingConfiguration, orderDAO.findOrderStateByName("processable")));

                } else {

                    // With admin approval required, the OSS record starts as
                    // admin_confirmation_pending, the state MailReviewReminder mails about; the
                    // default record added next is processable.
                    orderRecordList.add(createOSSProjectOrderRecord(  projectDTO, paymentAccountDTO, orderDAO, accountingConfiguration, orderDAO.findOrderStateByName("admin_confirmation_pending")));
                    orderRecordList.add(createDefaultProjectOrderRecord(projectDTO, paymentAccountDTO, orderDAO, accountingConfiguration));
                }
                
            } else {
                
                orderRecordList.add(createDefaultProjectOrderRecord(projectDTO, paymentAccountDTO, orderDAO, accountingConfiguration));
            }
            
            context.put("ORDER_RECORD_DTO_ARRAY", orderRecordList.toArray(new OrderRecordDTO[]{}));
            
            // Returning false lets the chain go on to saving and mailing.
            return false;
        
        } catch (IllegalArgumentException iae) {
            
            // Only argument errors are wrapped here; a DAOException from the lookups reaches the
            // chain's caller unchanged.
            throw new InvalidCommandArgumentException(iae);
        }
    }
    
    /**
     * Builds an OSS record in the given initial state. The quota item is optional, but a
     * notification item is always added and falls back to the general project notification
     * product, so the record holds one or two items.
     */
    private OrderRecordDTO createOSSProjectOrderRecord(ProjectDTO projectDTO, UserPaymentAccountDTO paymentAccountDTO, OrderDAO orderDAO, AccountingConfiguration accountingConfiguration, OrderRecordStateDTO initialOrderState) throws DAOException {
        
        ArrayList reviewOrderItemList = new ArrayList();    
        VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();
        BillingContactDataDTO billingContactData = new BillingContactDataDTO(paymentAccountDTO);
                
        // A null product name means no OSS quota product is configured, and the record then
        // carries only the notification item.
        if (accountingConfiguration.getOssProjectInitialQuotaProduct() != null) {
            
            ProductItemDTO ossQuotaProductItem = orderDAO.findProductByName(accountingConfiguration.getOssProjectInitialQuotaProduct());
            // shortValue() narrows the configured quantity, so a value of 40000 wraps to 40000 -
            // 65536 = -25536; quantities must stay within 32767.
            OrderItemDTO ossOrderItemDTO  = new OrderItemDTO(ossQuotaProductItem,new Short(accountingConfiguration.getOssProjectInitialQuotaProductQuantity().shortValue()),true);
            reviewOrderItemList.add(ossOrderItemDTO);        
        }
        
        if (accountingConfiguration.getOssProjectInitialNotificationProduct() != null) {
            
            ProductItemDTO ossNotificationProductItem = orderDAO.findProductByName(accountingConfiguration.getOssProjectInitialNotificationProduct());
            OrderItemDTO ossOrderItemDTO  = new OrderItemDTO(ossNotificationProductItem,new Short(accountingConfiguration.getOssProjectInitialNotificationProductQuantity().shortValue()),true);
            reviewOrderItemList.add(ossOrderItemDTO);        
            
        } else {
            
            // if no OSS notification product explicitly configured, we use the default one
            ProductItemDTO ossNotificationProductItem = orderDAO.findProductByName(accountingConfiguration.getProjectInitialNotificationProduct());
            OrderItemDTO ossOrderItemDTO  = new OrderItemDTO(ossNotificationProductItem,new Short(accountingConfiguration.getProjectInitialNotificationProductQuantity().shortValue()),true);
            reviewOrderItemList.add(ossOrderItemDTO);        
        }
            
        return new OrderRecordDTO(billingContactData, initialOrderState, projectDTO, (OrderItemDTO[])reviewOrderItemList.toArray(new OrderItemDTO[]{}), vatTerms); 
    }
    
    /**
     * Builds the default record, which is always processable and always has two items: the general
     * initial quota product and the general initial notification product, each with its configured
     * quantity.
     */
    private OrderRecordDTO createDefaultProjectOrderRecord(ProjectDTO projectDTO, UserPaymentAccountDTO paymentAccountDTO, OrderDAO orderDAO, AccountingConfiguration accountingConfiguration) throws DAOException {
        
        OrderRecordStateDTO processableOrderState= orderDAO.findOrderStateByName("processable");
        ArrayList approvedOrderItemList = new ArrayList();
        BillingContactDataDTO billingContactData = new BillingContactDataDTO(paymentAccountDTO);
        VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();
        
        ProductItemDTO basicQuotaProductItem = orderDAO.findProductByName(accountingConfiguration.getProjectInitialQuotaProduct());
        OrderItemDTO basicQuotaOrderItemDTO  = new OrderItemDTO(basicQuotaProductItem,new Short(accountingConfiguration.getProjectInitialQuotaProductQuantity().shortValue()),true);
        approvedOrderItemList.add(basicQuotaOrderItemDTO);
        
        ProductItemDTO basicNotificationProductItem = orderDAO.findProductByName(accountingConfiguration.getProjectInitialNotificationProduct());
        OrderItemDTO basicNotificationOrderItemDTO  = new OrderItemDTO(basicNotificationProductItem,new Short(accountingConfiguration.getProjectInitialNotificationProductQuantity().shortValue()),true);
        approvedOrderItemList.add(basicNotificationOrderItemDTO);
        
        return new OrderRecordDTO(billingContactData, processableOrderState, projectDTO, (OrderItemDTO[])approvedOrderItemList.toArray(new OrderItemDTO[]{}), vatTerms);    
    }
}
