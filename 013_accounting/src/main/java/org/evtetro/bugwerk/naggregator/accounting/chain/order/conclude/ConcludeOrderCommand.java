/*
 * Concludes an open order for one user and project. execute first checks that project upgrading is
 * enabled and that the user holds the PROJECT_MAINTAINER role on the project. It then builds an
 * order record from the selected product names and quantities, stores it, and adds its billing
 * contact to the user's payment account. The record and its id are put into the context for later
 * commands. Orders with a non-zero net price then go through sendAffirmationEmail, which mails an
 * invoice PDF and, when the resource exists, the terms of service.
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
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.chain.order.invoice.CreateBillingPDF;
import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordStateDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.VATTermsDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * This command concludes an open order.
 */
public class ConcludeOrderCommand implements Command {

    private static final Log logger = LogFactory.getLog(ConcludeOrderCommand.class);

    public ConcludeOrderCommand() {
        super();
    }

    /**
     * The context keys actually read are USER_DTO, CommonContext.PROJECT_ID,
     * SELECTED_PRODUCT_NAMES and SELECTED_PRODUCT_QUANTITIES. The keys written are
     * ORDER_RECORD_DTO and ORDER_RECORD_ID.
     */
    public boolean execute(Context context) throws Exception {

        /**
         * Context items:
         * 
         * IN: USER_DTO, SELECTED_PRODUCT_NAMES, SELECTED_PRODUCT_QUANTITIES,
         * PROJECT_ID
         * 
         * OUT: ORDER_RECORD_DTO, ORDER_RECORD_ID
         */

        try {
            // The facade is looked up again on each run. Nothing from it is held between calls.
            AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
            // This check comes before any context data is read, so a disabled ordering system
            // rejects the order without storing anything.
            if (!accountingFacadeLocal.getAccountingConfiguration().isProjectUpgradingEnabled()) {
                throw new InsufficientInstructionException(
                        "The ordering system has been disabled, your order could not be comitted. Please try again later!");
            }

            // -- init necessary context data

            // get necessary data from context
            UserDTO userDTO = (UserDTO) context.get("USER_DTO");
            OrderDAO accountingDAO = new OrderDAO();
            // A new BillingContactDataDTO is built from the user's payment account. It becomes the
            // order's billing contact, and the same object is linked back to the order further
            // down.
            BillingContactDataDTO clonedContactData = new BillingContactDataDTO(accountingDAO
                    .findPaymentAccountForUser(userDTO.getUserName()));

            // The names and quantities arrays are read in parallel by index. The quantities array
            // needs at least as many entries as names. Otherwise the index error ends up wrapped
            // as an UnexpectedCommandExecutionException.
            Long projectId = (Long) context.get(CommonContext.PROJECT_ID);
            String[] selectedProductNames = (String[]) context.get(DefaultAccountingActionContext.SELECTED_PRODUCT_NAMES);
            Integer[] selectedProductQuantities = (Integer[]) context.get(DefaultAccountingActionContext.SELECTED_PRODUCT_QUANTITIES);

            OrderDAO orderDAO = new OrderDAO();

            // check user privilege to order products for this project

            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            // A missing link, such as for an unknown project id, comes back as null here. It is
            // rejected together with any role other than PROJECT_MAINTAINER, under one combined
            // message.
            UserProjectLinkDTO userProjectLink = projectFacadeLocal.getUserProjectLink(userDTO.getUserName(), projectId);
            if (userProjectLink == null
                    || !userProjectLink.getUserProjectRoleTypeDTO().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER))
                throw new InsufficientInstructionException("The chosen project (#" + projectId
                        + ") is either non-existent or you do not have the necessary privileges for this operation.");

            // The project is taken from the link, not loaded separately, so it is the project
            // whose membership was just checked.
            ProjectDTO affectedProject = userProjectLink.getProjectDTO();

            OrderRecordStateDTO initialQuotaOrderState;
            // Users whose contact data marks them as consumers start in the
            // user-confirmation-pending state. All others start in payment-pending.
            if (userDTO.getUserContactData().isConsumer()) {
                initialQuotaOrderState = orderDAO.findOrderStateByName(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE);
            } else { // .isBusiness()
                initialQuotaOrderState = orderDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE);
            }

            VATTermsDTO vatTerms = orderDAO.findCurrentVATTerms();
            ArrayList orderItemList = new ArrayList();

            // Entries with a null or empty product name are skipped. For example, names {"A", "",
            // "B"} with quantities {1, 0, 2} yield two items, A×1 and B×2.
            for (int i = 0; i < selectedProductNames.length; i++) {
                OrderItemDTO orderItemDTO = createOrderItem(orderDAO, selectedProductNames[i],
                        selectedProductQuantities[i]);
                if (orderItemDTO != null)
                    orderItemList.add(orderItemDTO);
            }

