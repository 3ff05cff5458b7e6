/*
 * Holds the user module's registration settings: whether self-registration is on, whether it needs
 * admin approval or user confirmation, and how many hours a pending registration lives. Defaults
 * are 48 hours and all three flags off. Both integrity checks apply the same single rule, so
 * validating a new or an existing configuration behaves identically.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/**
 * Value bean representing the configuration
 * storage container of the user module.
 * 
 */
public class UserModuleConfigurationBean implements IntegrityRevisableBean {

    /**
     * Must stay at 1 or above to pass the integrity checks. The setter accepts any int, so an
     * invalid value is only caught when a check runs.
     */
    private int pendingUserRegistrationTTLInHours = 48;
    private boolean userRegistrationEnabled = false;
    private boolean userRegistrationAdminApproved = false;
    private boolean userRegistrationConfirmationRequired = false;
    
    
    public boolean getUserRegistrationEnabled() {
        return userRegistrationEnabled;
    }
    public void setUserRegistrationEnabled(boolean userRegistrationEnabled) {
        this.userRegistrationEnabled = userRegistrationEnabled;
    }
    public boolean getUserRegistrationAdminApproved() {
        return userRegistrationAdminApproved;
    }
    public void setUserRegistrationAdminApproved(boolean userRegistrationAdminApproved) {
        this.userRegistrationAdminApproved = userRegistrationAdminApproved;
    }
    public boolean getUserRegistrationConfirmationRequired() {
        return userRegistrationConfirmationRequired;
    }
    public void setUserRegistrationConfirmationRequired(boolean userRegistrationConfirmationRequired) {
        this.userRegistrationConfirmationRequired = userRegistrationConfirmationRequired;
    }
    public int getPendingUserRegistrationTTLInHours() {
        return pendingUserRegistrationTTLInHours;
    }
    public void setPendingUserRegistrationTTLInHours(int userRegistrationTimerInHours) {
        this.pendingUserRegistrationTTLInHours = userRegistrationTimerInHours;
    }
    
    
    /**
     * Existing entities get no extra rules; this delegates to the new-entity check.
     */
    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        checkNewEntityIntegrity();
    }


    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        // A value of 0 or -5 throws IntegrityCheckException, while 1 passes.
        if (getPendingUserRegistrationTTLInHours() < 1) {
            throw new IntegrityCheckException("You must not set a pending registration TTL (in hours) to 0 or less.");
        }
    }
    
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("pendingUserRegistrationTTLInHours", getPendingUserRegistrationTTLInHours())
            .append("userRegistrationEnabled", userRegistrationEnabled)
            .append("userRegistrationAdminApproved", userRegistrationAdminApproved)
            .append("userRegistrationConfirmationRequired", userRegistrationConfirmationRequired)
            .toString();
    }

    
}
