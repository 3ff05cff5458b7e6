/*
 * Converts one payment transaction into display fields. The integer amount becomes a two-decimal
 * value, and the optional received and processed dates become text. Comment, currency, external id
 * and the linked order record's id are copied, and state and type are wrapped in localised beans.
 * Only the converted amount is kept; the integer amount is not stored.
 */
package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.PaymentTransactionDTO;

public class PaymentTransactionWebBean {

	private Long paymentTransactionId;
	private Long orderRecordId;
	private BigDecimal amount;
	private String receivedDate;
	private String processedDate;
	private String comment;
	private String currency;
	private String externalId;
	private PaymentTransactionStateWebBean transactionStateBean;
	private PaymentTransactionTypeWebBean transactionTypeBean;
	
	/**
	 * Leaves all fields null; values then come only through setters.
	 */
	public PaymentTransactionWebBean() {
	}
	
	public PaymentTransactionWebBean(Locale locale, PaymentTransactionDTO paymentTransactionDTO) {
		paymentTransactionId = paymentTransactionDTO.getPaymentTransactionId();
		// The amount must be non-null. Dividing by 100 at scale 2 turns 2500 into 25.00, and since
		// the input is whole, the rounding mode never alters it.
		amount = new BigDecimal(paymentTransactionDTO.getAmount().longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
		// Each date is formatted only when present, as year.month.day hour:minute on a 24-hour
		// clock; an absent date leaves its text null.
		if (paymentTransactionDTO.getReceivedDate() != null)
      receivedDate = new SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(
          paymentTransactionDTO.getReceivedDate());
		if (paymentTransactionDTO.getProcessedDate() != null)
			processedDate = new SimpleDateFormat("yyyy.MM.dd HH:mm", locale).format(
				paymentTransactionDTO.getProcessedDate());
		comment = paymentTransactionDTO.getComment();
		currency = paymentTransactionDTO.getCurrency();
		externalId = paymentTransactionDTO.getExternalTransactionId();
		// The transaction must link to an order record; only the record's id is kept, not the
		// record itself.
		orderRecordId = paymentTransactionDTO.getOrderRecord().getOrderRecordId();
		
		// State and type labels are looked up once here with the same locale. Later setters can
		// replace the beans, but nothing localises them again.
		transactionStateBean = new PaymentTransactionStateWebBean(locale, paymentTransactionDTO.getPaymentTransactionState());
		transactionTypeBean = new PaymentTransactionTypeWebBean(locale, paymentTransactionDTO.getPaymentTransactionType());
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
	
	public void setTransactionStateBean(
			PaymentTransactionStateWebBean transactionStateBean) {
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
	
	public String getExternalId() {
		return externalId;
	}
	
	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}
}
