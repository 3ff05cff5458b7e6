/*
 * Wraps an order's state as one of the string constants below, plus a localization key that is
 * copied and printed but plays no part in equality or validation. The integrity check only asks
 * for a non-empty state string, so any text passes, not just the listed constants. The
 * existing-entity check is the same as the new-entity one.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class OrderRecordStateBean implements Serializable, IntegrityRevisableBean {

    public static final String PAYMENT_PENDING_STATE = "payment_pending";
    public static final String ADMIN_CONFIRMATION_PENDING_STATE = "admin_confirmation_pending";
    public static final String USER_CONFIRMATION_PENDING_STATE = "user_confirmation_pending";
    public static final String PROCESSABLE_STATE = "processable";
    public static final String PROCESSED_STATE = "processed";
    public static final String INVALID_STATE = "invalid";
    public static final String REJECTED_STATE = "rejected";
    public static final String WITHDRAWN_STATE = "withdrawn";


    private String orderState;
    private String l10NKey;


    public OrderRecordStateBean() {
        // NOP
    }

    /**
     * Reads both fields from the argument, so copying a null state bean throws a
     * NullPointerException; this is why OrderRecordBean's copy constructor fails when the original
     * order has no state.
     */
    public OrderRecordStateBean(OrderRecordStateBean original) {
        setOrderState(original.getOrderState());
        setL10NKey(original.getL10NKey());
    }

    /**
     * Leaves the localization key null.
     */
    public OrderRecordStateBean(String orderState) {
        setOrderState(orderState);
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getL10NKey() {
        return l10NKey;
    }

    public void setL10NKey(String l10NKey) {
        this.l10NKey = l10NKey;
    }

    public void checkNewEntityIntegrity()
        throws IntegrityCheckException {
        if ((getOrderState() == null) || (getOrderState().length() == 0)) {
            throw new IntegrityCheckException("No order state given.");
        }
    }

    public void checkExistingEntityIntegrity()
        throws IntegrityCheckException {
        checkNewEntityIntegrity();
    }

    /**
     * Compares only the state strings and ignores the localization key. The argument's state is
     * dereferenced, so comparing against a bean whose state is null throws instead of returning
     * false.
     */
    public boolean equals(Object obj) {
        return (obj instanceof OrderRecordStateBean) &&
            ((OrderRecordStateBean) obj).getOrderState().equals(getOrderState());
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("orderState", getOrderState())
            .append("l10NKey", getL10NKey())
            .toString();
    }
}
