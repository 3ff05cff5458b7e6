package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.accounting.bean.BillingContactDataBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;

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
	 * New billing contact of the given payment account: a copy of the contact data of the account's
	 * user, taken at order time; the user name is the account name.
	 */
	public BillingContactDataDTO(UserPaymentAccountDTO paymentAccountDTO) throws DAOException {
		setPaymentAccountDTO(paymentAccountDTO);
		setUserName(paymentAccountDTO.getPaymentAccountName());
		UserContactDataDTO contactData = paymentAccountDTO.getUserDTO().getUserContactData();
		AccountingDAO accountingDAO = new AccountingDAO();
		setSalutation(accountingDAO.findSalutationByType(contactData.getSalutation()));
		setFirstName(contactData.getFirstName());
		setLastName(contactData.getLastName());
		setCompanyTitle(contactData.getCompanyTitle());
		setStreetAddress(contactData.getStreetAddress());
		setPostalCode(contactData.getPostalCode());
		setCity(contactData.getCity());
		setCountry(accountingDAO.findCountryByCode(contactData.getCountryCode()));
		setVatId(contactData.getVatId());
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
