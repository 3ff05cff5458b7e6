/*
 * Payment account of a user, identified by paymentAccountName, which both equals and hashCode use.
 * It carries the balance, sets of payment transactions and billing contacts, and Moneybookers and
 * bank account DTOs. The two-argument constructor creates both account DTOs for the same user
 * name. setUserDTO keeps the name in step with the user, while setPaymentAccountName changes the
 * name alone.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.util.Set;

import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * DTO representation of a payment account.
 */
public class UserPaymentAccountDTO {
	private UserDTO userDTO;
	private Long accountBalance;
	private String paymentAccountName; // same as user name
	/**
	 * Both constructors leave paymentTransactions and billingContacts null until their setters are
	 * called.
	 */
	private Set paymentTransactions;
	private Set billingContacts;
	
	private MoneybookersAccountDTO moneybookersAccountDTO;
	private BankAccountDTO bankAccountDTO;

	public UserPaymentAccountDTO() {}
	
	public UserPaymentAccountDTO(String userName, Long accountBalance) {
		this.paymentAccountName = userName;
		this.accountBalance = accountBalance;
		
		this.moneybookersAccountDTO = new MoneybookersAccountDTO(userName);
		
		this.bankAccountDTO = new BankAccountDTO(userName);
	}

	
	public String getPaymentAccountName() {
		return paymentAccountName;
	}
	
	public void setPaymentAccountName(String userName) {
		this.paymentAccountName = userName;
	}
	
	public Set getBillingContacts() {
		return billingContacts;
	}

	public void setBillingContacts(Set billingContacts) {
		this.billingContacts = billingContacts;
	}

	public UserDTO getUserDTO() {
		return userDTO;
	}

	public void setUserDTO(UserDTO userDTO) {
		// also fill in the primary key, which is the user name
		this.paymentAccountName = userDTO != null ? userDTO.getUserName() : null;
		this.userDTO  = userDTO;
	}

	public Long getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(Long balance) {
		accountBalance = balance;
	}

	public Set getPaymentTransactions() {
		return paymentTransactions;
	}

	public void setPaymentTransactions(Set paymentTransactions) {
		this.paymentTransactions = paymentTransactions;
	}

	public MoneybookersAccountDTO getMoneybookersAccountDTO() {
		return moneybookersAccountDTO;
	}

	public void setMoneybookersAccountDTO(
			MoneybookersAccountDTO moneybookersAccountDTO) {
		this.moneybookersAccountDTO = moneybookersAccountDTO;
	}

	public BankAccountDTO getBankAccountDTO() {
		return bankAccountDTO;
	}

	public void setBankAccountDTO(BankAccountDTO bankAccountDTO) {
		this.bankAccountDTO = bankAccountDTO;
	}



	/**
	 * Two accounts are equal if their payment account names are equal.
	 */
	public boolean equals(Object o) {
		// Two accounts whose names are both null are equal. The name of an account held in a
		// HashSet must not change, or the account stays filed under its old hash.
		return o instanceof UserPaymentAccountDTO 
					&& (this.getPaymentAccountName() == null
							? ((UserPaymentAccountDTO) o).getPaymentAccountName() == null
							: this.getPaymentAccountName().equals(((UserPaymentAccountDTO) o).getPaymentAccountName()));
	}

	public int hashCode() {
		// Matches equals: a null name hashes to 0, and any other name uses its String hash.
		return paymentAccountName == null ? 0 : paymentAccountName.hashCode();
	}

}
