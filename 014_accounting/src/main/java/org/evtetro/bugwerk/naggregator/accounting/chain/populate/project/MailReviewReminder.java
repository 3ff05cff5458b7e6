/*
 * Alerts the accounting admin about new orders that await confirmation. When the context holds a
 * non-empty order array, it fetches the user with the accounting_admin role once through the user
 * facade. It then sends one mail through the mail facade for each record in the
 * admin_confirmation_pending state. It runs last in CreateNewProjectOrdersChain, after the records
 * were saved.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.populate.project;

import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Walk through the order records and see if any of them is in the admin-confirmation-pending state.
 * Each of those leads to a mail to the accounting admin.
 */
public class MailReviewReminder implements Command {
   
    private static final Log logger = LogFactory.getLog(MailReviewReminder.class);
    
    public boolean execute(Context context) throws Exception {

        OrderRecordDTO[] orderRecords = (OrderRecordDTO[])context.get("ORDER_RECORD_DTO_ARRAY");
        
        // The admin lookup runs whenever the array is non-empty, even if no record turns out to
        // need review.
        if ((orderRecords!=null) && (orderRecords.length > 0)) {
            
            // lookup nag admin user to inform
            UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome("UserFacadeLocal")).create();
            UserDTO nagAdminUser = userFacadeLocal.getSpecialUserByRole("accounting_admin");
            
            for (Iterator i = Arrays.asList(orderRecords).iterator();i.hasNext();) {
                
                OrderRecordDTO orderRecordDTO = (OrderRecordDTO)i.next();
                
                // Calling equals on the literal keeps a null order state from throwing.
                if ("admin_confirmation_pending".equals(orderRecordDTO.getOrderState())) {
                    
                    // Any exception from a mail ends the loop, so later pending records in the
                    // array get no mail.
                    sendAlertEmail(nagAdminUser, orderRecordDTO);
                }
            }           
        }
        
        return false;
    }
    
    private void sendAlertEmail(UserDTO nagAdmin, OrderRecordDTO orderRecordDTO) throws ServiceLocatorException, EmailException, Exception {
    
        StringBuffer mailBody = new StringBuffer("Hello,\n\n");
        mailBody.append("the system got an order record that requires a review. Namely, the following order is waiting:\n\n");
        mailBody.append("Order Id #").append(orderRecordDTO.getOrderRecordId()).append("\n");        
        mailBody.append("Project: ").append(orderRecordDTO.getProjectDTO().getProjectName()).append("\n\n");
        mailBody.append("Bye!");
        
        try {
            MultiPartEmail mail = new MultiPartEmail();
            mail.setMsg(mailBody.toString());
            mail.setSubject("Public Naggregator Service: an order requires a review.");
            // The recipient is the admin's general mail address, and this code sets no sender.
            mail.addTo(nagAdmin.getGeneralMailAddress());

        
            // The mail facade is looked up anew for every mail sent.
            MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome("MailFacadeLocal")).create();
            mailFacadeLocal.sendMail(mail);
            
        } catch (ServiceLocatorException sle) {
            
            // Locator and mail errors are logged and rethrown, while other exceptions propagate
            // here without a log entry.
            logger.error("Error Looking up JavaMail Session: ", sle);
            throw sle;
            
        } catch (EmailException ee) {
            
            logger.error("Error creating a EMail instance: ", ee);
            throw ee;
        }
    }
}
