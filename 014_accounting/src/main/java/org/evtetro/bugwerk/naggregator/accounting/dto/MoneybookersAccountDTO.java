package org.evtetro.bugwerk.naggregator.accounting.dto;

/**
 * This is information storage class purely considered to be a payload storage class.
 */
public class MoneybookersAccountDTO {

    /**
     * Stays null until setPaymentAccount is called; neither constructor sets it.
     */
    private UserPaymentAccountDTO paymentAccount;
    /** Owner of the moneybookers account. */
    private String paymentAccountName;
    /** Moneybookers account name */
    private String accountName;

    
    
    /** Default constructor. */
    public MoneybookersAccountDTO() {
    }
    
    /**
     * Sets the account name to an empty string rather than null, so getAccountName returns ""
     * until it is set.
     */
    public MoneybookersAccountDTO(String userName) {
       this.paymentAccountName = userName;
       this.accountName = "";
    } // end ctor


    public String getPaymentAccountName() {
        return paymentAccountName;
    }
    
    /** Name of the user this moneybookers account belongs to */
    public void setPaymentAccountName(String userName) {
        this.paymentAccountName = userName;
    }
    
    /** The name as the holder of the account knows it */
    public String getAccountName() {
        return accountName;
    }
    
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public UserPaymentAccountDTO getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(UserPaymentAccountDTO paymentAccountDTO) {
        this.paymentAccount = paymentAccountDTO;
    }

} // end class MoneybookersAccountDTO
