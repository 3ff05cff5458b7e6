/*
 * Remote component view of the accounting admin session bean. It mirrors the local view method for
 * method, and each method also declares RemoteException. Calls through this view follow EJB remote
 * semantics: arguments and results are passed by value. The returned arrays and Locale are
 * therefore the caller's own copies, and changing them does not affect the server.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.rmi.RemoteException;
import java.util.Locale;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.ReviewableOrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;

public interface AccountingAdminWebFacadeRemote extends EJBObject {

    public void doReviewOrder(
            String orderRecordId,
            String orderRecordComment,
            String orderRecordState) throws NonrecoverableCommandException, RemoteException;

    public void doEnterTransaction(
            String receivedDateDay,
            String receivedDateMonth,
            String receivedDateYear,

            String amount,
            String currency,
            String account,
            String paymentType,
            String externalId,
            String comment) throws NonrecoverableCommandException, RemoteException;

    public void doCommitTransaction(String transactionId) throws NonrecoverableCommandException, RemoteException;

    public void doDeleteTransaction(String transactionId) throws NonrecoverableCommandException, RemoteException;

    public ReviewableOrderRecordWebBean[] getReviewPendingOrderRecordWebBeans() throws NonrecoverableCommandException, RemoteException;

    /**
     * Each entry carries the locale of the user behind the caller principal of this remote call,
     * not the locale of the transaction.
     */
    public EnteredPaymentTransactionWebBean[] getUnconfirmedTransactionWebBeans() throws NonrecoverableCommandException, RemoteException;

    public Locale getUserLocale(String userName) throws NonrecoverableCommandException, RemoteException;
}
