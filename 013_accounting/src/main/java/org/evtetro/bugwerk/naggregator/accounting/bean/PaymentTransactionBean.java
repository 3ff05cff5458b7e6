/*
 * Records a money movement for a user in cents: either an incoming payment created in the drafted
 * state, or a clearing that charges an order's gross price as a negative amount. The sign of the
 * amount and the presence of a linked order must agree. checkNewEntityIntegrity enforces this and
 * then hands validation on to the order record, and checkExistingEntityIntegrity adds the id and
 * entered-date requirements on top.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class PaymentTransactionBean implements Serializable, IntegrityRevisableBean {

    private Long paymentTransactionId;
    private Long amount;
    private Date receivedDate;
    private Date enteredDate;
    private Date processedDate;
    private Date accountRemovedDate;
    private String comment;
    private String currency;
    private String userName;
    private String externalTransactionId;
    private String accountRemovedComment;
    /**
     * Set by the clearing constructor or by its setter; the integrity check ties its presence to a
     * negative amount.
     */
    private OrderRecordBean orderRecord;
    private PaymentTransactionStateBean paymentTransactionState;
    private PaymentTransactionTypeBean paymentTransactionType;


    public PaymentTransactionBean() {
        // NOP
    }

    /**
     * Copies the value fields by reference and rebuilds the nested beans. The order record is
     * copied only when present, but the state and type are always passed to their copy
     * constructors. The original must therefore carry a state, since PaymentTransactionStateBean's
     * copy constructor reads from its argument.
     */
    public PaymentTransactionBean(PaymentTransactionBean original) {
        setPaymentTransactionId(original.getPaymentTransactionId());
        setAmount(original.getAmount());
        setReceivedDate(original.getReceivedDate());
        setEnteredDate(original.getEnteredDate());
        setProcessedDate(original.getProcessedDate());
        setAccountRemovedDate(original.getAccountRemovedDate());
        setComment(original.getComment());
        setCurrency(original.getCurrency());
        setUserName(original.getUserName());
        setExternalTransactionId(original.getExternalTransactionId());
        setAccountRemovedComment(original.getAccountRemovedComment());

        if (original.getOrderRecord() != null) { // avoid null referencing
            setOrderRecord(new OrderRecordBean(original.getOrderRecord()));
        }

        setPaymentTransactionState(new PaymentTransactionStateBean(original.getPaymentTransactionState()));
        setPaymentTransactionType(new PaymentTransactionTypeBean(original.getPaymentTransactionType()));
    }

    /**
     * Builds an incoming payment: the amount in cents as given, the entered date stamped now, the
     * state drafted, and the type wrapped from the given string. No order is linked, so the
     * integrity check will accept only a positive amount for it.
     */
    public PaymentTransactionBean(String userName, Long centAmount, String currency, Date receivedDate,
                                  String transactionType, String externalTransactionId, String comment) {
        setUserName(userName);
        setAmount(centAmount);
        setCurrency(currency);
        setReceivedDate(receivedDate);
        // The entered date records when this bean was built, separate from receivedDate, which
        // comes from the caller.
        setEnteredDate(new Date());
        setPaymentTransactionType(new PaymentTransactionTypeBean(transactionType));
        setPaymentTransactionState(new PaymentTransactionStateBean(PaymentTransactionStateBean.DRAFTED_STATE));
        setExternalTransactionId(externalTransactionId);
        setComment(comment);
    }

    /**
     * Builds a clearing against an order: the amount is the order's gross price negated, e.g.
     * gross 3808 becomes -3808, with the currency taken from the order and both received and
     * entered dates set to now. The order must already have items and a VAT percent, because
     * getGrossPrice computes the price from them at once.
     */
    public PaymentTransactionBean(String userName, OrderRecordBean orderRecord, String comment) {
        setUserName(userName);
        setAmount(new Long(orderRecord.getGrossPrice().longValue() * -1l));
        this.currency = orderRecord.getPriceCurrency();
        this.receivedDate = new Date();
        this.enteredDate = new Date();
        setOrderRecord(orderRecord);
        setPaymentTransactionType(new PaymentTransactionTypeBean(PaymentTransactionTypeBean.CLEARING_TYPE));
        setPaymentTransactionState(new PaymentTransactionStateBean(PaymentTransactionStateBean.CLEARED_STATE));
        setComment(comment);
    }


    public Long getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public void setPaymentTransactionId(Long paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    /** Amount in cents. */
    public Long getAmount() {
        return amount;
    }

    /** Amount in cents. */
    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public OrderRecordBean getOrderRecord() {
        return orderRecord;
    }

    public void setOrderRecord(OrderRecordBean orderRecord) {
        this.orderRecord = orderRecord;
    }

    public Date getProcessedDate() {
        return processedDate;
    }

    public void setProcessedDate(Date processedDate) {
        this.processedDate = processedDate;
    }

    public Date getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public Date getAccountRemovedDate() {
        return accountRemovedDate;
    }

    public void setAccountRemovedDate(Date accountRemovedDate) {
        this.accountRemovedDate = accountRemovedDate;
    }

    public String getAccountRemovedComment() {
        return accountRemovedComment;
    }

    public void setAccountRemovedComment(String accountRemovedComment) {
        this.accountRemovedComment = accountRemovedComment;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String paymentAccountName) {
        this.userName = paymentAccountName;
    }

    public PaymentTransactionStateBean getPaymentTransactionState() {
        return paymentTransactionState;
    }

    public void setPaymentTransactionState(PaymentTransactionStateBean paymentTransactionState) {
        this.paymentTransactionState = paymentTransactionState;
    }

    public PaymentTransactionTypeBean getPaymentTransactionType() {
        return paymentTransactionType;
    }

    public void setPaymentTransactionType(PaymentTransactionTypeBean paymentTransactionType) {
        this.paymentTransactionType = paymentTransactionType;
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
     * Checks run in order from amount to type, so the first failing field names the message; a
     * zero amount counts as missing.
     */
    public void checkNewEntityIntegrity()
        throws IntegrityCheckException {
        if ((getAmount() == null) || (getAmount().longValue() == 0l)) {
            throw new IntegrityCheckException("Payment transaction: no payment amount specified.");
        }
        if (getReceivedDate() == null) {
            throw new IntegrityCheckException("Payment transaction: no receival date specified.");
        }
        if ((getCurrency() == null) || (getCurrency().length() == 0)) {
            throw new IntegrityCheckException("Payment transaction: no currency specified.");
        }
        if ((getUserName() == null) || (getUserName().length() == 0)) {
            throw new IntegrityCheckException("Payment transaction: no corresponding user specified.");
        }
        if (getPaymentTransactionState() == null) {
            throw new IntegrityCheckException("Payment transaction: no transaction state specified.");
        }
        if (getPaymentTransactionType() == null) {
            throw new IntegrityCheckException("Payment transaction: no transaction type specified.");
        }

        // Enforces the sign rule: a negative amount must be settled against an order and a
        // positive one must not name an order, so -3808 with no order and 500 with an order both
        // fail. The last branch is reached only for a negative amount with an order, and it then
        // validates that order as a new entity.
        if ((getAmount().longValue() < 0l) && (getOrderRecord() == null)) {
            throw new IntegrityCheckException("Payment transaction: negative payment account specified but no order specified that is settled with the negative amount.");
        } else if ((getAmount().longValue() > 0l) && (getOrderRecord() != null)) {
            throw new IntegrityCheckException("Payment transaction: you must not specify a positive amount and link the transaction to an order.");
        } else if (getOrderRecord() != null) {
            getOrderRecord().checkNewEntityIntegrity();
        }
    }

    /**
     * Adds the id and entered date on top of the new-entity rules, while the linked order is still
     * validated only with its new-entity rules, so a stored transaction passes with an order that
     * has no id.
     */
    public void checkExistingEntityIntegrity()
        throws IntegrityCheckException {
        checkNewEntityIntegrity();

        if (getPaymentTransactionId() == null) {
            throw new IntegrityCheckException("Payment transaction: no payment transaction id specified.");
        }
        if (getEnteredDate() == null) {
            throw new IntegrityCheckException("Payment transaction: no entered date specified.");
        }
    }

    /**
     * Nests the order record's string, which in turn prints each item together with its derived
     * price.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("paymentTransactionId", getPaymentTransactionId())
            .append("amount", getAmount())
            .append("receivedDate", getReceivedDate())
            .append("enteredDate", getEnteredDate())
            .append("processedDate", getProcessedDate())
            .append("accountRemovedDate", getAccountRemovedDate())
            .append("comment", getComment())
            .append("currency", getCurrency())
            .append("userName", getUserName())
            .append("externalTransactionId", getExternalTransactionId())
            .append("accountRemovedComment", getAccountRemovedComment())
            .append("orderRecord", getOrderRecord())
            .append("paymentTransactionState", getPaymentTransactionState())
            .append("paymentTransactionType", getPaymentTransactionType())
            .toString();
    }
}
