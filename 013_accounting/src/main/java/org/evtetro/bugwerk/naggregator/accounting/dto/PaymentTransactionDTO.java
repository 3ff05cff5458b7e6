/*
 * Payment transaction bean whose state and type are stored as DTOs. It is built either as a
 * drafted incoming payment or as a cleared booking of an order. The copy constructor copies the
 * order record, when one is present, and the state and type, so the copy shares none of them with
 * the original. Each constructor that fills these stores DTO instances, which
 * getPaymentTransactionStateDTO and getPaymentTransactionTypeDTO cast back.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBean;
import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;

public class PaymentTransactionDTO extends PaymentTransactionBean {

	// constructors
	
	public PaymentTransactionDTO() {}
	
	public PaymentTransactionDTO(PaymentTransactionDTO originalBean) {
		super(originalBean);

		// The order record is optional and is copied only when set. It must then be an
		// OrderRecordDTO, whose copy constructor also copies the order's items.
		if(originalBean.getOrderRecord()!= null) {
			this.setOrderRecord(new OrderRecordDTO((OrderRecordDTO)originalBean.getOrderRecord()));
		}
		
		// State and type are copied unconditionally, and each must already be a DTO or the cast
		// throws ClassCastException.
		this.setPaymentTransactionState(new PaymentTransactionStateDTO(
				(PaymentTransactionStateDTO)originalBean.getPaymentTransactionState()));
		
		this.setPaymentTransactionType(new PaymentTransactionTypeDTO(
				(PaymentTransactionTypeDTO)originalBean.getPaymentTransactionType()));
	}
	
	/**
	 * Creates new payment transaction records in the <code>drafted</code> state.
	 */
	public PaymentTransactionDTO(String userName, Long amount,
			String currency, Date receivedDate,
			String paymentTransactionTypeName, String externalTransactionId,
			String comment) {
		
		super(userName, amount, currency, receivedDate,
				paymentTransactionTypeName, externalTransactionId, comment);
		
		// The type is stored again as a DTO built from the same name, so the stored type is a DTO
		// whatever the bean constructor kept. The state always starts as drafted.
		this.setPaymentTransactionType(new PaymentTransactionTypeDTO(paymentTransactionTypeName));
		this.setPaymentTransactionState(new PaymentTransactionStateDTO(PaymentTransactionStateBean.DRAFTED_STATE));
	}
	
	/**
	 * Creates new payment transaction records that represent a clearing process
	 * (=order booking). Their state will be <code>cleared</code>.
	 */
	public PaymentTransactionDTO(String userName, OrderRecordDTO orderRecord, String comment) {
		super(userName, orderRecord, comment);

		// An order booking always gets the clearing type and the cleared state.
		this.setPaymentTransactionType(new PaymentTransactionTypeDTO(PaymentTransactionTypeBean.CLEARING_TYPE));
		this.setPaymentTransactionState(new PaymentTransactionStateDTO(PaymentTransactionStateBean.CLEARED_STATE));
	}
	
	// getters and setters
	
	public Long getPaymentTransactionId() {
		return super.getPaymentTransactionId();
	}

	public Long getAmount() {
		return super.getAmount();
	}

	public String getComment() {
		return super.getComment();
	}

	public String getCurrency() {
		return super.getCurrency();
	}
	
	public OrderRecordBean getOrderRecord() {
		return super.getOrderRecord();
	}

	public Date getProcessedDate() {
		return super.getProcessedDate();
	}
	
	public Date getReceivedDate() {
		return super.getReceivedDate();
	}

	public Date getAccountRemovedDate() {
		return super.getAccountRemovedDate();
	}

	public String getAccountRemovedComment() {
		return super.getAccountRemovedComment();
	}
	
	public String getUserName() {
		return super.getUserName();
	}

	public PaymentTransactionStateBean getPaymentTransactionState() {
		return super.getPaymentTransactionState();
	}

	public PaymentTransactionTypeBean getPaymentTransactionType() {
		return super.getPaymentTransactionType();
	}

	public String getExternalTransactionId() {
		return super.getExternalTransactionId();
	}

	public Date getEnteredDate() {
		return super.getEnteredDate();
	}

	/** Returns the id of the order this transaction pays, or null when it pays none. */
	public Long getOrderRecordId() {
		return getOrderRecord() == null ? null : getOrderRecord().getOrderRecordId();
	}

	public PaymentTransactionStateDTO getPaymentTransactionStateDTO() {
		// Throws ClassCastException if a plain state bean was stored through the bean setter.
		return (PaymentTransactionStateDTO) getPaymentTransactionState();
	}

	public PaymentTransactionTypeDTO getPaymentTransactionTypeDTO() {
		return (PaymentTransactionTypeDTO) getPaymentTransactionType();
	}
}
