package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.management.EnteredPaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;

/**
 * EXTENSION POINT
 *
 * Web bean for a user's payment account; fields and functionality can be
 * added here as needed. The balance, order records, transactions and the
 * Moneybookers and bank accounts are those of the accounting web bean it extends.
 */
public class PaymentAccountWebBean extends org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentAccountWebBean {

    /**
     * The account's transactions still in state "entered" (left out of the transaction beans),
     * which the accountant commits or deletes.
     */
    private EnteredPaymentTransactionWebBean[] enteredTransactionBeans = new EnteredPaymentTransactionWebBean[0];

    public PaymentAccountWebBean() {
    }

    public PaymentAccountWebBean(Locale l, UserPaymentAccountDTO userPaymentAccountDTO, AbstractWebBeanCacheProfile cacheProfile, Long orderRecordId) throws DAOException {
        super(l, userPaymentAccountDTO, cacheProfile, orderRecordId);
    }

    public PaymentAccountWebBean(Locale l, OrderRecordDTO orderRecordDTO, AbstractWebBeanCacheProfile cacheProfile) throws DAOException {
        super(l, orderRecordDTO, cacheProfile);
    }

    public PaymentAccountWebBean(Locale l, UserPaymentAccountDTO subjectPaymentAccountDTO, UserPaymentAccountDTO mbPaymentAccount, AbstractWebBeanCacheProfile cacheProfile) throws DAOException {
        super(l, subjectPaymentAccountDTO, mbPaymentAccount, cacheProfile);
    }

    public EnteredPaymentTransactionWebBean[] getEnteredTransactionBeans() {
        return enteredTransactionBeans;
    }

    public void setEnteredTransactionBeans(EnteredPaymentTransactionWebBean[] enteredTransactionBeans) {
        this.enteredTransactionBeans = enteredTransactionBeans;
    }
}
