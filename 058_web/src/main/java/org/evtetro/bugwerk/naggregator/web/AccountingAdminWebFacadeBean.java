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
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.OrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.ProductGroupWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.ProductItemWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.ApplicationConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;

// "AccountingAdminWebFacade"
public class AccountingAdminWebFacadeBean
   implements
      SessionBean
{
   /**
    * Static, so it is shared by every instance of the bean and is not part of the instance state
    * that passivation has to carry.
    */
   private final static Log logger = LogFactory.getLog(
         AccountingAdminWebFacadeBean.class );
   /**
    * The container sets this through setSessionContext before ejbCreate runs, so it is available
    * to every business method that needs the caller's context.
    */
   private SessionContext sessionCtx;
   
   /**
    * Facade references that ejbCreate fills once per bean instance and that are then reused for
    * every call. Until ejbCreate has completed, all of them are null.
    */
   private L10NFacadeLocal l10nFacadeLocal;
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
    * Each lookup name must be the JNDI name under which the matching local home is bound, and the
    * cast must fit the type of that home. For example, AccountingAdminWebFacadeLocalHome binds the
    * name "AccountingAdminWebFacadeLocal". A failing create() propagates as CreateException. The
    * container then discards the instance, so no half-wired facade ever serves a call. The lookups
    * are independent of one another, so their order carries no meaning.
    */
   public void ejbCreate( )
      throws CreateException
   {
      // Only this admin facade wires the localisation facade. The user-facing accounting facade
      // does not hold one.
      l10nFacadeLocal = ( ( L10NFacadeLocalHome ) ServiceLocator.getEjbLocalHome( "L10NFacadeLocal" ) ).create( );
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

   /**
    * Has the same signature as touchSession on AccountingWebFacadeBean, so both facades take the
    * same session data from the web tier.
    */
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
   
   public void doReviewOrder(
         String orderRecordId,
         String orderRecordComment,
         String orderRecordState )
      throws UnexpectedCommandExecutionException
   {
   }

   /**
    * The received date arrives split into day, month and year strings. Amount and currency also
    * arrive as strings, alongside the account and payment type.
    */
   public void doEnterTransaction(
         String receivedDateDay,
         String receivedDateMonth,
         String receivedDateYear,
         String amount,
         String currency,
         String account,
         String paymentType,
         String externalId,
         String comment )
      throws UnexpectedCommandExecutionException
   {
   }

   public void doCommitTransaction(
         String transactionId )
      throws UnexpectedCommandExecutionException
   {
   }

   public void doDeleteTransaction(
         String transactionId )
      throws UnexpectedCommandExecutionException
   {
   }

   public OrderRecordWebBean[ ] getReviewPendingOrderRecordWebBeans( )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public OrderRecordWebBean getOrderSummary(
         String orderId )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public EnteredPaymentTransactionWebBean[ ] getUnconfirmedTransactionWebBeans( )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public UserWebBean getFilteredUserTransactionView(
         String userIdentifier,
         String filterMode )
      throws InvalidCommandArgumentException,
             UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public ProductCatalogWebBean getProductCatalogWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }
   
   public ProductGroupWebBean getProductGroupWebBean(
         java.util.Locale locale,
         String selectedProductGroup )
      throws UnexpectedCommandExecutionException 
   {
      return null;
   }

   public ProductItemWebBean getProductItemWebBean(
         java.util.Locale locale,
         String selectedProductItem )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public void doModifyLocalisation(
         String l10nKey,
         String langCode,
         String l10nType,
         String l10nValue )
      throws UnexpectedCommandExecutionException
   {
   }
   
   public ProductItemWebBean doDraftProduct(
         String productGroup,
         String productName )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   /**
    * Overload of the two-argument draft that also takes the interval length, monthly price, effect
    * and the comparable and bookable flags. Its parameters match doCreateProduct one for one.
    */
   public ProductItemWebBean doDraftProduct(
         String productGroup,
         String productName,
         Short intervalLength,
         Long monthlyPrice,
         String productEffect,
         boolean comparable,
         boolean bookable )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public void doCreateProduct(
         String productGroup,
         String productName,
         Short intervalLength,
         Long monthlyPrice,
         String productEffect,
         boolean comparable,
         boolean bookable )
      throws UnexpectedCommandExecutionException
   {
   }

   public void doModifyProduct(
         String productName,
         boolean comparable,
         boolean bookable )
      throws UnexpectedCommandExecutionException
   {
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

   public AccountingConfigurationWebBean getAccountingConfigurationWebBean( )
      throws UnexpectedCommandExecutionException
   {
      return null;
   }

   public ApplicationConfigurationWebBean getSystemControlWebBean( )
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
