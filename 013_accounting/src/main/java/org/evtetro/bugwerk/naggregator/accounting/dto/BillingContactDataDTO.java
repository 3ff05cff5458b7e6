package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean;

/**
 * DTO representation of the billing contact of an order. Besides the bean fields it links the
 * order it belongs to and the payment account of the billed user.
 */
public class BillingContactDataDTO extends BillingContactDataBean {

	private OrderRecordDTO orderRecordDTO;

	private UserPaymentAccountDTO paymentAccountDTO;

	public BillingContactDataDTO() {}

	public BillingContactDataDTO(BillingContactDataBean originalBean) {
		super(originalBean);
	}

	/**
	 * New billing contact of the given payment account; the user name is the account name.
	 */
	public BillingContactDataDTO(UserPaymentAccountDTO paymentAccountDTO) {
		setPaymentAccountDTO(paymentAccountDTO);
		setUserName(paymentAccountDTO.getPaymentAccountName());
	}

	public OrderRecordDTO getOrderRecordDTO() {
		return orderRecordDTO;
	}

	public void setOrderRecordDTO(OrderRecordDTO orderRecordDTO) {
		this.orderRecordDTO = orderRecordDTO;
	}

	public UserPaymentAccountDTO getPaymentAccountDTO() {
		return paymentAccountDTO;
	}

	public void setPaymentAccountDTO(UserPaymentAccountDTO paymentAccountDTO) {
		this.paymentAccountDTO = paymentAccountDTO;
	}
}
