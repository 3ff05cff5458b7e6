/*
 * Places a quota order for a project. execute checks that ordering is enabled and that the user
 * administers the project, turns parallel arrays of product names and quantities into order items,
 * and persists an order record with billing contact data built from the user's payment account;
 * for orders with a nonzero net price it then mails the invoice. createOrderItem resolves one name
 * to an item, and sendAffirmationEmail renders the invoice PDF through CreateBillingPDF, attaches
 * an optional terms-of-service PDF and hands the mail to the mail facade. The record and its id
 * are left in the context for later commands.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.conclude;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.ByteArrayDataSource;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice.CreateBillingPDF;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * Holds no instance fields, only the static logger, so all data travels through the context and
 * local variables.
 */
public class ConcludeOrderCommand implements Command {

    // Logger

    private static final Log logger = LogFactory.getLog( ConcludeOrderCommand.class );


    // Command Implementation

    /**
     * Expects the given arguments, stored in the context
     * per USER_DTO, PROJECT_ID, SELECTED_PRODUCT_NAMES and
     * SELECTED_PRODUCT_QUANTITIES.
     */
    
    public boolean execute( Context context ) throws Exception {
        try {
            AccountingFacadeLocal accountingFacadeLocal = ( (AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome( "AccountingFacadeLocal" ) ).create();
            // The check runs before anything is read or written, so a disabled system creates no
            // record and sends no mail.
            if( !accountingFacadeLocal.getAccountingConfiguration().getProjectUpgradingEnabled() ) {
                throw new InsufficientInstructionException( "The ordering system has been disabled, your order could not be comitted. Please try again later!" );
            }

            UserDTO userDTO = (UserDTO) context.get( "USER_DTO" );
            OrderDAO accountingDAO = new OrderDAO();
            // The billing contact data is constructed from the payment account before the order
            // record exists; it is linked to that record further down.
            BillingContactDataDTO clonedContactData = new BillingContactDataDTO( accountingDAO.findPaymentAccountForUser( userDTO.getUserName() ) );

            // When the context is a ConcludeOrderContext, its constructor has already checked
            // equal array lengths, quantities between 0 and Short.MAX_VALUE, and a nonzero total.
            Long projectId = (Long) context.get( "PROJECT_ID" );
            String[] selectedProductNames = (String[]) context.get( "SELECTED_PRODUCT_NAMES" );
            Integer[] selectedProductQuantities = (Integer[]) context.get( "SELECTED_PRODUCT_QUANTITIES" );

            // obtain a reference to the Order DAO

            OrderDAO orderDAO = new OrderDAO();

            // obtain the referenced project and its project managers UserProjectLinkDTO

            ProjectFacadeLocal projectFacadeLocal = ( (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome( "ProjectFacadeLocal" ) ).create();
            UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink( userDTO, projectId );
            // Only the project_admin role passes; a missing link or any other role ends the order
            // with a message naming the project id.
            if( ( userProjectLink == null ) || ( !userProjectLink.getUserProjectRoleTypeDTO().getRoleName().equals( "project_admin" ) ) ) {
                throw new InsufficientInstructionException( "The chosen project (#" + projectId + ") is either non-existent or you do not have the necessary privileges for this operation." );
            }
            ProjectDTO affectedProject = userProjectLink.getProjectDTO();

            // create a new order record with reference to the current user
            // and the new, pending quota

            OrderRecordStateDTO initialQuotaOrderState;
            // Consumers start in user_confirmation_pending, everyone else in payment_pending; the
            // state is replaced below for free orders.
            if( userDTO.getUserContactData().isConsumer() ) {
                initialQuotaOrderState = orderDAO.findOrderStateByName( "user_confirmation_pending" );
            } else {
                initialQuotaOrderState = orderDAO.findOrderStateByName( "payment_pending" );
            }
            VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();

            // bundle all selected products in a new set of order item records

            ArrayList orderItemList = new ArrayList();
            // Names and quantities are paired by index, so the quantity array must be at least as
            // long as the names array; a null or empty name yields no item and its quantity is
            // ignored.
            for( int i = 0; i < selectedProductNames.length; i++ ) {
                // For example names {"a", ""} with quantities {3, 1} yield a single item for "a"
                // with quantity 3.
                OrderItemDTO orderItemDTO = createOrderItem( orderDAO, selectedProductNames[ i ], selectedProductQuantities[ i ] );
                if( orderItemDTO != null ) {
                    orderItemList.add( orderItemDTO );
                }
            }

            // create the order record DTO

            OrderRecordDTO orderRecordDTO = new OrderRecordDTO( clonedContactData, initialQuotaOrderState, affectedProject, (OrderItemDTO[]) orderItemList.toArray( new OrderItemDTO[ 0 ] ), vatTerms );

            // finally, convert order state to processable, if free of charge
            clonedContactData.setOrderRecordDTO( orderRecordDTO );
            // A zero net price skips the pending states: the order becomes processable at once
            // and, by the same test further down, no confirmation mail is sent.
            if( orderRecordDTO.getNetPrice().longValue() == 0 ) {
                orderRecordDTO.setOrderStateDTO( orderDAO.findOrderStateByName( "processable" ) );
            }

            // Persisting comes after the state is final, so free orders are stored already
            // processable.
            orderDAO.create( orderRecordDTO );

            // The payment account is looked up afresh and the new order's billing contact is added
            // to its billing contacts collection.
            UserPaymentAccountDTO paymentAccount = orderDAO.findPaymentAccountForUser( userDTO.getUserName() );
            paymentAccount.getBillingContacts().add( orderRecordDTO.getBillingContactDataDTO() );

            // alright, that was already it.
            // we will store the RecordDTO in the context and send an affirmation mail, if the order is not free

            context.put( "ORDER_RECORD_DTO", orderRecordDTO );
            // Later commands in the chain can read the stored order under ORDER_RECORD_DTO and
            // ORDER_RECORD_ID.
            context.put( "ORDER_RECORD_ID", orderRecordDTO.getOrderRecordId() );

            // Paid orders only: the invoicing party is the special user with role system_operator,
            // whose contact data and payment details go onto the invoice.
            if( orderRecordDTO.getNetPrice().longValue() != 0 ) {

                UserFacadeLocal userFacadeLocal = ( (UserFacadeLocalHome) ServiceLocator.getEjbLocalHome( "UserFacadeLocal" ) ).create();
                UserDTO invoicePartyUser = userFacadeLocal.getSpecialUserByRole( "system_operator" );
                UserPaymentAccountDTO invoiceUserPaymentAccount = orderDAO.findPaymentAccountForUser( invoicePartyUser.getUserName() );

                sendAffirmationEmail( userDTO,
                                      invoicePartyUser,
                                      invoicePartyUser.getUserContactData(),
                                      invoiceUserPaymentAccount.getMoneybookersAccountDTO(),
                                      invoiceUserPaymentAccount.getBankAccountDTO(),
                                      orderRecordDTO );

            }
            // False lets the chain run any following command.
            return false;
        } catch( IllegalArgumentException iae ) {
            // Illegal arguments are wrapped twice, into InvalidCommandArgumentException inside
            // InsufficientInstructionException; the two types caught next pass through unchanged,
            // and the final catch wraps everything else as UnexpectedCommandExecutionException.
            throw new InsufficientInstructionException( new InvalidCommandArgumentException( iae ) );
        } catch( InvalidCommandArgumentException icae ) {
            // Rethrown as is so the generic catch below does not wrap it.
            throw icae;
        } catch( InsufficientInstructionException iie ) {
            throw iie;
        } catch( Exception e ) {
            throw new UnexpectedCommandExecutionException( e );
        }
    }

    // Implementation

    /**
     * Returns null if there is no order item for the given product
     * (product name not present).
     */
    
    public OrderItemDTO createOrderItem( OrderDAO orderDAO, String productName, Integer quantity ) throws DAOException, InvalidCommandArgumentException {
        // A null or empty name is treated as an unused slot and yields null, which execute skips.
        if( ( productName == null ) || ( productName.length() == 0 ) ) {
            return null;
        }
        ProductItemDTO productItemDTO = orderDAO.findProductByName( productName );
        // The quantity is narrowed to a short; values above Short.MAX_VALUE would wrap, which
        // ConcludeOrderContext rules out by rejecting them. A null quantity throws
        // NullPointerException here.
        return new OrderItemDTO( productItemDTO, new Short( quantity.shortValue() ), false );
    }

    /**
     * Sends an affirmation mail to the consumer.
     * @param consumerUserDTO - user that ordered
     * @param invoiceUserDTO - user that invoiced
     * @param invoiceContactDataDTO - the actual user contact data
     * @param invoiceMoneybookersDTO - Moneybookers details for the invoice user
     * @param invoiceBankAccountDTO - Bank details for the invoice user
     */
    
    private void sendAffirmationEmail( UserDTO consumerUserDTO, UserDTO invoiceUserDTO, UserContactDataDTO invoiceContactDataDTO, MoneybookersAccountDTO invoiceMoneybookersDTO, BankAccountDTO invoiceBankAccountDTO, OrderRecordDTO orderRecordDTO ) throws Exception {

        // first of all, create the invoice PDF

        byte[] pdfData = CreateBillingPDF.createBillingPDF( consumerUserDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale(),
                                                            invoiceContactDataDTO, invoiceMoneybookersDTO, invoiceBankAccountDTO, orderRecordDTO );

        // try to get our TOS PDF

        URL tosPDFUrl = Thread.currentThread().getContextClassLoader().getResource( "termsOfService.pdf" );
        // Stays empty when the resource is absent; every later use of the terms data is guarded by
        // the same null check on the URL.
        byte[] tosPdfData = new byte[ 0 ];
        if( tosPDFUrl != null ) {
            InputStream in = tosPDFUrl.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies the stream one byte at a time until read returns -1 at end of stream.
            while( true ) {
                int i = in.read();
                if( i == -1 )
                    break;
                out.write( i );
            }
            tosPdfData = out.toByteArray();
            in.close();
            out.close();
        }

        SystemFacadeLocal systemFacadeLocal = ( (SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome( "SystemFacadeLocal" ) ).create();
        // The web context URL is the prefix for the two links into the order history and payment
        // configuration pages in the body.
        String webContextUrl = systemFacadeLocal.getSystemControl().getWebContextUrl();

        // ok, create the email and send it

        boolean isConsumer = consumerUserDTO.getUserContactData().isConsumer();

        // Only EmailException is caught here, logged and rethrown; execute's final catch then
        // wraps it as UnexpectedCommandExecutionException.
        try {
            StringBuffer mailBody = new StringBuffer();
            mailBody.append( "Dear customer,\n\n" );
            mailBody.append( "thanks for your order! " );
            mailBody.append( "Attached to this message you will find the invoice regarding your order (#" ).append( orderRecordDTO.getOrderRecordId() ).append( "), " );
            mailBody.append( "given as a PDF file. If you encounter problems opening the file, please download and install the current Acrobat Reader [1].\n\n" );
            mailBody.append( "Additionally you can find this and all further orders and invoices online at the Order Management Page [2]. " );
            mailBody.append( "Instructions and informations regarding possible payment options can be found on the Payment Info Page [3]. " );
            // The terms paragraph, and the withdrawal notice for consumers, appear only when the
            // PDF was found, matching the optional attachment below.
            if( tosPDFUrl != null ) {
                mailBody.append( "Finally, you find a textual copy of the General Terms Of Service attached to this message." );
                if( isConsumer ) {
                    mailBody.append( " Please read the given document carefully as it, among other things, contains instructions regarding the consumer`s right of withdrawal!" );
                }
                mailBody.append( "\n\n" );
            }
            mailBody.append( "[1] <http://www.adobe.com/products/acrobat/readstep2.html>\n" );
            mailBody.append( "[2] <" ).append( webContextUrl ).append( "/accountant/management/viewOrderHistory>\n" );
            mailBody.append( "[3] <" ).append( webContextUrl ).append( "/accountant/management/viewPaymentConfigurationForm>\n\n" );
            mailBody.append( "With best regards,\n" );
            mailBody.append( invoiceContactDataDTO.getCompanyNick() ).append( "\n\n" );
            mailBody.append( "--\n" );
            mailBody.append( "Service by " ).append( invoiceContactDataDTO.getCompanyTitle() );

            MultiPartEmail mail = new MultiPartEmail();
            mail.addTo( consumerUserDTO.getGeneralMailAddress() );
            // The invoicing user gets a blind copy of every affirmation mail.
            mail.addBcc( invoiceUserDTO.getGeneralMailAddress() );
            mail.setSubject( new StringBuffer().append( "Naggregator Service: Order #" ).append( orderRecordDTO.getOrderRecordId() ).toString() );
            mail.setMsg( mailBody.toString() );
            ByteArrayDataSource dataSource = new ByteArrayDataSource( pdfData, "application/pdf" );
            // The invoice attachment is named after the order id, so order 42 gives a file
            // invoice-order-42.pdf.
            mail.attach( dataSource, new StringBuffer().append( "Invoice Order #" ).append( orderRecordDTO.getOrderRecordId() ).toString(), new StringBuffer().append( "invoice-order-" ).append( orderRecordDTO.getOrderRecordId() ).append( ".pdf" ).toString(), "attachment" );
            if( tosPDFUrl != null ) {
                dataSource = new ByteArrayDataSource( tosPdfData, "application/pdf" );
                mail.attach( dataSource, "General Terms Of Service", "TermsOfService.pdf", "attachment" );
            }

            MailFacadeLocal mailFacadeLocal = ( (MailFacadeLocalHome) ServiceLocator.getEjbLocalHome( "MailFacadeLocal" ) ).create();
            // Sending is delegated to the mail facade; the mail object itself is only built here.
            mailFacadeLocal.sendMail( mail );
            logger.info( new StringBuffer().append( "Order affirmation mail for order '" ).append( orderRecordDTO.getOrderRecordId() ).append( "' has been send to '" ).append( consumerUserDTO.getGeneralMailAddress() ).append( "'." ).toString() );
        } catch( EmailException ee ) {
            logger.error( "Error creating an EMail instance: ", ee );
            // Rethrown after logging so execute still fails and the caller learns the mail was not
            // sent, even though the order record already exists.
            throw ee;
        }
    }


}
