/*
 * Carries the account name of a Moneybookers account DTO as one string property for a web view.
 * The second constructor copies it, and the no-argument one leaves it null until the setter is
 * called.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import org.evtetro.bugwerk.naggregator.accounting.dto.MoneybookersAccountDTO;

/**
 * View bean for the Moneybookers account of a payment account.
 */
public class MoneybookersAccountWebBean {

    private String moneybookersAccountName;

    public MoneybookersAccountWebBean() {
    }

    /**
     * The DTO must be non-null, and a null account name is copied as null.
     */
    public MoneybookersAccountWebBean(MoneybookersAccountDTO moneybookersAccountDTO) {
	this.moneybookersAccountName = moneybookersAccountDTO.getMoneybookersAccountName();
    }

    public String getMoneybookersAccountName() {
	return moneybookersAccountName;
    }

    public void setMoneybookersAccountName(String moneybookersAccountName) {
	this.moneybookersAccountName = moneybookersAccountName;
    }
}
