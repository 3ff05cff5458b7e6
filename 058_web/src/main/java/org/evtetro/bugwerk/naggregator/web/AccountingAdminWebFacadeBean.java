/*
 * Serves the administrative accounting pages: reviewing orders, entering, committing and deleting
 * payment transactions, drafting, creating and modifying products, editing localisations, and
 * handing out constant and configuration beans. Each public method forwards to the accounting
 * facade, a system facade or a DAO, then turns the returned DTOs into web beans that mostly use
 * the caller's locale from the user web facade. The local facades are looked up and created once
 * in ejbCreate and kept in fields for the life of the instance. The system facade is looked up
 * anew on each call that needs it. Most methods report failures as
 * UnexpectedCommandExecutionException, rethrowing an existing one unchanged and wrapping anything
 * else. Product drafting runs a command over a context object and reads its result back from that
 * context.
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
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.draft.DraftProductItemCommand;
import org.evtetro.bugwerk.naggregator.accounting.chain.product.draft.DraftProductItemContext;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductGroupDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.ProductItemDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.profile.OrderManagementPageBeanCaching;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.OrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.PaymentAccountWebBean;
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
   private final static Log logger = LogFactory.getLog(
         AccountingAdminWebFacadeBean.class );
   private SessionContext sessionCtx;
   
   /**
    * Local facades created in ejbCreate and held for the life of this bean instance; the business
    * methods call them without null checks, so they rely on ejbCreate having run.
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
    * The container calls this before ejbCreate, so sessionCtx is already set when any business
    * method runs.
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
    * Looks up each local home by its JNDI name through ServiceLocator and creates one local facade
    * per field; a failing create propagates as CreateException and the instance is not handed out.
    */
   public void ejbCreate( )
      throws CreateException
   {
      l10nFacadeLocal = ( ( L10NFacadeLocalHome ) ServiceLocator.getEjbLocalHome( L10NFacadeLocalHome.JNDI_NAME ) ).create( );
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

   /**
    * Forwards to the user facade, which takes clientAddress as its last argument rather than
    * third, and returns the session record that facade produces.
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
      return userFacadeLocal.touchSession( userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress );
   }
   
   public void doReviewOrder(
         String orderRecordId,
         String orderRecordComment,
         String orderRecordState )
      throws UnexpectedCommandExecutionException
   {
      // An UnexpectedCommandExecutionException from the facade is rethrown as it is, so it is not
      // wrapped a second time. Any other exception becomes the cause of a new
      // UnexpectedCommandExecutionException. The same pattern recurs in most methods below.
      try
      {
         // The id, comment and state name go to the accounting facade as raw strings; this method
         // does no parsing or checking of its own.
         accountingFacadeLocal.reviewOrder( orderRecordId, orderRecordComment, orderRecordState );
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
      try
      {
         // Day, month, year and amount arrive as separate strings and are forwarded unchanged,
         // with no checks made here.
         accountingFacadeLocal.enterTransaction( receivedDateDay, receivedDateMonth, receivedDateYear, amount, currency, account, paymentType, externalId, comment );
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

   public void doCommitTransaction(
         String transactionId )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // The transaction id is passed on as a string; delete below takes the same form of id.
         accountingFacadeLocal.commitTransaction( transactionId );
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

   public void doDeleteTransaction(
         String transactionId )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         accountingFacadeLocal.deleteTransaction( transactionId );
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

   public OrderRecordWebBean[ ] getReviewPendingOrderRecordWebBeans( )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         OrderDAO orderDAO = new OrderDAO( );
         // Resolves the state from the name OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE
         // first, then fetches every order in that state.
         OrderRecordDTO[ ] orderRecordDTOs = orderDAO.findOrderRecordsWithState( orderDAO.findOrderStateByName( OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE ) );
         ArrayList orderBeanList = new ArrayList( );
         // Each order becomes one web bean, and getUserLocale is called once per order. Three
         // matching orders give an array of length three in the DAO's order.
         for ( Iterator orders = Arrays.asList( orderRecordDTOs ).iterator( ); orders.hasNext( ); )
            orderBeanList.add( new OrderRecordWebBean( getUserLocale( ), ( OrderRecordDTO ) orders.next( ) ) );
         // Passing a zero-length OrderRecordWebBean array makes toArray allocate an array of that
         // runtime type, which is what lets the cast succeed.
         return ( OrderRecordWebBean[ ] ) orderBeanList.toArray( new OrderRecordWebBean[ 0 ] );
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

   public OrderRecordWebBean getOrderSummary(
         String orderId )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // Long.valueOf throws NumberFormatException for null or non-numeric text such as "12a";
         // the generic handler below wraps it as UnexpectedCommandExecutionException.
         return new OrderRecordWebBean( getUserLocale( ), accountingFacadeLocal.getOrderRecordById( Long.valueOf( orderId ) ) );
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
   
   public EnteredPaymentTransactionWebBean[ ] getUnconfirmedTransactionWebBeans( )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // Selects transactions by the literal state name "entered" and wraps each one with the
         // caller's locale.
         PaymentTransactionDTO[ ] enteredTransactions = new OrderDAO( ).findPaymentTransactionsByState( "entered" );
         ArrayList transactionBeanList = new ArrayList( );
         for ( Iterator transactions = Arrays.asList( enteredTransactions ).iterator( ); transactions.hasNext( ); )
            transactionBeanList.add( new EnteredPaymentTransactionWebBean( getUserLocale( ), ( PaymentTransactionDTO ) transactions.next( ) ) );
         return ( EnteredPaymentTransactionWebBean[ ] ) transactionBeanList.toArray( new EnteredPaymentTransactionWebBean[ 0 ] );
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

   public UserWebBean getFilteredUserTransactionView(
         String userIdentifier,
         String filterMode )
      throws InvalidCommandArgumentException,
             UnexpectedCommandExecutionException
   {
      // no user named, no user shown
      if ( userIdentifier == null || userIdentifier.length( ) == 0 )
         return null;
      // The lookup stands outside the try, so a missing user reaches the caller as
      // InvalidCommandArgumentException rather than being wrapped, and exceptions from
      // getUserByName itself also propagate unchanged.
      UserDTO userDTO = userFacadeLocal.getUserByName( userIdentifier );
      if ( userDTO == null )
         throw new InvalidCommandArgumentException( "No such user: '" + userIdentifier + "'." );
      try
      {
         // This view carries no session record, so the bean is built with null in its place.
         UserWebBean userWebBean = new UserWebBean( userDTO, null );
         // The payment account is found by the user's name and built with the order management
         // page caching; its fourth argument is null here.
         PaymentAccountWebBean paymentAccountBean = new PaymentAccountWebBean( getUserLocale( ), new OrderDAO( ).findPaymentAccountForUser( userDTO.getUserName( ) ), new OrderManagementPageBeanCaching( ), null );
         // the user's entered transactions, to be committed or deleted
         ArrayList enteredTransactions = new ArrayList( );
         // Builds beans for the entered transactions of every user, then keeps those whose user
         // name equals this user's exactly. With entered transactions for users a, b and a, user a
         // keeps two.
         EnteredPaymentTransactionWebBean[ ] unconfirmedTransactions = getUnconfirmedTransactionWebBeans( );
         for ( int i = 0; i < unconfirmedTransactions.length; i++ )
            if ( userDTO.getUserName( ).equals( unconfirmedTransactions[ i ].getUserName( ) ) )
               enteredTransactions.add( unconfirmedTransactions[ i ] );
         // When the user has no entered transactions, an empty array is set rather than null.
         paymentAccountBean.setEnteredTransactionBeans( ( EnteredPaymentTransactionWebBean[ ] ) enteredTransactions.toArray( new EnteredPaymentTransactionWebBean[ 0 ] ) );
         userWebBean.setPaymentAccountBean( paymentAccountBean );
         return userWebBean;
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
         // All product groups from the accounting facade go into the catalogue, in the locale
         // passed in rather than the caller's stored locale.
         return new ProductCatalogWebBean( locale, accountingFacadeLocal.getProductGroups( ) );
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
   
   public ProductGroupWebBean getProductGroupWebBean(
         java.util.Locale locale,
         String selectedProductGroup )
      throws UnexpectedCommandExecutionException 
   {
      try
      {
         ProductGroupDTO productGroupDTO = accountingFacadeLocal.getProductGroup( selectedProductGroup );
         // An unknown group name yields null instead of an exception, so callers must check the
         // result.
         return productGroupDTO != null ? new ProductGroupWebBean( locale, productGroupDTO ) : null;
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

   public ProductItemWebBean getProductItemWebBean(
         java.util.Locale locale,
         String selectedProductItem )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         ProductItemDTO productItemDTO = accountingFacadeLocal.getProduct( selectedProductItem );
         // Follows the same null-for-unknown rule as getProductGroupWebBean.
         return productItemDTO != null ? new ProductItemWebBean( locale, productItemDTO ) : null;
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

   public void doModifyLocalisation(
         String l10nKey,
         String langCode,
         String l10nType,
         String l10nValue )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // The system facade is not held in a field; a fresh lookup and create happen on every
         // call, here and in getSystemControlWebBean.
         SystemFacadeLocal systemFacadeLocal = ( ( SystemFacadeLocalHome ) ServiceLocator.getEjbLocalHome( SystemFacadeLocalHome.JNDI_NAME ) ).create( );
         systemFacadeLocal.modifyLocalisation( l10nKey, langCode, l10nType, l10nValue );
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
   
   public ProductItemWebBean doDraftProduct(
         String productGroup,
         String productName )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // Only the group and name fill the context. The drafted item is returned for display and
         // is not passed to createProduct.
         return new ProductItemWebBean( getUserLocale( ), draftProduct( new DraftProductItemContext( productGroup, productName ) ) );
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
      try
      {
         // Takes the same path as the two-argument form, with every product field filled into the
         // context.
         return new ProductItemWebBean( getUserLocale( ), draftProduct( new DraftProductItemContext( productGroup, productName, intervalLength, monthlyPrice, productEffect, comparable, bookable ) ) );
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
      try
      {
         // Runs the same draft command as doDraftProduct, so createProduct only ever receives a
         // DTO the command produced, and a failing draft stops creation before it.
         accountingFacadeLocal.createProduct( draftProduct( new DraftProductItemContext( productGroup, productName, intervalLength, monthlyPrice, productEffect, comparable, bookable ) ) );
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

   public void doModifyProduct(
         String productName,
         boolean comparable,
         boolean bookable )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         // Loads the stored product by name and changes only the comparable and bookable flags;
         // every other field goes back to modifyProduct as it was loaded.
         ProductItemDTO productItemDTO = accountingFacadeLocal.getProduct( productName );
         if ( productItemDTO == null )
            throw new InvalidCommandArgumentException( "No such product item: '" + productName + "'." );
         productItemDTO.setComparable( comparable );
         productItemDTO.setBookable( bookable );
         accountingFacadeLocal.modifyProduct( productItemDTO );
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
   
   public ProjectConstantsWebBean getProjectConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         ProjectDAO projectDAO = new ProjectDAO( );
         // Licenses and user-project role types are read straight from a new ProjectDAO, not
         // through a facade.
         return new ProjectConstantsWebBean( locale, projectDAO.findAllLicenses( ), projectDAO.findAllUserProjectRolesTypes( ) );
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
   
   public SyncConstantsWebBean getSyncConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         SyncDAO syncDAO = new SyncDAO( );
         // This method has no separate rethrow, so every exception, an
         // UnexpectedCommandExecutionException included, arrives wrapped in a new one.
         return new SyncConstantsWebBean( locale, syncDAO.findAllSyncTargetTypes( ), syncDAO.findAllSyncProfiles( ) );
      }
      catch ( Exception e )
      {
         throw new UnexpectedCommandExecutionException( e );
      }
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
      catch ( UnexpectedCommandExecutionException ucee )
      {
         throw ucee;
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
         // The ticket constants are built from the quota profiles alone.
         return new TicketConstantsWebBean( locale, new TicketDAO( ).findAllQuotaProfiles( ) );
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

   public AccountingConfigurationWebBean getAccountingConfigurationWebBean( )
      throws UnexpectedCommandExecutionException
   {
      // There is no try block here, so whatever the accounting facade throws propagates as
      // declared, without wrapping.
      return new AccountingConfigurationWebBean( accountingFacadeLocal.getAccountingConfiguration( ) );
   }

   public ApplicationConfigurationWebBean getSystemControlWebBean( )
      throws UnexpectedCommandExecutionException
   {
      try
      {
         SystemFacadeLocal systemFacadeLocal = ( ( SystemFacadeLocalHome ) ServiceLocator.getEjbLocalHome( SystemFacadeLocalHome.JNDI_NAME ) ).create( );
         return new ApplicationConfigurationWebBean( systemFacadeLocal.getApplicationConfiguration( ) );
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

   public java.util.Locale getUserLocale( )
      throws UnexpectedCommandExecutionException
   {
      // Delegates to the user web facade; every bean in this class built with getUserLocale() uses
      // the locale that facade reports.
      return userWebFacadeLocal.getUserLocale( );
   }

   /**
    * Runs the draft command of the accounting chain: the group is checked, the name must be new,
    * a missing effect is the group's first profile.
    */
   private ProductItemDTO draftProduct(
         DraftProductItemContext context )
      throws Exception
   {
      new DraftProductItemCommand( ).execute( context );
      // The command leaves its result in the context under the key PRODUCT_ITEM_DTO, so this read
      // only makes sense after execute has returned.
      return ( ProductItemDTO ) context.get( "PRODUCT_ITEM_DTO" );
   }
}
