/*
 * Session bean that gives an administrative web layer access to accounting. It records order
 * reviews and payment transactions, and it lists the orders and transactions that are waiting for
 * action. The four write methods pass their arguments unchanged to an accounting facade, which is
 * created once in ejbCreate. The two listing methods skip that facade: each makes a new OrderDAO
 * and wraps every returned DTO in a web bean. Every business method except getUserLocale logs a
 * debug entry marker and turns any exception into an UnexpectedCommandExecutionException. The
 * container must call setSessionContext and ejbCreate before any business method, because the
 * methods read fields that only those two calls set.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.accounting.OrderDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBean;
import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.ReviewableOrderRecordWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.UserWebFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.web.UserWebFacadeLocalHome;

public class AccountingAdminWebFacadeBean implements SessionBean {

    /**
     * Shared by all instances; the entry and exit traces are logged at debug level, and only a
     * failed ejbCreate is logged at error level.
     */
    private static final Log logger = LogFactory.getLog(AccountingAdminWebFacadeBean.class);

    /**
     * Set by the container and read only in getUnconfirmedTransactionWebBeans, to get the caller
     * principal's name.
     */
    private SessionContext sessionCtx;

    /**
     * Used only to load the calling user's record, whose locale is attached to each listed
     * transaction.
     */
    private UserFacadeLocal userFacadeLocal;
    /**
     * Target of doReviewOrder, doEnterTransaction, doCommitTransaction and doDeleteTransaction.
     */
    private AccountingFacadeLocal accountingFacadeLocal;
    /**
     * Used only by getUserLocale.
     */
    private UserWebFacadeLocal userWebFacadeLocal;

    @Override
    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    /**
     * Looks up the three local homes through ServiceLocator and creates one facade from each, in
     * the order user, accounting, user web. The first failure skips the remaining lookups, is
     * logged and becomes a CreateException, so creation fails instead of leaving a later field
     * null for the business methods.
     */
    public void ejbCreate() throws CreateException {
        try {
            this.userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
            this.accountingFacadeLocal = ((AccountingFacadeLocalHome)ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
            this.userWebFacadeLocal = ((UserWebFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserWebFacadeLocalHome.JNDI_NAME)).create();
        } catch (Exception e) {
            logger.error(e, e);
            throw new CreateException("Caught NamingException: " + e);
        }
    }

    @Override
    public void ejbRemove() throws EJBException {
    }

    @Override
    public void ejbActivate() throws EJBException {
    }

    @Override
    public void ejbPassivate() throws EJBException {
    }

    /**
     * Forwards the id, comment and target state as given; this bean does no checking, so any
     * rejection comes from the facade, wrapped by the catch below.
     */
    public void doReviewOrder(
            String orderRecordId,
            String orderRecordComment,
            String orderRecordState) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->doReviewOrder").toString());
        try {
            accountingFacadeLocal.reviewOrder(orderRecordId, orderRecordComment, orderRecordState);
        } catch(Exception e) {
            // The exit marker is logged together with the exception before wrapping, so a debug
            // trace shows where a failed call ended.
            logger.debug(new ToStringBuilder(this).append("<--doReviewOrder").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
        }
        logger.debug(new ToStringBuilder(this).append("<--doReviewOrder").toString());
    }

    /**
     * The received date arrives as separate day, month and year strings and is forwarded, with the
     * other six strings, in the same order. No parsing happens here, so a malformed date or amount
     * can only fail inside the facade and then reaches the caller wrapped.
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
            String comment) throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this).append("-->doReviewOrder").toString());

        try {
            accountingFacadeLocal.enterTransaction(
                    receivedDateDay,
                    receivedDateMonth,
                    receivedDateYear,
                    amount,
                    currency,
                    account,
                    paymentType,
                    externalId,
                    comment);
        } catch(Exception e) {
            logger.debug(new ToStringBuilder(this).append("<--doReviewOrder").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
        }
        logger.debug(new ToStringBuilder(this).append("<--doReviewOrder").toString());
    }

    /**
     * Forwards the transaction id string untouched; a failure inside the facade comes back
     * wrapped.
     */
    public void doCommitTransaction(String transactionId) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->doCommitTransaction").toString());
        try {
            accountingFacadeLocal.commitTransaction(transactionId);
        } catch(Exception e) {
            logger.debug(new ToStringBuilder(this).append("<--doCommitTransaction").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
        }
        logger.debug(new ToStringBuilder(this).append("<--doCommitTransaction").toString());
    }

    /**
     * Same pattern as doCommitTransaction, calling the facade's delete operation instead.
     */
    public void doDeleteTransaction(String transactionId) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->doDeleteTransaction").toString());
        try {
            accountingFacadeLocal.deleteTransaction(transactionId);
        } catch(Exception e) {
            logger.debug(new ToStringBuilder(this).append("<--doDeleteTransaction").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
        }
        logger.debug(new ToStringBuilder(this).append("<--doDeleteTransaction").toString());
    }

    /**
     * Resolves the order state named ADMIN_CONFIRMATION_PENDING_STATE, fetches the order records
     * in that state and wraps each one in a ReviewableOrderRecordWebBean, keeping the order the
     * DAO returned. A debug exit marker is written only when the call fails.
     */
    public ReviewableOrderRecordWebBean[] getReviewPendingOrderRecordWebBeans() throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getReviewPendingOrderRecordWebBeans").toString());
        try {
            OrderDAO orderDAO = new OrderDAO();

            // The state name is first turned into a state object, which is then used as the search
            // key; a failure in either lookup falls to the catch.
            OrderRecordDTO[] orderRecordDTOs = orderDAO.findOrderRecordsWithState(orderDAO.findOrderStateByName(OrderRecordStateBean.ADMIN_CONFIRMATION_PENDING_STATE));

            ArrayList orderBeanList = new ArrayList();
            for(Iterator orders = Arrays.asList(orderRecordDTOs).iterator();orders.hasNext();) {
                OrderRecordDTO orderRecordDTO = (OrderRecordDTO)orders.next();
                orderBeanList.add(new ReviewableOrderRecordWebBean(orderRecordDTO));
            }

            // A zero-length array lets toArray allocate a typed array of the list's size. Three
            // records give a length-3 array, and no records give an empty array, not null.
            return (ReviewableOrderRecordWebBean[])orderBeanList.toArray(new ReviewableOrderRecordWebBean[0]);
        } catch(Exception e) {
            logger.debug(new ToStringBuilder(this).append("<--getReviewPendingOrderRecordWebBeans").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    /**
     * Lists the payment transactions in the state named "entered" and pairs each one with the
     * calling user's locale when building its web bean.
     */
    public EnteredPaymentTransactionWebBean[] getUnconfirmedTransactionWebBeans() throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUnconfirmedTransactionWebBeans").toString());
        try {
            OrderDAO orderDAO = new OrderDAO();

            // The caller's user record is loaded before the transaction query and is loaded even
            // when that query finds nothing.
            UserDTO userDTO = userFacadeLocal.getUserByName(sessionCtx.getCallerPrincipal().getName());

            // The state is matched by this literal name, not by a shared constant as in the order
            // listing above.
            PaymentTransactionDTO[] enteredTransactions = orderDAO.findPaymentTransactionsByState("entered");

            ArrayList transactionBeanList = new ArrayList();
            for(Iterator transactions = Arrays.asList(enteredTransactions).iterator();transactions.hasNext();) {
                PaymentTransactionDTO transactionDTO = (PaymentTransactionDTO)transactions.next();
                // The locale chain is walked again for each transaction, but it always starts from
                // the same userDTO, so every bean in one result gets the same locale.
                transactionBeanList.add(new EnteredPaymentTransactionWebBean(userDTO.getLocaleLinkDTO().getLocaleDTO().getAsLocale(), transactionDTO));
            }

            return (EnteredPaymentTransactionWebBean[])transactionBeanList.toArray(new EnteredPaymentTransactionWebBean[0]);
        } catch(Exception e) {
            logger.debug(new ToStringBuilder(this).append("<--getUnconfirmedTransactionWebBeans").append(e).toString());
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    /**
     * Plain delegation with no logging and no wrapping, so whatever the user web facade throws
     * reaches the caller unchanged.
     */
    public Locale getUserLocale(String userName) throws NonrecoverableCommandException {
        return userWebFacadeLocal.getUserLocale(userName);
    }
}
