/*
 * Records a user's activation: the token, the current activation state, when the user registered
 * and when activation happened. The two-argument constructor starts a fresh record stamped with
 * the current time and no activation date. The copy constructor builds a duplicate with new Date
 * and state objects, so changing the copy's dates or state leaves the original untouched.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Content of the activation record of a user.
 *  
 */
public class UserActivationRecordBean implements Serializable {

    private static final Log logger = LogFactory.getLog(UserActivationRecordBean.class);
    
    private String activationToken;
    private UserActivationStateBean userActivationState;
    private Date registrationDate;
    /**
     * Null until set; the copy constructor carries a null over unchanged.
     */
    private Date activationDate;
    
    
    public UserActivationRecordBean() {
    }
    
    /**
     * Safe copy constructor sets internal state
     * of the activationRecord correctly.
     * 
     * @param original
     */
    public UserActivationRecordBean(UserActivationRecordBean original) {
        // The token is a String and can be shared, while the dates and state are duplicated below
        // because Date and UserActivationStateBean are mutable.
        setActivationToken(original.getActivationToken());
        setActivationDate(original.getActivationDate() != null ? new Date(original.getActivationDate().getTime()) : null);
        // Unlike the activation date, the registration date and the state are not null-checked, so
        // the original must have both set or this throws NullPointerException.
        setRegistrationDate(new Date(original.getRegistrationDate().getTime()));
        setUserActivationState(new UserActivationStateBean(original.getUserActivationState()));
    }
    
    public UserActivationRecordBean(UserActivationStateBean userActivationState, String activationToken) {
        // Registration time is the moment of construction, not a value passed in by the caller.
        this.registrationDate = new Date();
        this.userActivationState = userActivationState;
        this.activationToken = activationToken;
    }
    
    public UserActivationStateBean getUserActivationState() {
        return userActivationState;
    }
    public void setUserActivationState(UserActivationStateBean userActivationState) {
        this.userActivationState = userActivationState;
    }
    public String getActivationToken() {
        return activationToken;
    }
    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }
    public void setRegistrationDate(Date registrationDate) {
        this.registrationDate = registrationDate;
    }
    public Date getActivationDate() {
        return activationDate;
    }
    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("activationToken", getActivationToken())
            .append("userActivationState", getUserActivationState())
            .append("registrationDate", getRegistrationDate())
            .append("activationDate", getActivationDate())
            .toString();
    }
}
