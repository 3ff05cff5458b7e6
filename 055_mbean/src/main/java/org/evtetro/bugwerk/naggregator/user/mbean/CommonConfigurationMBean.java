/*
 * This is the management interface for CommonConfiguration. Under the JMX standard-MBean naming
 * rule, each get/set pair here becomes one read-write attribute, giving four: three booleans and
 * one int.
 */
package org.evtetro.bugwerk.naggregator.user.mbean;

public interface CommonConfigurationMBean {
	
	public boolean getUserRegistrationEnabled();
	public void setUserRegistrationEnabled(boolean userRegistrationEnabled);
	public boolean getUserRegistrationAdminApproved();
    public void setUserRegistrationAdminApproved(boolean userRegistrationAdminApproved);
	public boolean getUserRegistrationConfirmationRequired();
	public void setUserRegistrationConfirmationRequired(boolean userRegistrationConfirmationRequired);
	public int getPendingUserRegistrationTTLInHours();
	public void setPendingUserRegistrationTTLInHours(int pendingUserRegistrationTTLInHours);
    
}
