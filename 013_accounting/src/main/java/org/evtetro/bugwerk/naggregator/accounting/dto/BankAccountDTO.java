/*
 * Bank account bean plus the owning user's name, kept in a field of its own. The copy constructor
 * lets the bean constructor copy the bean fields and then copies the name. The getters below only
 * hand back the bean's values.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.BankAccountBean;

public class BankAccountDTO extends BankAccountBean {

	private String userName;
	
	public BankAccountDTO() {}
	
	/**
	 * Leaves every bank detail unset and fills only the user name.
	 */
	public BankAccountDTO(String userName) {
		super();
		setUserName(userName);
	}

	public BankAccountDTO(BankAccountDTO bean) {
		super(bean);
		setUserName(bean.getUserName());
	}
	
	public String getUserName() {
		return userName;
	}

	
	public void setUserName(String paymentAccountName) {
		this.userName = paymentAccountName;
	}

	// getters
	
	public String getBankAccountHolder() {
		return super.getBankAccountHolder();
	}

	public String getAccountNumber() {
		return super.getAccountNumber();
	}

	public String getBankName() {
		return super.getBankName();
	}

	public String getIBAN() {
		return super.getIBAN();
	}

	public String getSortCode() {
		return super.getSortCode();
	}

	public String getBic() {
		return super.getBic();
	}
}
