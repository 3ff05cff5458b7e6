/*
 * Validates an order bean taken from the chain context, turns it into a persisted order record,
 * and then processes, settles or flags that order for review. execute reads the bean and a user
 * under the "USER_DTO" key, checks project access, and resolves country, salutation and each
 * product through AccountingDAO. It then picks the initial order state from approval needs, net
 * price and salutation. Once the record is created, free orders are processed at once, paid ones
 * trigger a settlement of the user's payments, and orders needing approval make sendAlertEmail
 * notify the accounting admin.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.order.create;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderItemBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.DefaultAccountingActionContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.CountryDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class CreateOrderCommand
    implements Command
{

    private static final Log logger = LogFactory.getLog(CreateOrderCommand.class);

    /**
     * Always returns false, which in Commons Chain lets the chain continue; every failure is
     * reported by throwing instead.
     */
    public boolean execute(Context ctx) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
    {
        UserFacadeLocal userFacade;
        ProjectFacadeLocal projectFacade;
        AccountingFacadeLocal accountingFacade;
        OrderRecordBean orderBean;
        UserDTO userDTO;

        try
        {
            orderBean = (OrderRecordBean)ctx.get(DefaultAccountingActionContext.ORDER_RECORD_BEAN);
            userDTO = (UserDTO)ctx.get("USER_DTO");
            // A missing bean fails here with a NullPointerException, which the generic catch wraps
            // as UnexpectedCommandExecutionException; an integrity failure becomes
            // InvalidCommandArgumentException.
            orderBean.checkNewEntityIntegrity(); // Make sure, we are dealing with domain-valid data.

            // Facade lookups happen before the user check, so a lookup failure is reported as
            // unexpected even when the user is missing.
            userFacade = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
            projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            accountingFacade = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();

            if(userDTO == null)
            {
                throw new InvalidCommandArgumentException("Cannot create order for user, no such user.");
            }

            /* Make sure the caller has got access to the project */
            if(projectFacade.getProject(orderBean.getProjectId()) == null)
            {
                throw new InvalidCommandArgumentException("No such project: #" + orderBean.getProjectId()
                        + ", cannot create order.");
            }
            else if(!projectFacade.hasCallerMaintainerAccess(orderBean.getProjectId()))
            {
                throw new InvalidCommandArgumentException("You cannot create orders for the specified project.");
            }

            // Either role counts as admin; the flag is used only to let non-bookable products
            // through the item loop.
            boolean callerIsAdmin = userFacade.isUserInRole(UserRoleBean.PROJECT_ADMIN_ROLE) || userFacade.isUserInRole(UserRoleBean.PROJECT_BACKGROUND_JOB);

            AccountingDAO accountingDAO = new AccountingDAO();
            // The contact data is copied from the bean, then its country and salutation are
            // swapped for the entries the DAO finds; an unknown code rejects the order before
            // anything is stored.
            BillingContactDataDTO billingContactDataDTO = new BillingContactDataDTO(orderBean.getBillingContactData());

            CountryDTO countryDTO = accountingDAO.findCountryByCode(orderBean.getBillingContactData().getCountry()
                    .getCountryCode());
            if(countryDTO == null)
            {
                throw new InvalidCommandArgumentException("Invalid country specified.");
            }
            billingContactDataDTO.setCountry(countryDTO);

            SalutationDTO salutationDTO = accountingDAO.findSalutationByType(orderBean.getBillingContactData()
                    .getSalutation().getSalutation());
            if(salutationDTO == null)
            {
                throw new InvalidCommandArgumentException("Invalid salutation specified.");
            }
            billingContactDataDTO.setSalutation(salutationDTO);

            OrderRecordDTO orderRecordDTO = new OrderRecordDTO();
            orderRecordDTO.setBillingContactData(billingContactDataDTO);
            orderRecordDTO.setProjectId(orderBean.getProjectId());
            orderRecordDTO.setOrderDate(new Date());
            // Currency is fixed to EUR, and VAT is taken from the terms current at order time, so
            // later rate changes do not alter this record.
            orderRecordDTO.setPriceCurrency("EUR");
            orderRecordDTO.setVatPercent(accountingDAO.findCurrentVATTerms().getVatInPercent());

            OrderItemBean orderItemBean;
            ProductItemDTO productItemDTO;
            // Each item's product is resolved by name; the first unknown or disallowed product
            // aborts the whole order, so a partly valid order is never created.
            Iterator i = Arrays.asList(orderBean.getOrderItems()).iterator();
            while(i.hasNext())
            {
                orderItemBean = (OrderItemBean)i.next();
                OrderItemDTO orderItemDTO = new OrderItemDTO();
                productItemDTO = accountingDAO.findProductByName(orderItemBean.getProductItem().getProductName());
                if(productItemDTO == null)
                {
                    throw new InvalidCommandArgumentException("Invalid product specified: "
                            + orderItemBean.getProductItem().getProductName());
                }
                else if(!productItemDTO.getBookable() && !callerIsAdmin)
                {
                    // non-bookable products can only be ordered by administrators:
                    throw new InvalidCommandArgumentException("Invalid product specified: "
                            + orderItemBean.getProductItem().getProductName() + " cannot be ordered.");
                }
                orderItemDTO.setProductItem(productItemDTO);
                orderItemDTO.setQuantity(orderItemBean.getQuantity());
                orderRecordDTO.getOrderItemSet().add(orderItemDTO);
            }


            boolean approvalRequired = false; // at least one Item requires approval?
            // Read after the loop has filled the item set; a net price of exactly 0 marks the
            // order as free.
            boolean freeOrder = orderRecordDTO.getNetPrice().longValue() == 0;

            // Sets approvalRequired if any item's product needs approval; the scan does not stop
            // early, but the outcome is the same.
            Iterator i2 = Arrays.asList(orderRecordDTO.getOrderItems()).iterator();
            OrderItemDTO dto;
            while(i2.hasNext())
            {
                dto = (OrderItemDTO)i2.next();
                if(dto.getProductItem().getApprovalRequired())
                {
                    approvalRequired = true;
                }
            }

            // Approval takes precedence over everything else: a free order containing a product
            // that needs approval still waits for the admin, not in the processable state.
            if(approvalRequired)
            {
                orderRecordDTO.setOrderState(accountingDAO.findOrderStateByName(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE));
            }
            else if(freeOrder)
            { // free of charge: do not wait for payments or admin approval:
                orderRecordDTO.setOrderState(accountingDAO.findOrderStateByName(OrderRecordStateBean.PROCESSABLE_STATE));
            }
            else
            {
                // consumers (not companies/organisations) get a withdrawal period
                if(!billingContactDataDTO.getSalutation().getSalutation().equals(SalutationBean.COM_ORG_SALUTATION))
                {
                    AccountingConfigurationBean config = accountingFacade.getAccountingConfiguration();

                    Calendar limit = Calendar.getInstance();
                    // Calendar.add carries into the month, so with 14 configured days an order
                    // placed on the 25th of a 30-day month gets a limit on the 9th of the next
                    // month.
                    limit.add(Calendar.DAY_OF_MONTH, config.getConsumerWithdrawalRightInDays());
                    orderRecordDTO.setRevocationLimitDate(limit.getTime());
                    orderRecordDTO.setOrderState(accountingDAO.findOrderStateByName(OrderRecordStateBean.USER_CONFIRMATION_PENDING_STATE));
                }
                else
                {
                    orderRecordDTO.setOrderState(accountingDAO.findOrderStateByName(OrderRecordStateBean.PAYMENT_PENDING_STATE));
                }
            }

            // Creation must precede processing, settlement and the alert mail, since they rely on
            // the stored record and its generated id.
            accountingDAO.create(orderRecordDTO); // Create new Order Record, Generate Id etc.

            // Orders awaiting approval are neither processed nor settled here; only the admin mail
            // is sent for them.
            if(!approvalRequired)
            {
                if(freeOrder)
                {
                    // free of charge order: settle directly
                    accountingFacade.processOrder(orderRecordDTO);
                }
                else
                {
                    // maybe the user already has some credit left: settle
                    accountingFacade.settleUserPaymentsAndOrders(userDTO.getUserName());
                }
            }
            else
            {
                /* Send a Mail to the Accounting-Special Admin */
                UserDTO nagAdminUser = userFacade.getSpecialUserByRole(UserRoleBean.ACCOUNTING_ADMIN_ROLE);
                // Sent after create, so the mail names the order's id.
                sendAlertEmail(nagAdminUser, orderRecordDTO);
            }

            return false;
        }
        catch(IntegrityCheckException ice)
        {
            throw new InvalidCommandArgumentException(ice);
        }
        catch(InvalidCommandArgumentException icae)
        {
            throw icae;
        }
        catch(Exception e)
        {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    /**
     * Builds a short plain-text body naming the order id, addresses it to the admin's general mail
     * address and sends it through MailFacadeLocal; lookup and mail-building errors are logged and
     * rethrown, and execute then wraps them as UnexpectedCommandExecutionException.
     */
    private void sendAlertEmail(UserDTO nagAdmin, OrderRecordDTO orderRecordDTO) throws CreateException,
            ServiceLocatorException, EmailException, Exception
    {

        StringBuffer mailBody = new StringBuffer("Hello,\n\n");
        mailBody.append("the system got an order record that requires a review.");
        mailBody.append(" Namely, the following order is waiting:\n\n");
        mailBody.append("Order Id #").append(orderRecordDTO.getOrderRecordId()).append("\n");
        mailBody.append("Bye!");
        try
        {
            MultiPartEmail mail = new MultiPartEmail();
            mail.setMsg(mailBody.toString());
            mail.setSubject("Public Naggregator Service: an order requires a review.");
            // A null admin user fails here with a NullPointerException, which is not logged here
            // and reaches execute's generic catch.
            mail.addTo(nagAdmin.getGeneralMailAddress());

            MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME))
                    .create();
            mailFacadeLocal.sendMail(mail);
        }
        catch(ServiceLocatorException sle)
        {
            logger.error("Error Looking up JavaMail Session: ", sle);
            throw sle;
        }
        catch(EmailException ee)
        {
            logger.error("Error creating a EMail instance: ", ee);
            throw ee;
        }
    }
}
