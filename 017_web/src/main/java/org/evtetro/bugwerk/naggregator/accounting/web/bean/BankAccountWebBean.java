/*
 * Copies the six bank fields of a BankAccountDTO into plain string properties once, at
 * construction. Fields the DTO reassigns later do not show here, and edits made through this
 * bean's setters do not reach the DTO. The no-argument constructor leaves every field null until
 * the setters fill it.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import org.evtetro.bugwerk.naggregator.accounting.dto.BankAccountDTO;

/**
 * View bean for the bank account of a payment account.
 */
public class BankAccountWebBean {

    private String bankAccountHolder;
    private String accountNumber;
    private String sortCode;
    private String bankName;
    private String bic;
    private String iban;

    public BankAccountWebBean() {
    }

    /**
     * Throws NullPointerException when bankAccountDTO is null, because the first getter call
     * dereferences it.
     */
    public BankAccountWebBean(BankAccountDTO bankAccountDTO) {
	this.bankAccountHolder = bankAccountDTO.getBankAccountHolder();
	this.accountNumber = bankAccountDTO.getAccountNumber();
	this.sortCode = bankAccountDTO.getSortCode();
	this.bankName = bankAccountDTO.getBankName();
	this.bic = bankAccountDTO.getBic();
	// The DTO getter is named getIBAN, while this bean exposes the value as getIban and setIban.
	this.iban = bankAccountDTO.getIBAN();
    }

    public String getBankAccountHolder() {
	return bankAccountHolder;
    }

    public void setBankAccountHolder(String bankAccountHolder) {
	this.bankAccountHolder = bankAccountHolder;
    }

    public String getAccountNumber() {
	return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
	this.accountNumber = accountNumber;
    }

    public String getSortCode() {
	return sortCode;
    }

    public void setSortCode(String sortCode) {
	this.sortCode = sortCode;
    }

    public String getBankName() {
	return bankName;
    }

    public void setBankName(String bankName) {
	this.bankName = bankName;
    }

    public String getBic() {
	return bic;
    }

    public void setBic(String bic) {
	this.bic = bic;
    }

    public String getIban() {
	return iban;
    }

    public void setIban(String iban) {
	this.iban = iban;
    }
}
