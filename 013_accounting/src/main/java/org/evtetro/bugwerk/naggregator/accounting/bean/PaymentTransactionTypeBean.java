package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Holds a transaction type code and its localisation key. Unlike the other accounting beans it has
 * no integrity check, so either field may stay null.
 */
public class PaymentTransactionTypeBean implements Serializable {

	public static final String MONEYBOOKERS_RECEIPT_TYPE = "moneybookers_receipt";
	public static final String BANK_TRANSFER_RECEIPT_TYPE = "bank_transfer_receipt";
	public static final String CLEARING_TYPE = "clearing";

	private String transactionType;
	private String l10NKey;
	
	/**
	 * Creates an empty bean instance
	 */
	public PaymentTransactionTypeBean() {
	}
	
	/**
	 * Creates an initialized instance
	 * 
	 * @param type
	 * 			Transaction type
	 */
	public PaymentTransactionTypeBean( final String type ) {
		setTransactionType(type);
	}
	
	/**
	 * Clone constructor
	 */
	public PaymentTransactionTypeBean( final PaymentTransactionTypeBean bean ) {

		// The source bean must not be null. Both fields are Strings, so copying the references
		// gives an independent copy.
		this.setL10NKey( bean.getL10NKey() );
		this.setTransactionType( bean.getTransactionType() );
	}
	
	/**
	 * @return the l10NKey
	 */
	public String getL10NKey() {
		return l10NKey;
	}

	/**
	 * @param key_
	 *            the l10NKey to set
	 */
	public void setL10NKey(final String key_) {
		l10NKey = key_;
	}

	/**
	 * @return the transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType( final String transactionType ) {
		this.transactionType = transactionType;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("transactionType", getTransactionType()).append("l10NKey",
				getL10NKey()).toString();
	}
}
