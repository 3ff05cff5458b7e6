/*
 * Local component view of the accounting admin session bean, for callers in the same JVM. It
 * declares the same seven business methods as the bean, one for one. A bean method is reachable
 * through this view only if it is declared here. None of the methods declares RemoteException, and
 * every one declares NonrecoverableCommandException.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.ReviewableOrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;

public interface AccountingAdminWebFacadeLocal extends EJBLocalObject {

    public void doReviewOrder(
            String orderRecordId,
            String orderRecordComment,
            String orderRecordState) throws NonrecoverableCommandException;

    public void doEnterTransaction(
            String receivedDateDay,
            String receivedDateMonth,
            String receivedDateYear,

            String amount,
            String currency,
            String account,
            String paymentType,
            String externalId,
            String comment) throws NonrecoverableCommandException;

    public void doCommitTransaction(String transactionId) throws NonrecoverableCommandException;

    public void doDeleteTransaction(String transactionId) throws NonrecoverableCommandException;

    /**
     * The bean returns an empty array, never null, when no order is pending.
     */
    public ReviewableOrderRecordWebBean[] getReviewPendingOrderRecordWebBeans() throws NonrecoverableCommandException;

    public EnteredPaymentTransactionWebBean[] getUnconfirmedTransactionWebBeans() throws NonrecoverableCommandException;

    public Locale getUserLocale(String userName) throws NonrecoverableCommandException;
}