            // create the order record
            OrderRecordDTO orderRecordDTO = new OrderRecordDTO(clonedContactData, initialQuotaOrderState,
                    affectedProject, (OrderItemDTO[]) orderItemList.toArray(new OrderItemDTO[0]), vatTerms);
            // The billing contact is pointed back at its order before the record is stored, so
            // both sides of the link exist when create runs.
            clonedContactData.setOrderRecordDTO(orderRecordDTO);

            // Special case must be handled: free of charge orders
            if (orderRecordDTO.getNetPrice().longValue() == 0) {
                // A net price of zero moves the order straight to the processable state. The same
                // zero test further down skips the invoice mail.
                orderRecordDTO.setOrderStateDTO(orderDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE));
            }

            // The record is created first. Its billing contact is then appended to the billing
            // contacts of a freshly loaded payment account of the ordering user.
            orderDAO.create(orderRecordDTO);
            orderDAO.findPaymentAccountForUser(userDTO.getUserName()).getBillingContacts()
                    .add(orderRecordDTO.getBillingContactDataDTO());

            // push results to context
            context.put(DefaultAccountingActionContext.ORDER_RECORD_DTO, orderRecordDTO);
            // Both entries are put after the record has been created, so later commands in the
            // chain read the stored order.
            context.put(DefaultAccountingActionContext.ORDER_RECORD_ID, orderRecordDTO.getOrderRecordId());

            // orders with payment needed: send the invoice to the consumer
            if (orderRecordDTO.getNetPrice().longValue() != 0) {
                // The invoice issuer is the special user with the system operator role. Its
                // payment account supplies the Moneybookers and bank account data printed on the
                // invoice.
                UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
                        .getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
                UserDTO invoicePartyUser = userFacadeLocal.getSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
                UserPaymentAccountDTO invoiceUserPaymentAccount = orderDAO.findPaymentAccountForUser(invoicePartyUser
                        .getUserName());

                // send out notification mail
                sendAffirmationEmail(userDTO, invoicePartyUser, invoicePartyUser.getUserContactData(),
                        invoiceUserPaymentAccount.getMoneybookersAccountDTO(), invoiceUserPaymentAccount
                                .getBankAccountDTO(), orderRecordDTO);
            }
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException is reported as an InsufficientInstructionException
            // wrapping an InvalidCommandArgumentException. The two command exceptions pass through
            // unchanged. Any other exception, including mail errors, becomes an
            // UnexpectedCommandExecutionException.
            throw new InsufficientInstructionException(new InvalidCommandArgumentException(iae));
        } catch (InvalidCommandArgumentException icae) {
            throw icae;
        } catch (InsufficientInstructionException iie) {
            throw iie;
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
        // Returning false tells a commons-chain Chain to continue with its next command after this
        // one.
        return false;

    }

    /**
     * This returns null for a null or empty product name, and execute skips that entry. A
     * non-empty name with a null quantity throws a NullPointerException. The quantity is narrowed
     * with shortValue, so values above 32767 wrap; for example, 70000 becomes 4464.
     */
    public OrderItemDTO createOrderItem(OrderDAO orderDAO, String productName, Integer quantity) throws DAOException,
            InvalidCommandArgumentException {
        if (productName == null || productName.length() == 0)
            return null;

        return new OrderItemDTO(orderDAO.findProductByName(productName), new Short(quantity.shortValue()), false);
    }

    /**
     * Sends a notification to the consumer that the order of given dto has been
     * concluded successfully, with the invoice attached.
     */
    private void sendAffirmationEmail(UserDTO consumerUserDTO, UserDTO invoiceUserDTO,
            UserContactDataDTO invoiceContactDataDTO, MoneybookersAccountDTO invoiceMoneybookersDTO,
            BankAccountDTO invoiceBankAccountDTO, OrderRecordDTO orderRecordDTO) throws Exception {

        // obtain an invoice pdf by using the generator utility

        AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
        // The invoice PDF is rendered in the consumer's locale, taken from the user's locale link.
        // It uses the order's billing contact data and the issuer's payment details.
        byte[] pdfData = CreateBillingPDF.createBillingPDF(orderRecordDTO.getBillingContactData(), consumerUserDTO
                .getLocaleLinkDTO().getLocaleDTO().getAsLocale(), accountingFacadeLocal.getAccountingConfiguration(),
                invoiceMoneybookersDTO, invoiceBankAccountDTO, orderRecordDTO, orderRecordDTO.getProjectDTO());

        // get terms of service pdf data

        URL tosPDFUrl = Thread.currentThread().getContextClassLoader().getResource("termsOfService.pdf");
        // An empty array stands for a missing terms-of-service resource. In that case both its
        // paragraph and its attachment are left out of the mail.
        byte[] tosPdfData = new byte[0];
        if (tosPDFUrl != null) {
            InputStream in = tosPDFUrl.openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The resource is copied one byte at a time until read returns -1. Both streams are
            // closed only after the copy completes.
            do {
                int i = in.read();
                if (i == -1)
                    break;
                out.write(i);
            } while (true);
            tosPdfData = out.toByteArray();
            in.close();
            out.close();
        }

        // get system config data
        SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
        // The web context URL is the prefix of the order-history and payment-configuration links,
        // [2] and [3], in the mail body.
        String webContextUrl = systemFacadeLocal.getSystemControl().getWebContextUrl();

        // The consumer flag adds a sentence about the right of withdrawal, but only when the terms
        // of service are attached.
        boolean isConsumer = consumerUserDTO.getUserContactData().isConsumer();

        try {
            // create email message

            StringBuffer mailBody = new StringBuffer();
            mailBody.append("Dear customer,\n\n");
            mailBody.append("thanks for your order! ");
            mailBody.append("Attached to this message you will find the invoice regarding your order (#").append(
                    orderRecordDTO.getOrderRecordId()).append("), ");
            mailBody
                    .append("given as a PDF file. If you encounter problems opening the file, please download and install the current Acrobat Reader [1].\n\n");
            mailBody
                    .append("Additionally you can find this and all further orders and invoices online at the Order Management Page [2]. ");
            mailBody
                    .append("Instructions and informations regarding possible payment options can be found on the Payment Info Page [3]. ");
            // This paragraph and its footnote gap appear only when the terms-of-service resource
            // was found, matching the attachment added below.
            if (tosPDFUrl != null) {
                mailBody.append("Finally, you find a textual copy of the General Terms Of Service attached to this message.");
                if (isConsumer)
                    mailBody
                            .append(" Please read the given document carefully as it, among other things, contains instructions regarding the consumer`s right of withdrawal!");
                mailBody.append("\n\n");
            }
            mailBody.append("[1] <http://www.adobe.com/products/acrobat/readstep2.html>\n");
            mailBody.append("[2] <").append(webContextUrl).append("/accountant/management/viewOrderHistory>\n");
            mailBody.append("[3] <").append(webContextUrl).append("/accountant/management/viewPaymentConfigurationForm>\n\n");
            mailBody.append("With best regards,\n");
            // The greeting and footer are signed with the issuer's company nick and title, not
            // with the consumer's data.
            mailBody.append(invoiceContactDataDTO.getCompanyNick()).append("\n\n");
            mailBody.append("--\n");
            mailBody.append("Service by ").append(invoiceContactDataDTO.getCompanyTitle());

            // The consumer receives the mail directly, and the invoice issuer gets a blind copy.
            MultiPartEmail mail = new MultiPartEmail();
            mail.addTo(consumerUserDTO.getGeneralMailAddress());
            mail.addBcc(invoiceUserDTO.getGeneralMailAddress());
            mail.setSubject("Naggregator Service: Order #" + orderRecordDTO.getOrderRecordId());
            mail.setMsg(mailBody.toString());

            // The attachment file name carries the order id, so order 42 is attached as
            // invoice-order-42.pdf under the description "Invoice Order #42".
            ByteArrayDataSource dataSource = new ByteArrayDataSource(pdfData, "application/pdf");
            mail.attach(dataSource, "Invoice Order #" + orderRecordDTO.getOrderRecordId(), "invoice-order-"
                    + orderRecordDTO.getOrderRecordId() + ".pdf", "attachment");

            if (tosPDFUrl != null) {
                dataSource = new ByteArrayDataSource(tosPdfData, "application/pdf");
                mail.attach(dataSource, "General Terms Of Service", "TermsOfService.pdf", "attachment");
            }

            // The mail is handed to the mail facade for sending. It is logged as sent only after
            // sendMail returns without an exception.
            MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome) ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME))
                    .create();
            mailFacadeLocal.sendMail(mail);
            logger.info("Order affirmation mail for order '" + orderRecordDTO.getOrderRecordId() + "' has been send to '"
                    + consumerUserDTO.getGeneralMailAddress() + "'.");
        } catch (EmailException ee) {
            // An EmailException is logged here and rethrown. It reaches the generic catch in
            // execute and becomes an UnexpectedCommandExecutionException there.
            logger.error("Error creating an EMail instance: ", ee);
            throw ee;
        }
    }

}
