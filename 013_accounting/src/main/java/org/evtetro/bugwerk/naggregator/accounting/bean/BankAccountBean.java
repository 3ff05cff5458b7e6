/*
 * Holds a bank account as six strings. Each setter rejects an empty or overlong value with
 * IllegalArgumentException but accepts null, so a bean can be filled field by field. Completeness
 * is enforced only by checkNewEntityIntegrity, which existing entities reuse and which reports the
 * first missing field as the checked IntegrityCheckException.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class BankAccountBean implements IntegrityRevisableBean
{
    private String bankAccountHolder;
    private String accountNumber;
    private String bankName;
    private String sortCode;
    private String IBAN;
    private String bic;
    
    public BankAccountBean()
    {
    }
    
    /**
     * Copies through the setters, so the length checks run again. The original's fields could only
     * have been set through those same setters, so copying a non-null original does not throw.
     */
    public BankAccountBean(BankAccountBean original)
    {
        setBankAccountHolder(original.getBankAccountHolder());
        setAccountNumber(original.getAccountNumber());
        setBankName(original.getBankName());
        setSortCode(original.getSortCode());
        setIBAN(original.getIBAN());
        setBic(original.getBic());
    }
    
    public String getBankAccountHolder()
    {
        return bankAccountHolder;
    }
    /**
     * Null means unset and is allowed. An empty string or one longer than 256 characters throws
     * before assignment, so the previous value stays; for example, 256 characters pass and 257
     * fail.
     */
    public void setBankAccountHolder(String bankAccountHolder)
    {
        if (bankAccountHolder != null && (bankAccountHolder.length() == 0 || bankAccountHolder.length() > 256))
        {
            throw new IllegalArgumentException("Bank account holder is invalid (length 1-256).");
        }
        this.bankAccountHolder = bankAccountHolder;
    }
    public String getAccountNumber()
    {
        return accountNumber;
    }
    /**
     * Same rule as the holder, with a 64-character limit.
     */
    public void setAccountNumber(String accountNumber)
    {
        if (accountNumber != null && (accountNumber.length() == 0 || accountNumber.length() > 64))
        {
            throw new IllegalArgumentException("Bank account number is invalid (length 1-64).");
        }
        this.accountNumber = accountNumber;
    }
    public String getBankName()
    {
        return bankName;
    }
    /**
     * Same rule, with a 64-character limit.
     */
    public void setBankName(String bankName)
    {
        if (bankName != null && (bankName.length() == 0 || bankName.length() > 64))
        {
            throw new IllegalArgumentException("Bank name is invalid (length 1-64).");
        }
        this.bankName = bankName;
    }
    public String getIBAN()
    {
        return IBAN;
    }
    /**
     * Same rule, with a 32-character limit; the parameter is lower-case iban, so the field is
     * assigned without this.
     */
    public void setIBAN(String iban)
    {
        if (iban != null && (iban.length() == 0 || iban.length() > 32))
        {
            throw new IllegalArgumentException("IBAN is invalid (length 1-32).");
        }
        IBAN = iban;
    }
    public String getSortCode()
    {
        return sortCode;
    }
    /**
     * Same rule, with a 32-character limit.
     */
    public void setSortCode(String sortCode)
    {
        if (sortCode != null && (sortCode.length() == 0 || sortCode.length() > 32))
        {
            throw new IllegalArgumentException("Sortcode is invalid (length 1-32).");
        }
        this.sortCode = sortCode;
    }
    public String getBic()
    {
        return bic;
    }
    /**
     * Same rule, with a 32-character limit.
     */
    public void setBic(String bic)
    {
        if (bic != null && (bic.length() == 0 || bic.length() > 32))
        {
            throw new IllegalArgumentException("BIC is invalid (length 1-32).");
        }
        this.bic = bic;
    }

    /**
     * Checks the fields in a fixed order (account number, holder, bank name, BIC, IBAN, sort code)
     * and stops at the first gap. A bean with only the holder set therefore fails on the account
     * number.
     */
    public void checkNewEntityIntegrity() throws IntegrityCheckException
    {
        if (getAccountNumber() == null || getAccountNumber().length() == 0)
        {
            throw new IntegrityCheckException("Bank account: no account number specified.");
        }
        if (getBankAccountHolder() == null || getBankAccountHolder().length() == 0)
        {
            throw new IntegrityCheckException("Bank account: no bank account holder specified.");
        }
        if (getBankName() == null || getBankName().length() == 0)
        {
            throw new IntegrityCheckException("Bank account: no bank name specified.");
        }
        if (getBic() == null || getBic().length() == 0)
        {
            throw new IntegrityCheckException("Bank account: no BIC specified.");
        }
        if (getIBAN() == null || getIBAN().length() == 0)
        {
            throw new IntegrityCheckException("Bank account: no IBAN specified.");
        }
        if (getSortCode() == null || getSortCode().length() == 0)
        {
            throw new IntegrityCheckException("Bank account: no sort code specified.");
        }
    }
    
    /**
     * Existing entities are checked the same way as new ones.
     */
    public void checkExistingEntityIntegrity() throws IntegrityCheckException
    {
        checkNewEntityIntegrity();
    }
    
    /**
     * Prints all six fields, null ones included.
     */
    public String toString()
    {
        return new ToStringBuilder(this)
            .append("bankAccountHolder", getBankAccountHolder())
            .append("accountNumber", getAccountNumber())
            .append("bankName", getBankName())
            .append("sortCode", getSortCode())
            .append("IBAN", getIBAN())
            .append("bic", getBic())
            .toString();
    }
}
