package org.evtetro.bugwerk.naggregator.accounting.web.bean.management;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.accounting.web.bean.PaymentTransactionWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

/**
 * View bean of an entered, not yet confirmed payment transaction, for the accountant's listing.
 * Adds the name of the user whose payment account the transaction belongs to.
 */
public class EnteredPaymentTransactionWebBean extends PaymentTransactionWebBean {

    private String userName;

    public EnteredPaymentTransactionWebBean() {
    }

    public EnteredPaymentTransactionWebBean(Locale l, PaymentTransactionDTO paymentTransactionDTO) throws DAOException {
	super(l, paymentTransactionDTO);
	this.userName = paymentTransactionDTO.getUserName();
    }

    public String getUserName() {
	return userName;
    }

    public void setUserName(String userName) {
	this.userName = userName;
    }
}
