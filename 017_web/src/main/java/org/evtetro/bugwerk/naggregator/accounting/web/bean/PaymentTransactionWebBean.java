/*
 * Turns a payment transaction DTO into display-ready values. The amount is scaled from hundredths
 * to two decimals, and the received and processed timestamps become formatted strings. The state
 * and type become localised sub-beans built from their own DTOs. PaymentAccountWebBean builds one
 * of these for each transaction it keeps.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;

public class PaymentTransactionWebBean {

    private Long paymentTransactionId;
    private Long orderRecordId;
	private BigDecimal amount;
	/**
	 * Both date strings stay null when the DTO has no matching date.
	 */
	private String receivedDate;
	private String processedDate;
	private String comment;
	private String currency;

	private PaymentTransactionStateWebBean transactionStateBean;
    private PaymentTransactionTypeWebBean transactionTypeBean;

    public PaymentTransactionWebBean() {
    }
	
    /**
     * Needs non-null amount, state DTO and type DTO, because each one is dereferenced here or in
     * the sub-bean constructors.
     */
    public PaymentTransactionWebBean(Locale l, PaymentTransactionDTO paymentTransactionDTO) throws DAOException {
	this .paymentTransactionId = paymentTransactionDTO.getPaymentTransactionId();
	// longValue drops any fraction, and the value is then divided by 100 at scale 2, half-up. For
	// example, 2599 becomes 25.99.
	BigDecimal amount = new BigDecimal((double) paymentTransactionDTO.getAmount().longValue());
	
	amount = amount.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
	this.amount = amount;
	// A new formatter is made for each date, using the pattern year.month.day hour:minute with
	// two-digit fields; the locale affects only locale-dependent format symbols.
	if(paymentTransactionDTO.getReceivedDate()!=null) this.receivedDate = new SimpleDateFormat("yyyy.MM.dd HH:mm",l).format(paymentTransactionDTO.getReceivedDate());
	if(paymentTransactionDTO.getProcessedDate()!=null) this.processedDate= new SimpleDateFormat("yyyy.MM.dd HH:mm",l).format(paymentTransactionDTO.getProcessedDate());
	this.comment = paymentTransactionDTO.getComment();
	this.currency = paymentTransactionDTO.getCurrency();
	// Keeps only the order record id, not an order bean, so linking a transaction to its order has
	// to be done by id.
	this.orderRecordId = paymentTransactionDTO.getOrderRecordId();

	// Each sub-bean looks up its own label, so a transaction triggers two localisation lookups.
	this.transactionStateBean = new PaymentTransactionStateWebBean(l, paymentTransactionDTO.getPaymentTransactionStateDTO());
	this.transactionTypeBean = new PaymentTransactionTypeWebBean(l, paymentTransactionDTO.getPaymentTransactionTypeDTO());

    }
    

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

    public Long getPaymentTransactionId() {
	return paymentTransactionId;
    }

    public void setPaymentTransactionId(Long paymentTransactionId) {
	this.paymentTransactionId = paymentTransactionId;
    }

	public PaymentTransactionStateWebBean getTransactionStateBean() {
		return transactionStateBean;
	}

	public void setTransactionStateBean(PaymentTransactionStateWebBean transactionStateBean) {
		this.transactionStateBean = transactionStateBean;
	}

	public PaymentTransactionTypeWebBean getTransactionTypeBean() {
		return transactionTypeBean;
	}

	public void setTransactionTypeBean(PaymentTransactionTypeWebBean transactionTypeBean) {
		this.transactionTypeBean = transactionTypeBean;
	}

	public String getProcessedDate() {
		return processedDate;
	}

	public void setProcessedDate(String processedDate) {
		this.processedDate = processedDate;
	}

	public String getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}

	public Long getOrderRecordId() {
		return orderRecordId;
	}

	public void setOrderRecordId(Long orderRecordId) {
		this.orderRecordId = orderRecordId;
	}
	
	

}
