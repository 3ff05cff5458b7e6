/*
 * Records one money movement on a user payment account, with amounts in cents. The first
 * constructor builds a received payment in the entered state. The second builds a clearing entry
 * that charges an order's gross price as a negative amount in the uncleared state. Type and state
 * are each held twice, as a plain string and as a DTO. The string setters rebuild the matching
 * DTO, but the DTO setters leave the strings untouched, so callers that use the DTO setters must
 * keep the pair consistent themselves.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.util.Date;

public class PaymentTransactionDTO {

    private Long paymentTransactionId;
    private Long amount;
    private Long orderRecordId;
    private Date receivedDate;
    private Date enteredDate;
    private Date processedDate;
    private String comment;
    private String paymentTransactionType;
    private String paymentTransactionState;
    private String currency;
    private String paymentAccountName;
    private String externalTransactionId;
    private OrderRecordDTO orderRecordDTO;
    private UserPaymentAccountDTO paymentAccountDTO;
    private PaymentTransactionStateDTO paymentTransactionStateDTO; 
    private PaymentTransactionTypeDTO paymentTransactionTypeDTO; 
    
    
    public PaymentTransactionDTO() {
    } // end ctor
    
    
    /** Creates a new payment transaction made for a receipt. */
    public PaymentTransactionDTO(
            UserPaymentAccountDTO paymentAccountDTO, 
            Long centAmount, 
            String currency,
            Date receivedDate,
            String paymentTransactionType, 
            String externalTransactionId,
            String comment) {
        // Only the account's name is taken from the account here; the paymentAccountDTO field
        // stays null until it is set.
        this.paymentAccountName = paymentAccountDTO.getPaymentAccountName();
        this.amount = centAmount;
        this.currency = currency;
        this.receivedDate = receivedDate;
        // The received date is the caller's date of the payment, while the entered date records
        // when this object was created.
        this.enteredDate = new Date();
        this.paymentTransactionType = paymentTransactionType;
        this.paymentTransactionTypeDTO = new PaymentTransactionTypeDTO(paymentTransactionType);
        // No order is linked at this point: orderRecordId and orderRecordDTO remain null until the
        // receipt is mapped to an order.
        this.paymentTransactionState = PaymentTransactionStateDTO.ENTERED_STATE; // convention!
        this.paymentTransactionStateDTO = new PaymentTransactionStateDTO(PaymentTransactionStateDTO.ENTERED_STATE);
        this.externalTransactionId = externalTransactionId;
        this.comment = comment;
    } // end ctor
    
    
    /** Creates a clearing transaction to represent that some user account pays for an order. */
    public PaymentTransactionDTO(
            UserPaymentAccountDTO paymentAccountDTO, 
            OrderRecordDTO orderRecordDTO,
            String comment) {
        // Both the account and its name are kept. The order contributes only its id, currency and
        // gross price; the orderRecordDTO field itself is not set.
        this.paymentAccountName = paymentAccountDTO.getPaymentAccountName();
        this.paymentAccountDTO = paymentAccountDTO;
        // A gross price of 1190 cents yields an amount of -1190. A null gross price makes this
        // throw a NullPointerException.
        this.amount = new Long(orderRecordDTO.getGrossPrice().longValue() * -1); // negative value for clearing
        this.currency = orderRecordDTO.getPriceCurrency();
        // These two dates are created separately, so they can differ by a few milliseconds.
        this.receivedDate = new Date(); // now
        this.enteredDate = new Date(); // now
        this.orderRecordId = orderRecordDTO.getOrderRecordId();
        this.paymentTransactionType = PaymentTransactionTypeDTO.CLEARING_TYPE;
        this.paymentTransactionTypeDTO = new PaymentTransactionTypeDTO(PaymentTransactionTypeDTO.CLEARING_TYPE);
        this.paymentTransactionState = PaymentTransactionStateDTO.UNCLEARED_STATE; // convention!
        this.paymentTransactionStateDTO = new PaymentTransactionStateDTO(PaymentTransactionStateDTO.UNCLEARED_STATE);
        this.comment = comment;
    }

    
    public Long getPaymentTransactionId() {
        return paymentTransactionId;
    }
    
    public void setPaymentTransactionId(Long paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    
    /** Amount of money in cents */
    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    
    /** Note about the payment transaction */
    public String getComment() {
        return comment;
    }
    
    public void setComment(String comment) {
        this.comment = comment;
    }

    
    /** Currency type of amount, e.g. EUR. */
    public String getCurrency() {
        return currency;
    }
    
    public void setCurrency(String currency) {
        this.currency = currency;
    }


    /** Order the receipt has been mapped to */
    public OrderRecordDTO getOrderRecordDTO() {
        return orderRecordDTO;
    }


    public void setOrderRecordDTO(OrderRecordDTO orderRecordDTO) {
        this.orderRecordDTO = orderRecordDTO;
    }


    /** PaymentTransactionTypeDTO.* */ 
    public String getPaymentTransactionType() {
        return paymentTransactionType;
    }

    /**
     * The type DTO is replaced by a fresh one built from the string, so any localization key set
     * on the previous DTO is dropped.
     */
    public void setPaymentTransactionType(String paymentSource) {
        this.paymentTransactionType = paymentSource;
        this.setPaymentTransactionTypeDTO(new PaymentTransactionTypeDTO(paymentSource));
    }
    

    /** PaymentTransactionStateDTO.* */
    public String getPaymentTransactionState() {
        return paymentTransactionState;
    }

    /**
     * This behaves like the type setter: a new state DTO without a localization key replaces the
     * old one.
     */
    public void setPaymentTransactionState(String paymentTransactionState) {
        this.paymentTransactionState = paymentTransactionState;
        this.setPaymentTransactionStateDTO(new PaymentTransactionStateDTO(paymentTransactionState));
    }
 
    /** Date the payment has been processed */
    public Date getProcessedDate() {
        return processedDate;
    }

    public void setProcessedDate(Date processedDate) {
        this.processedDate = processedDate;
    }

    /** Date the payment has been made */
    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public UserPaymentAccountDTO getPaymentAccountDTO() {
        return paymentAccountDTO;
    }


    public void setPaymentAccountDTO(UserPaymentAccountDTO paymentAccountDTO) {
        this.paymentAccountDTO = paymentAccountDTO;
    }


    public String getPaymentAccountName() {
        return paymentAccountName;
    }


    public void setPaymentAccountName(String paymentAccountName) {
        this.paymentAccountName = paymentAccountName;
    }

    public PaymentTransactionStateDTO getPaymentTransactionStateDTO() {
        return paymentTransactionStateDTO;
    }

    /**
     * Only the DTO changes here; paymentTransactionState keeps its old value until it is set
     * separately.
     */
    public void setPaymentTransactionStateDTO(
            PaymentTransactionStateDTO paymentTransactionStateDTO) {
        this.paymentTransactionStateDTO = paymentTransactionStateDTO;
    }

    public PaymentTransactionTypeDTO getPaymentTransactionTypeDTO() {
        return paymentTransactionTypeDTO;
    }

    /**
     * Only the DTO changes here; paymentTransactionType keeps its old value until it is set
     * separately.
     */
    public void setPaymentTransactionTypeDTO(
            PaymentTransactionTypeDTO paymentTransactionTypeDTO) {
        this.paymentTransactionTypeDTO = paymentTransactionTypeDTO;
    }

    public String getExternalTransactionId() {
        return externalTransactionId;
    }

    public void setExternalTransactionId(String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public Date getEnteredDate() {
        return enteredDate;
    }

    public void setEnteredDate(Date enteredDate) {
        this.enteredDate = enteredDate;
    }

    /**
     * This id is stored independently of orderRecordDTO, so setting one does not update the other.
     */
    public Long getOrderRecordId() {
        return orderRecordId;
    }

    public void setOrderRecordId(Long orderRecordId) {
        this.orderRecordId = orderRecordId;
    }
    
} // end class PaymentTransactionDTO
