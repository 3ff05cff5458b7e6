package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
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
   /**
    * Static, so it is shared by every instance of the bean and is not part of the state that
    * passivation has to carry.
    */
   private final static Log logger = LogFactory.getLog(
         AccountingWebFacadeBean.class );
   /**
    * The container sets this before ejbCreate runs. isUserInRole dereferences it, so that method
    * relies on this lifecycle order.
    */
   private SessionContext sessionCtx;
   
   /**
    * Facade references that ejbCreate fills once per bean instance. Unlike the admin facade, this
    * bean wires no localisation facade.
    */
   private UserFacadeLocal userFacadeLocal;
   private UserWebFacadeLocal userWebFacadeLocal;
   private ProjectWebFacadeLocal projectWebFacadeLocal;
   private NotificationWebFacadeLocal notificationWebFacadeLocal;
   private SyncWebFacadeLocal syncWebFacadeLocal;
   private TicketWebFacadeLocal ticketWebFacadeLocal;
   private AccountingFacadeLocal accountingFacadeLocal;
   
   /**
    * Container callback. It is called once per instance, before ejbCreate.
    */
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
    * Each name must match the JNDI name of a local home whose type fits the cast. Any failing
    * create() aborts the whole instance with a CreateException, so the instance is never used with
    * some references still null.
    */
   public void ejbCreate( )
      throws CreateException
   {
      userFacadeLocal = ( ( UserFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "UserFacadeLocal" ) ).create( );
      userWebFacadeLocal = ( ( UserWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "UserWebFacadeLocal" ) ).create( );
      projectWebFacadeLocal = ( ( ProjectWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "ProjectWebFacadeLocal" ) ).create( );
      notificationWebFacadeLocal = ( ( NotificationWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "NotificationWebFacadeLocal" ) ).create( );
      syncWebFacadeLocal = ( ( SyncWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "SyncWebFacadeLocal" ) ).create( );
      ticketWebFacadeLocal = ( ( TicketWebFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "TicketWebFacadeLocal" ) ).create( );
      accountingFacadeLocal = ( ( AccountingFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "AccountingFacadeLocal" ) ).create( );
   }

   /**
    * Nothing is released here. The facade references stay on the instance until the container
    * drops it.
    */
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
      return null;
   }
   
   /**
    * Checks the role of the calling principal; the user name is not used.
    */
   public boolean isUserInRole(
         String userName,
         String userRole )
   {
      // The answer is for the principal of the current invocation, so it can differ from call to
      // call on the same bean instance. The role name is a security role reference of this bean.
      return sessionCtx.isCallerInRole( userRole );
   }

   public void doConfigMoneybookersAccount(
         String moneybookersAccountName )
      throws UnexpectedCommandExecutionException
   {
   }
   
   public void doConfigBankAccount(
         String accountHolder,
         String accountNumber,
         String sortCode,
         String bankName,
         String BIC,
         String IBAN )
      throws UnexpectedCommandExecutionException
   {
   }
   
   public UserWebBean doViewPaymentConfigForm(
         SessionRecordDTO currentSessionDTO )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public UserWebBean doViewProjectOrderForm(
         SessionRecordDTO currentSessionDTO,
         Long projectId )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   /**
    * Takes the profile or product names and their quantities as strings, for quota, notification
    * and sync, against one project.
    */
   public UserWebBean doDraftOrder(
         SessionRecordDTO currentSessionDTO,
         Long projectId,
         String quotaProfileName,
         String quotaOrderQuantity,
         String notificationProfileName,
         String notificationOrderQuantity,
         String syncProductName,
         String syncProductQuantity )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public UserWebBean doViewProjectUpgradeOrderSummaryForm(
         SessionRecordDTO currentSessionDTO,
         String orderRecordId )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public byte[] doViewOrderBillForm(
         String orderRecordId )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public UserWebBean doUserOrderReview(
         SessionRecordDTO currentSessionDTO,
         Long orderRecordId,
         boolean isWithdrawn )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   /**
    * The selected products arrive as an array of argument strings for one project.
    */
   public UserWebBean doConcludeUpgradeOrder(
         SessionRecordDTO currentSessionDTO,
         Long projectId,
         String[ ] selectedProductArguments )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public UserWebBean doViewQuotaOrderHistory(
         SessionRecordDTO currentSessionDTO )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public PaymentAccountWebBean getPaymentAccountWebBean(
         SessionRecordDTO currentSessionDTO )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public ProjectConstantsWebBean getProjectConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public SyncConstantsWebBean getSyncConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public NotificationConstantsWebBean getNotificationConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public TicketConstantsWebBean getTicketConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public ProductCatalogWebBean getProductCatalogWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public AccountingConfigurationWebBean getAccountingConfigurationWebBean( )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public java.util.Locale getUserLocale( )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
}
