package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Each user may be currently in one of different
 * activation states.<br>
 * getState() provides a valid session-bound String
 * while getL10nKey() returns a localizable String
 * describing a user's current state.
 * 
 */
public class UserActivationStateBean implements Serializable {

    /**
     * Admin's go!
     */
    public final static String ADMIN_APPROVAL_PENDING_STATE = "admin_approval_pending";

    /**
     * Nay.
     */
    public final static String ADMIN_APPROVAL_DENIED_STATE = "admin_approval_denied";

    /**
     * Yay.
     */
    public final static String ADMIN_APPROVAL_GRANTED_STATE = "admin_approval_granted";

    /**
     * Registration pending.
     */
    public final static String USER_CONFIRMATION_PENDING_STATE = "user_confirmation_pending";

    /**
     * User requested a retrieval username request,
     * s/he has to confirm the request personally.
     */
    public final static String RETRIEVAL_CONFIRMATION_PENDING_STATE = "retrieval_confirmation_pending";

    /**
     * All involved parties have vowed and sealed.
     */
    public final static String ACTIVATED_STATE = "activated";

    /**
     * User reference no longer valid!
     */
    public final static String INACTIVE_STATE = "inactive";

    /**
     * The session-bound String for accessing this state.
     */
    private String state;

    /**
     * L10N key for acquiring a state description.
     */
    private String l10nKey;

    /**
     * Safe copy constructor sets internal state
     * of the activation correctly.
     * 
     * @param original
     */
    public UserActivationStateBean(UserActivationStateBean original) {
        // Copies both strings into a new bean. The original must be non-null.
        setL10nKey(original.getL10nKey());
        setState(original.getState());
    }

    public UserActivationStateBean() {
    }


    public String getState() {
        return state;
    }


    /**
     * Any string is accepted here. Nothing ties the value to the state constants above.
     */
    public void setState(String name) {
        state = name;
    }


    public String getL10nKey() {
        return l10nKey;
    }


    public void setL10nKey(String description) {
        l10nKey = description;
    }


    public boolean equals(Object o) {
        // Equality looks only at the state string and ignores l10nKey. Two beans with the same
        // state and different keys are equal. A null state on the argument throws
        // NullPointerException, and a non-bean argument gives false.
        return o instanceof UserActivationStateBean && ((UserActivationStateBean) o).getState().equals(getState());
    }

    public int hashCode() {
        return state == null ? 0 : state.hashCode();
    }

    public String toString() {
        return new ToStringBuilder(this).append("name", state).append("l10nKey", l10nKey).toString();
    }
}
