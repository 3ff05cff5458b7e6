/*
 * Mails the customer a plain-text result of an admin order review, reading the order DTO that
 * earlier chain steps put under ORDER_RECORD_DTO. The wording depends on the order's state name,
 * and non-accepted results add the review comment. A footnote links to the order summary page, and
 * the signature comes from the system operator's company data. Sending goes through the mail EJB
 * facade, and any failure propagates to the chain's caller.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.review.admin;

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
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class MailOrderAffirmation implements Command {

    private static final Log logger = LogFactory.getLog( MailOrderAffirmation.class );

    /**
     * Returns false, so a Commons Chain would go on to the next command; as the last command of
     * ReviewOrderChain, this one ends the run.
     */
    public boolean execute( Context context ) throws Exception {
        final OrderRecordDTO orderRecordDTO = (OrderRecordDTO) context.get( DefaultAccountingActionContext.ORDER_RECORD_DTO );
        sendAffirmationEmail( orderRecordDTO );
        return false;
    }

    private void sendAffirmationEmail( OrderRecordDTO orderRecordDTO ) throws Exception {
        // The web context URL is the base of the footnote [1] link.
        SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome( SystemFacadeLocalHome.JNDI_NAME )).create();
        String webContextUrl = systemFacadeLocal.getSystemControl().getWebContextUrl();
        UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome( UserFacadeLocalHome.JNDI_NAME )).create();
        // The special user holding the system operator role supplies the company nick and title
        // used in the signature.
        UserDTO invoicePartyUser = userFacadeLocal.getSpecialUserByRole( UserRoleBean.SYSTEM_OPERATOR_ROLE );
        /*
         * Compose mail
         */
        StringBuffer mailBody = new StringBuffer( "Hello,\n\n" );
        mailBody.append( "your order #" ).append( orderRecordDTO.getOrderRecordId() ).append( " (project '" ).append( orderRecordDTO.getProjectDTO().getProjectName() ).append( "') [1] has been " );
        // Only the processable state reads as accepted. Example: order 42 of project 'Foo' in the
        // rejected state with comment 'Duplicate' gives 'your order #42 (project 'Foo') [1] has
        // been rejected. The following reason was given:', then a blank line, then 'Duplicate'.
        if ( OrderRecordStateBean.PROCESSABLE_STATE.equals( orderRecordDTO.getOrderState().getOrderState() ) ) {
            mailBody.append( "accepted. The ordered extensions have been registered, but the system will need up to 24 hours to activate the requested features - please be patient." );
        } else {
            if ( OrderRecordStateBean.REJECTED_STATE.equals( orderRecordDTO.getOrderState().getOrderState() ) ) {
                mailBody.append( "rejected." );
            } else {
                // Any state other than processable or rejected gets this wording.
                mailBody.append( "reviewed, but could not be resolved." );
            }
            // A null or empty comment is replaced by a fixed apology sentence; accepted orders
            // never show the comment at all.
            if ( orderRecordDTO.getReviewComment() != null && orderRecordDTO.getReviewComment().length() > 0 ) {
                mailBody.append( " The following reason was given:\n\n" ).append( orderRecordDTO.getReviewComment() );
            } else {
                mailBody.append( " No reason or commentary available, sorry." );
            }
        }
        mailBody.append( "\n\n" );
        // For order 42 the footnote is the web context URL followed by
        // /accountant/management/viewOrderSummary?orderRecordId=42, in angle brackets.
        mailBody.append( "[1] <" ).append( webContextUrl ).append( "/accountant/management/viewOrderSummary?orderRecordId=" + orderRecordDTO.getOrderRecordId() ).append( ">\n" );
        mailBody.append( "\n" );
        mailBody.append( "With best regards,\n" );
        mailBody.append( invoicePartyUser.getUserContactData().getCompanyNick() ).append( "\n\n" );
        mailBody.append( "--\n" );
        mailBody.append( "Service by " ).append( invoicePartyUser.getUserContactData().getCompanyTitle() );
        /*
         * Use the Apache commons EMail facility
         */
        try {
            MultiPartEmail mail = new MultiPartEmail();
            // The recipient is the general mail address of the user who owns the payment account
            // behind the order's billing contact.
            mail.addTo( orderRecordDTO.getBillingContactDataDTO().getPaymentAccountDTO().getUserDTO().getGeneralMailAddress() );
            mail.setSubject( "Public Naggregator Service: order #" + orderRecordDTO.getOrderRecordId() + " for project " + orderRecordDTO.getProjectDTO().getProjectName() );
            mail.setMsg( mailBody.toString() );
            MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome) ServiceLocator.getEjbLocalHome( MailFacadeLocalHome.JNDI_NAME )).create();
            mailFacadeLocal.sendMail( mail );
            logger.info( "Order affirmation mail for order '" + orderRecordDTO.getOrderRecordId() + "' has been send to '" + orderRecordDTO.getBillingContactDataDTO().getPaymentAccountDTO().getUserDTO().getGeneralMailAddress() + "'." );
        } catch ( EmailException ee ) {
            // Only EmailException is caught, logged and rethrown, so the chain still fails; lookup
            // and facade errors pass through without logging here.
            logger.error( "Error creating an EMail instance: ", ee );
            throw ee;
        }
    }
}
