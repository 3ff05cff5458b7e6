/*
 * Reads the order records left in the chain context and mails the accounting admin a reminder for
 * each record waiting for admin confirmation. execute looks up the user facade and the admin once
 * per call, and only when records exist. It then passes each matching record to sendAlertEmail,
 * which builds a plain-text body and sends it through the mail facade.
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
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Send a mail to the accounting admin if there are new
 * order records that require his review.
 */
public class MailReviewReminder implements Command {

    private static final Log logger = LogFactory.getLog(MailReviewReminder.class);

    /* (non-Javadoc)
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context context) throws Exception {
        OrderRecordDTO[] orderRecords =
        (OrderRecordDTO[]) context.get(DefaultAccountingActionContext.ORDER_RECORD_DTO_ARRAY);
        // A missing or empty array means nothing is looked up and no mail is sent.
        if ((orderRecords != null) && (orderRecords.length > 0)) {
            UserFacadeLocal userFacadeLocal =
            ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
            // The admin is fetched once and reused for every mail sent in the loop.
            UserDTO nagAdminUser =
            userFacadeLocal.getSpecialUserByRole(UserRoleBean.ACCOUNTING_ADMIN_ROLE);
            Iterator orders = Arrays.asList(orderRecords).iterator();
            while (orders.hasNext()) {
                OrderRecordDTO orderRecordDTO = (OrderRecordDTO) orders.next();
                // Putting the literal first keeps a null state string from throwing. One mail goes
                // out for each matching record.
                if (OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE.equals(
                orderRecordDTO.getOrderState().getOrderState())
                ) {
                    sendAlertEmail(nagAdminUser, orderRecordDTO);
                }
            }
        }
        // Returning false lets the chain continue whether or not any mail went out.
        return false;
    }

    /**
     * Send the alert email to the accounting admin.
     */
    private void sendAlertEmail(final UserDTO nagAdmin, final OrderRecordDTO orderRecordDTO) throws ServiceLocatorException, EmailException, Exception {
        // 1. construct Mail body
        StringBuffer mailBody = new StringBuffer("Hello,\n\n");
        mailBody.append("the system got an order record that requires a review. Namely, the following order is waiting:\n\n");
        // The body identifies the order only by its record id and project name.
        mailBody.append("Order Id #").append(orderRecordDTO.getOrderRecordId()).append("\n");
        mailBody.append("Project: ").append(orderRecordDTO.getProjectDTO().getProjectName()).append("\n\n");
        mailBody.append("Bye!");
        // 2. send
        try {
            MultiPartEmail mail = new MultiPartEmail();
            mail.setMsg(mailBody.toString());
            mail.setSubject("Public Naggregator Service: an order requires a review.");
            // A single recipient is set: the admin's general mail address.
            mail.addTo(nagAdmin.getGeneralMailAddress());
            // The mail facade is looked up afresh for each mail.
            MailFacadeLocal mailFacadeLocal = (
            (MailFacadeLocalHome) ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)
            ).create();
            mailFacadeLocal.sendMail(mail);
        } catch (ServiceLocatorException sle) {
            logger.error("Error Looking up JavaMail Session: ", sle);
            throw sle;
        } catch (EmailException ee) {
            logger.error("Error creating a EMail instance: ", ee);
            throw ee;
        }
    }
}
