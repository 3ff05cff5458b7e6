/*
 * Carries one order state as a name string plus a localization key. The constants hold the state
 * names an order is expected to use. OrderRecordDTO.setOrderStateDTO copies this object's state
 * name into the order's own state string, so both describe the same state.
 */
package org.evtetro.bugwerk.naggregator.accounting.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OrderRecordStateDTO implements Serializable {
    
    private static final Log logger = LogFactory.getLog(OrderRecordStateDTO.class);

    /**
     * The setter performs no check against these names, so any string, including null, is accepted
     * as a state.
     */
    public static final String PAYMENT_PENDING_STATE = "payment_pending";
    public static final String ADMIN_CONFIRMATION_PENDING_STATE = "admin_confirmation_pending";
    public static final String USER_CONFIRMATION_PENDING_STATE = "user_confirmation_pending";
    public static final String PROCESSABLE_STATE = "processable";
    public static final String PROCESSED_STATE = "processed";
    public static final String INVALID_STATE = "invalid";
    public static final String REJECTED_STATE = "rejected";
    public static final String WITHDRAWN_STATE = "withdrawn";
    
    private String orderState;
    private String l10nKey;
    
    /** Returns the name */
    public String getOrderState() {
        return orderState;
    } // end getOrderState
    
    /** Sets the name */
    public void setOrderState(String name) {
        this.orderState = name;
    } // end setOrderState
    
    
    /** Returns the l10n key. */
    public String getL10nKey() {
        return l10nKey;
    }
    
    /** Sets the l10n key. */
    public void setL10nKey(String key) {
        this.l10nKey = key;
    }
    

    
    /**
     * Only the state name is printed; the localization key is left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("orderState", orderState)
            .toString();
    } // end toString
    
} // end class OrderRecordStateDTO
