/*
 * Local component view of the accounting web session bean, whose methods serve order, payment and
 * configuration pages. Most methods start with the same six parameters: three strings, an
 * InetAddress and two Dates, in a fixed order. Callers must supply all six on each call. Most
 * methods return an AccountingDecoratedUserWebBean. The exceptions are the bill method, which
 * returns bytes, and the getters, which return their own bean types. Only the three methods that
 * take user-entered values also declare RecoverableCommandException.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.accounting.web.bean.AccountingConfigurationWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.AccountingDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.constants.ProductCatalogWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;

public interface AccountingWebFacadeLocal extends EJBLocalObject {

    /**
     * Takes the six shared parameters plus one extra string. It declares
     * RecoverableCommandException as well as the nonrecoverable one, so the caller must handle
     * both outcomes.
     */
    public AccountingDecoratedUserWebBean doConfigMoneybookersAccount(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            String accountEmail) throws RecoverableCommandException, NonrecoverableCommandException;

    /**
     * Takes only the shared parameters and can fail only with NonrecoverableCommandException.
     */
    public AccountingDecoratedUserWebBean doViewPaymentConfigForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate) throws NonrecoverableCommandException;

    /**
     * The project is identified by a Long here, while some other order methods take their ids as
     * String, so callers must convert ids to the type each method expects.
     */
    public AccountingDecoratedUserWebBean doViewProjectOrderForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long projectId) throws NonrecoverableCommandException;

    /**
     * The four trailing strings form two pairs, each a profile name and a quantity. The quantities
     * arrive as unparsed strings, so any conversion or range check happens behind this interface.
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
            String notificationOrderQuantity) throws RecoverableCommandException, NonrecoverableCommandException;

    /**
     * The order is identified by a String record id, unlike doUserOrderReview, which takes a Long.
     */
    public AccountingDecoratedUserWebBean doViewProjectUpgradeOrderSummaryForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            String orderRecordId) throws NonrecoverableCommandException;

    /**
     * The only method that returns raw bytes instead of a web bean, so the caller decides how to
     * deliver the content.
     */
    public byte[] doViewOrderBillForm(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            String orderId) throws NonrecoverableCommandException;

    /**
     * Takes the order id as a Long, plus a boolean that is passed on as isWithdrawal.
     */
    public AccountingDecoratedUserWebBean doUserOrderReview(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long orderId,
            boolean isWithdrawal) throws NonrecoverableCommandException;

    /**
     * The chosen options arrive as a String array together with the Long project id. Like the
     * draft step, this method can fail recoverably.
     */
    public AccountingDecoratedUserWebBean doConcludeUpgradeOrder(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate,
            Long projectId,
            String[] upgradeOptions) throws RecoverableCommandException, NonrecoverableCommandException;

    public AccountingDecoratedUserWebBean doViewQuotaOrderHistory(
        String userName,
        String sessionId,
        InetAddress clientAddress,
        String context,
        Date startDate,
        Date endDate) throws NonrecoverableCommandException;

    /**
     * Takes the same shared parameters but returns a PaymentAccountWebBean instead of the
     * decorated user bean.
     */
    public PaymentAccountWebBean getPaymentAccountWebBean(
            String userName,
            String sessionId,
            InetAddress clientAddress,
            String context,
            Date startDate,
            Date endDate) throws NonrecoverableCommandException;

    /**
     * Takes no user or session parameters, only a Locale.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(
            Locale locale) throws NonrecoverableCommandException;

    /**
     * Besides the Locale, takes the affected object type as a plain string, not a typed value.
     */
    public ProductCatalogWebBean getProductCatalogWebBean(
            Locale locale,
            String affectedObjectType) throws NonrecoverableCommandException;

    /**
     * Passes on what reading the accounting configuration throws, unwrapped.
     */
    public AccountingConfigurationWebBean getAccountingConfigurationWebBean() throws NonrecoverableCommandException;
}
