/*
 * Declares the methods that callers reach through the container's local view of the accounting
 * admin web facade. Each signature matches a public method of AccountingAdminWebFacadeBean, which
 * carries the behaviour. Callers obtain an instance from AccountingAdminWebFacadeLocalHome.create
 * and then call these methods directly. Failures surface mostly as
 * UnexpectedCommandExecutionException, with InvalidCommandArgumentException reserved for the user
 * transaction view.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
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

/**
 * Local interface of the accounting admin web facade.
 */
public interface AccountingAdminWebFacadeLocal
   extends
      EJBLocalObject
{
   /**
    * The client address is the third argument here, but the bean forwards it last to the user
    * facade.
    */
   public SessionRecordDTO touchSession(
         String userName,
         String externalSessionId,
         InetAddress clientAddress,
         String facadeName,
         java.util.Date sessionCreationDate,
         java.util.Date sessionLastTouched )
      throws UnexpectedCommandExecutionException;

   public void doReviewOrder(
         String orderRecordId,
         String orderRecordComment,
         String orderRecordState )
      throws UnexpectedCommandExecutionException;

   /**
    * Every field arrives as a string, including the date parts and the amount; the bean does no
    * parsing before forwarding them.
    */
   public void doEnterTransaction(
         String receivedDateDayString,
         String receivedDateMonthString,
         String receivedDateYearString,
         String amountString,
         String currencyName,
         String accountCode,
         String paymentTypeCode,
         String externalId,
         String comment )
      throws UnexpectedCommandExecutionException;
   
   public void doCommitTransaction(
         String transactionIdStr )
      throws UnexpectedCommandExecutionException;
   
   public void doDeleteTransaction(
         String transactionIdStr )
      throws UnexpectedCommandExecutionException;

   public OrderRecordWebBean[ ] getReviewPendingOrderRecordWebBeans( )
      throws UnexpectedCommandExecutionException;

   /**
    * The id must parse as a long; otherwise the bean reports UnexpectedCommandExecutionException.
    */
   public OrderRecordWebBean getOrderSummary(
         String orderIdStr )
      throws UnexpectedCommandExecutionException;

   public EnteredPaymentTransactionWebBean[ ] getUnconfirmedTransactionWebBeans( )
      throws UnexpectedCommandExecutionException;
   
   /**
    * A null or empty user name returns null, and a name with no user raises
    * InvalidCommandArgumentException; this is the only method in the interface that declares it.
    */
   public UserWebBean getFilteredUserTransactionView(
         String userName,
         String transactionStateName )
      throws InvalidCommandArgumentException,
             UnexpectedCommandExecutionException;
   
   public ProductCatalogWebBean getProductCatalogWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException;

   /**
    * Returns null when no group has the given name; getProductItemWebBean below does the same for
    * products.
    */
   public ProductGroupWebBean getProductGroupWebBean(
         java.util.Locale locale,
         String productGroupName )
      throws UnexpectedCommandExecutionException;

   public ProductItemWebBean getProductItemWebBean(
         java.util.Locale locale,
         String productItemName )
      throws UnexpectedCommandExecutionException;

   public void doModifyLocalisation(
         String l10nKey,
         String languageCode,
         String keyTypeName,
         String translation )
      throws UnexpectedCommandExecutionException;
   
   public ProductItemWebBean doDraftProduct(
         String accountingGroupName,
         String productName )
      throws UnexpectedCommandExecutionException;
   
   public ProductItemWebBean doDraftProduct(
         String accountingGroupName,
         String productName,
         Short numberOfMonthsStr,
         Long priceInCurrentCurrencyStr,
         String productEffectName,
         boolean isComparable,
         boolean isBookable )
      throws UnexpectedCommandExecutionException;

   /**
    * The bean drafts the product with the same command as doDraftProduct before creating it, so
    * both accept the same arguments.
    */
   public void doCreateProduct(
         String productGroupName,
         String productName,
         Short numberOfMonthsStr,
         Long priceInCurrentCurrencyStr,
         String productEffectName,
         boolean isComparable,
         boolean isBookable )
      throws UnexpectedCommandExecutionException;
   
   /**
    * The first argument is looked up as a product name, and only the two flags are changed.
    */
   public void doModifyProduct(
         String accountingItemIdStr,
         boolean comparableFlag,
         boolean bookableFlag )
      throws UnexpectedCommandExecutionException;

   public ProjectConstantsWebBean getProjectConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException;

   public SyncConstantsWebBean getSyncConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException;

   public NotificationConstantsWebBean getNotificationConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException;

   public TicketConstantsWebBean getTicketConstantsWebBean(
         java.util.Locale locale )
      throws UnexpectedCommandExecutionException;
   
   public AccountingConfigurationWebBean getAccountingConfigurationWebBean( )
      throws UnexpectedCommandExecutionException;

   /**
    * Returns the application configuration, read through a system facade created for this call.
    */
   public ApplicationConfigurationWebBean getSystemControlWebBean( )
      throws UnexpectedCommandExecutionException;

   public java.util.Locale getUserLocale( )
      throws UnexpectedCommandExecutionException;
}
