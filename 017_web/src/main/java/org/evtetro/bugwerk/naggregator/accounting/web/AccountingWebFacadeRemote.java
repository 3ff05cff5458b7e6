/*
 * Remote component view of the accounting web session bean. It matches the local view's fifteen
 * methods, and each method also declares RemoteException. Because this is an EJB remote view, the
 * InetAddress, Date, Locale and array arguments are passed by value. Changes the server makes to a
 * Date or to the upgrade options array are therefore never seen by the caller. Results, including
 * the bill bytes, likewise arrive as the caller's own copies. The same three methods that take
 * user-entered values declare RecoverableCommandException here as well.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.accounting.web.bean.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.AccountingDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.constants.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;

public interface AccountingWebFacadeRemote extends EJBObject {

    /**
     * A remote caller handles three outcomes: a recoverable failure, a nonrecoverable failure and
     * a RemoteException from the transport.
     */
    public AccountingDecoratedUserWebBean doConfigMoneybookersAccount(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            String accountEmail) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

    public AccountingDecoratedUserWebBean doViewPaymentConfigForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate) throws NonrecoverableCommandException, RemoteException;

    public AccountingDecoratedUserWebBean doViewProjectOrderForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long projectId) throws NonrecoverableCommandException, RemoteException;

    /**
     * The two name and quantity pairs cross the wire as strings, so their format is not checked
     * until the server receives them.
     */
    public AccountingDecoratedUserWebBean doDraftOrder(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long projectId,
            String quotaProfileName,
            String quotaOrderQuantity,
            String notificationProfileName,
            String notificationOrderQuantity) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

    public AccountingDecoratedUserWebBean doViewProjectUpgradeOrderSummaryForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            String orderRecordId) throws NonrecoverableCommandException, RemoteException;

    /**
     * The bill arrives as a serialized byte array, so the whole content is copied to the caller in
     * one response.
     */
    public byte[] doViewOrderBillForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            String orderId) throws NonrecoverableCommandException, RemoteException;

    /**
     * The Long and boolean arguments are passed as in the local view; only the transport failure
     * is added.
     */
    public AccountingDecoratedUserWebBean doUserOrderReview(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long orderId,
            boolean isWithdrawal) throws NonrecoverableCommandException, RemoteException;

    /**
     * The options array is serialized, so the caller's array is never changed by the call.
     */
    public AccountingDecoratedUserWebBean doConcludeUpgradeOrder(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long projectId,
            String[] upgradeOptions) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

    public AccountingDecoratedUserWebBean doViewQuotaOrderHistory(
        String userName,
        String sessionId,
        InetAddress clientAddress,
        String context,
        Date startDate,
        Date endDate) throws NonrecoverableCommandException, RemoteException;

    /**
     * Uses the same six shared parameters as the order methods but returns a different bean type.
     */
    public PaymentAccountWebBean getPaymentAccountWebBean(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate) throws NonrecoverableCommandException, RemoteException;

    /**
     * Needs only a Locale, with no user context.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(
            Locale locale) throws NonrecoverableCommandException, RemoteException;

    /**
     * The affected object type is a free string, so a mismatch is detected only on the server.
     */
    public ProductCatalogWebBean getProductCatalogWebBean(
            Locale locale,
            String affectedObjectType) throws NonrecoverableCommandException, RemoteException;

    /**
     * Declares the same checked exception as the local view, plus RemoteException.
     */
    public AccountingConfigurationWebBean getAccountingConfigurationWebBean() throws NonrecoverableCommandException, RemoteException;    
}
