/*
 * Serves a logged-in user's accounting pages: payment account setup, order drafting, review and
 * conclusion, order summaries, invoice PDFs and the constant beans those pages need. Most actions
 * start from getCallerDTO, which resolves the container's caller principal to a user, so
 * user-specific results follow the authenticated principal rather than any name passed in. Order
 * actions go through the accounting facade and end in getOrderDecoratedUserWebBean, which wraps
 * the user and the one resulting order for the summary pages. Views read payment accounts and
 * project links straight from DAOs. Local facades are created once in ejbCreate and kept for the
 * instance's life.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.OrderManagementPageBeanCaching;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.OrderSummaryPageBeanCaching;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.PaymentConfigPageBeanCaching;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

// "AccountingWebFacade"
public class AccountingWebFacadeBean
   implements
      SessionBean
{
   private final static Log logger = LogFactory.getLog(
         AccountingWebFacadeBean.class );
   private SessionContext sessionCtx;
   
   /**
    * Filled once in ejbCreate; the methods below use them without null checks.
    */
   private UserFacadeLocal userFacadeLocal;
   private UserWebFacadeLocal userWebFacadeLocal;
   private ProjectWebFacadeLocal projectWebFacadeLocal;
   private NotificationWebFacadeLocal notificationWebFacadeLocal;
   private SyncWebFacadeLocal syncWebFacadeLocal;
   private TicketWebFacadeLocal ticketWebFacadeLocal;
   private AccountingFacadeLocal accountingFacadeLocal;
   
   public void setSessionContext(
         SessionContext ctx )
            throws EJBException
   {
      this.sessionCtx = ctx;
   }

   public SessionContext getSessionContext( )
   {
      return this.sessionCtx;
   }

   /**
    * Each local home is found by its JNDI name through ServiceLocator and created once per bean
    * instance.
    */
   public void ejbCreate( )
      throws CreateException
   {
      userFacadeLocal = ( ( UserFacadeLocalHome ) ServiceLocator.getEjbLocalHome( UserFacadeLocalHome.JNDI_NAME ) ).create( );
      userWebFacadeLocal = ( ( UserWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( UserWebFacadeLocalHome.JNDI_NAME ) ).create( );
      projectWebFacadeLocal = ( ( ProjectWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( ProjectWebFacadeLocalHome.JNDI_NAME ) ).create( );
      notificationWebFacadeLocal = ( ( NotificationWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( NotificationWebFacadeLocalHome.JNDI_NAME ) ).create( );
      syncWebFacadeLocal = ( ( SyncWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( SyncWebFacadeLocalHome.JNDI_NAME ) ).create( );
      ticketWebFacadeLocal = ( ( TicketWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( TicketWebFacadeLocalHome.JNDI_NAME ) ).create( );
      accountingFacadeLocal = ( ( AccountingFacadeLocalHome ) ServiceLocator.getEjbLocalHome( AccountingFacadeLocalHome.JNDI_NAME ) ).create( );
   }

   public void ejbRemove( )
      throws EJBException
   {
   }
   
   public void ejbActivate( )
      throws EJBException
   {
   }

   public void ejbPassivate( )
      throws EJBException
   {
   }

   public SessionRecordDTO touchSession(
         String userName,
         String externalSessionId,
         InetAddress clientAddress,
         String facadeName,
         java.util.Date sessionCreationDate,
         java.util.Date sessionLastTouched )
      throws UnexpectedCommandExecutionException
   {
      // Forwards to the user facade, with clientAddress moved to the last position.
      return userFacadeLocal.touchSession( userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress );
   }
   
   /**
    * Checks the role of the calling principal; the user name is not used.
    */
   public boolean isUserInRole(
         String userName,
         String userRole )
   {
      return sessionCtx.isCallerInRole( userRole );
   }

   public void doConfigMoneybookersAccount(
         String moneybookersAccountName )
      throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      try
      {
         // The account name goes with the caller's user to the accounting facade.
         // InvalidCommandArgumentException and UnexpectedCommandExecutionException pass through
         // unchanged so validation failures stay distinguishable, and any other exception is
         // wrapped.
         accountingFacadeLocal.modifyMoneybookersAccount( getCallerDTO( ), moneybookersAccountName );
      }
      catch ( InvalidCommandArgumentException icae )
      {
         throw icae;
      }
      catch ( UnexpectedCommandExecutionException ucee )
      {
         throw ucee;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }
   
   public void doConfigBankAccount(
         String accountHolder,
         String accountNumber,
         String sortCode,
         String bankName,
         String BIC,
         String IBAN )
      throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      try
      {
         // The bank details are forwarded as given, always for the caller's own user.
         accountingFacadeLocal.modifyBankAccount( getCallerDTO( ), accountHolder, accountNumber, sortCode, bankName, BIC, IBAN );
      }
      catch ( InvalidCommandArgumentException icae )
      {
         throw icae;
      }
      catch ( UnexpectedCommandExecutionException ucee )
      {
         throw ucee;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }
   
   public UserWebBean doViewPaymentConfigForm(
         SessionRecordDTO currentSessionDTO )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         // the payment account of the system operator is the one the invoices name
         UserDTO invoiceUser = new UserDAO( ).findSpecialUserByRole( UserRoleBean.SYSTEM_OPERATOR_ROLE );
         OrderDAO orderDAO = new OrderDAO( );
         UserWebBean userWebBean = new UserWebBean( userDTO, currentSessionDTO );
         // The bean gets the caller's account first and the operator's account second, together
         // with the payment config page caching.
         userWebBean.setPaymentAccountBean( new PaymentAccountWebBean( userWebBean.getLocale( ),
               orderDAO.findPaymentAccountForUser( userDTO.getUserName( ) ),
               orderDAO.findPaymentAccountForUser( invoiceUser.getUserName( ) ),
               new PaymentConfigPageBeanCaching( ) ) );
         return userWebBean;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public UserWebBean doViewProjectOrderForm(
         SessionRecordDTO currentSessionDTO,
         Long projectId )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         // Fetches all of the caller's project links. The loop keeps the one whose project id
         // equals projectId, and if several match, the last one wins. A null projectId matches
         // nothing, so preselectedLink stays null.
         UserProjectLinkDTO[ ] links = new ProjectDAO( ).findUserProjectLinksByUser( userDTO.getUserName( ) );
         UserProjectLinkDTO preselectedLink = null;
         for ( Iterator linkIt = Arrays.asList( links ).iterator( ); linkIt.hasNext( ); )
         {
            UserProjectLinkDTO link = ( UserProjectLinkDTO ) linkIt.next( );
            if ( link.getProjectId( ).equals( projectId ) )
               preselectedLink = link;
         }
         UserWebBean userWebBean = new UserWebBean( userDTO, currentSessionDTO );
         // All links are cached for the form, with the preselected one (possibly null) marked.
         userWebBean.cacheLinkedProjects( links, preselectedLink );
         return userWebBean;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public UserWebBean doDraftOrder(
         SessionRecordDTO currentSessionDTO,
         Long projectId,
         String quotaProfileName,
         String quotaOrderQuantity,
         String notificationProfileName,
         String notificationOrderQuantity,
         String syncProductName,
         String syncProductQuantity )
      throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         // The accounting facade builds the draft from the raw profile names and quantity strings;
         // nothing is parsed here.
         OrderRecordDTO orderRecordDTO = accountingFacadeLocal.createOrderDraft( userDTO, projectId, quotaProfileName, quotaOrderQuantity, notificationProfileName, notificationOrderQuantity, syncProductName, syncProductQuantity );
         return getOrderDecoratedUserWebBean( userDTO, currentSessionDTO, orderRecordDTO );
      }
      catch ( InvalidCommandArgumentException icae )
      {
         throw icae;
      }
      catch ( UnexpectedCommandExecutionException ucee )
      {
         throw ucee;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public UserWebBean doViewProjectUpgradeOrderSummaryForm(
         SessionRecordDTO currentSessionDTO,
         String orderRecordId )
      throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         UserPaymentAccountDTO paymentAccount = new OrderDAO( ).findPaymentAccountForUser( userDTO.getUserName( ) );
         // only the orders of the caller's own payment account are found
         Long preselectedOrderRecordId = new Long( orderRecordId );
         OrderRecordDTO orderRecordDTO = null;
         // Scans the billing contacts of the caller's own account, each carrying one order, and
         // keeps the order whose id equals the requested one. An id belonging to another account
         // is never matched and ends in the exception below.
         for ( Iterator orderRecords = paymentAccount.getBillingContacts( ).iterator( ); orderRecords.hasNext( ); )
         {
            OrderRecordDTO candidate = ( ( BillingContactDataDTO ) orderRecords.next( ) ).getOrderRecordDTO( );
            if ( candidate.getOrderRecordId( ).equals( preselectedOrderRecordId ) )
               orderRecordDTO = candidate;
         }
         if ( orderRecordDTO == null )
            throw new InvalidCommandArgumentException( "No such order #'" + orderRecordId + "'." );
         return getOrderDecoratedUserWebBean( userDTO, currentSessionDTO, orderRecordDTO );
      }
      catch ( NumberFormatException nfe )
      {
         // new Long throws NumberFormatException for null or non-numeric input such as "abc"; it
         // is reported as InvalidCommandArgumentException. This catch must come before the generic
         // Exception handler, since Java rejects a subclass catch placed after its superclass.
         throw new InvalidCommandArgumentException( "Invalid order number given: '" + orderRecordId + "'." );
      }
      catch ( InvalidCommandArgumentException icae )
      {
         throw icae;
      }
      catch ( UnexpectedCommandExecutionException ucee )
      {
         throw ucee;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }
   
   public byte[] doViewOrderBillForm(
         String orderRecordId )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // The invoice PDF is generated for the caller's user. Every failure, an
         // InvalidCommandArgumentException included, reaches the caller wrapped as
         // UnexpectedCommandExecutionException.
         return accountingFacadeLocal.createInvoicePDF( getCallerDTO( ), orderRecordId );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public UserWebBean doUserOrderReview(
         SessionRecordDTO currentSessionDTO,
         Long orderRecordId,
         boolean isWithdrawn )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         // isWithdrawn is passed on as given, and the order the facade returns is shown on the
         // summary page.
         OrderRecordDTO orderRecordDTO = accountingFacadeLocal.performUserOrderReview( userDTO, orderRecordId, isWithdrawn );
         return getOrderDecoratedUserWebBean( userDTO, currentSessionDTO, orderRecordDTO );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public UserWebBean doConcludeUpgradeOrder(
         SessionRecordDTO currentSessionDTO,
         Long projectId,
         String[ ] selectedProductArguments )
      throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         // the arguments are pairs: product name, then quantity
         ArrayList productList = new ArrayList( );
         ArrayList quantityList = new ArrayList( );
         // An odd count means a product name without a quantity: {"A","2","B"} is rejected here,
         // before the loop would read past the end at i + 1.
         if ( selectedProductArguments.length % 2 != 0 )
            throw new InvalidCommandArgumentException( "Every selected product needs a quantity." );
         // Splits the pairs into two index-aligned lists: {"A","2","B","1"} gives products [A, B]
         // and quantities [2, 1], and an empty array passes both on empty.
         for ( int i = 0; i < selectedProductArguments.length; i += 2 )
         {
            productList.add( selectedProductArguments[ i ] );
            // A quantity that is not an integer, such as "two", throws NumberFormatException,
            // which the handler below reports as InvalidCommandArgumentException.
            quantityList.add( new Integer( selectedProductArguments[ i + 1 ] ) );
         }
         OrderRecordDTO orderRecordDTO = accountingFacadeLocal.concludeOrder( userDTO, projectId, ( String[ ] ) productList.toArray( new String[ 0 ] ), ( Integer[ ] ) quantityList.toArray( new Integer[ 0 ] ) );
         return getOrderDecoratedUserWebBean( userDTO, currentSessionDTO, orderRecordDTO );
      }
      catch ( NumberFormatException nfe )
      {
         throw new InvalidCommandArgumentException( "Invalid product quantity given." );
      }
      catch ( InvalidCommandArgumentException icae )
      {
         throw icae;
      }
      catch ( UnexpectedCommandExecutionException ucee )
      {
         throw ucee;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public UserWebBean doViewQuotaOrderHistory(
         SessionRecordDTO currentSessionDTO )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         UserWebBean userWebBean = new UserWebBean( userDTO, currentSessionDTO );
         // getPaymentAccountWebBean resolves the caller again, so this view performs two user
         // lookups.
         userWebBean.setPaymentAccountBean( getPaymentAccountWebBean( currentSessionDTO ) );
         return userWebBean;
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public PaymentAccountWebBean getPaymentAccountWebBean(
         SessionRecordDTO currentSessionDTO )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         UserDTO userDTO = getCallerDTO( );
         UserPaymentAccountDTO paymentAccount = new OrderDAO( ).findPaymentAccountForUser( userDTO.getUserName( ) );
         // The locale comes from the user's own locale link rather than from getUserLocale, and
         // the bean gets the order management page caching with a null fourth argument.
         return new PaymentAccountWebBean( userDTO.getLocaleLinkDTO( ).getLocaleDTO( ).getAsLocale( ), paymentAccount, new OrderManagementPageBeanCaching( ), null );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }
   
   public ProjectConstantsWebBean getProjectConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         ProjectDAO projectDAO = new ProjectDAO( );
         return new ProjectConstantsWebBean( locale, projectDAO.findAllLicenses( ), projectDAO.findAllUserProjectRolesTypes( ) );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }
   
   public SyncConstantsWebBean getSyncConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return new SyncConstantsWebBean( );
   }
   
   public NotificationConstantsWebBean getNotificationConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         NotificationDAO notificationDAO = new NotificationDAO( );
         return new NotificationConstantsWebBean( locale, notificationDAO.findAllNotificationReportTypes( ), notificationDAO.findAllNotificationProfiles( ) );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }
   
   public TicketConstantsWebBean getTicketConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         return new TicketConstantsWebBean( locale, new TicketDAO( ).findAllQuotaProfiles( ) );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public ProductCatalogWebBean getProductCatalogWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // Only the groups that getProjectAffectingProductGroups returns appear here, whereas the
         // admin facade's catalogue uses getProductGroups.
         return new ProductCatalogWebBean( locale, accountingFacadeLocal.getProjectAffectingProductGroups( ) );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
   }

   public AccountingConfigurationWebBean getAccountingConfigurationWebBean( )
      throws UnexpectedCommandExecutionException
   {
      // There is no try block, so exceptions from the accounting facade propagate without
      // wrapping.
      return new AccountingConfigurationWebBean( accountingFacadeLocal.getAccountingConfiguration( ) );
   }

   public java.util.Locale getUserLocale( )
      throws UnexpectedCommandExecutionException
   {
      return userWebFacadeLocal.getUserLocale( );
   }

   /**
    * The user of the calling principal; the do* methods act on the logged-in user.
    */
   private UserDTO getCallerDTO( )
      throws InvalidCommandArgumentException, UnexpectedCommandExecutionException
   {
      // The principal's name is the only input, so no argument of the public methods can select a
      // different user.
      return userFacadeLocal.getUserByName( sessionCtx.getCallerPrincipal( ).getName( ) );
   }

   /**
    * The user with the one order as the payment account's selected order, as the order summary
    * pages show it.
    */
   private UserWebBean getOrderDecoratedUserWebBean(
         UserDTO userDTO,
         SessionRecordDTO currentSessionDTO,
         OrderRecordDTO orderRecordDTO )
      throws Exception
   {
      UserWebBean userWebBean = new UserWebBean( userDTO, currentSessionDTO );
      // Uses the PaymentAccountWebBean constructor that takes a single order and the order summary
      // page caching, so the bean presents this one order rather than a whole account.
      userWebBean.setPaymentAccountBean( new PaymentAccountWebBean( userWebBean.getLocale( ), orderRecordDTO, new OrderSummaryPageBeanCaching( ) ) );
      return userWebBean;
   }
}
