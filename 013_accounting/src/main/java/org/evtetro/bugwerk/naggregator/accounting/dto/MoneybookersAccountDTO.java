/*
 * Moneybookers account bean plus the owning user's name, kept in a field of its own. The copy
 * constructor takes the bean fields from the bean copy constructor and then copies the name. The
 * user-name constructor starts the Moneybookers account name as an empty string rather than null.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import org.evtetro.bugwerk.naggregator.accounting.bean.MoneybookersAccountBean;

public class MoneybookersAccountDTO extends MoneybookersAccountBean {
	
	private String userName;

	public MoneybookersAccountDTO() {}
		

	public MoneybookersAccountDTO(
			MoneybookersAccountDTO moneybookersAccountBean) {
		super(moneybookersAccountBean);
		setUserName(moneybookersAccountBean.getUserName());
	}

	public MoneybookersAccountDTO(String userName) {
		setUserName(userName);
		setMoneybookersAccountName("");
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String paymentAccountName) {
		this.userName = paymentAccountName;
	}
	
	public String getMoneybookersAccountName() {
		return super.getMoneybookersAccountName();
	}
}
