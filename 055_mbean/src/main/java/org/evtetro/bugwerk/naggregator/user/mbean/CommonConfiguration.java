/*
 * Holds four user-registration settings as a JBoss service MBean, and the getter and setter pairs
 * declared by CommonConfigurationMBean read and change them at runtime. Values live only in these
 * fields, start from the defaults below and are stored exactly as given, with no validation or
 * cross-checks.
 */
package org.evtetro.bugwerk.naggregator.user.mbean;

import org.jboss.system.ServiceMBeanSupport;

public class CommonConfiguration
	extends ServiceMBeanSupport
	implements CommonConfigurationMBean {

	private boolean userRegistrationEnabled = false;
	private boolean userRegistrationAdminApproved = false;
	/**
	 * Confirmation is the only flag that defaults to true.
	 */
	private boolean userRegistrationConfirmationRequired = true;
	/**
	 * The setter takes any int unchanged, so zero or negative hours are stored as given.
	 */
	private int pendingUserRegistrationTTLInHours = 24;
	
	public CommonConfiguration() throws Exception {
	}

	public boolean getUserRegistrationEnabled() {
		return userRegistrationEnabled;
	}

	public void setUserRegistrationEnabled(boolean userRegistrationEnabled) {
		this.userRegistrationEnabled = userRegistrationEnabled;
	}

	public boolean getUserRegistrationAdminApproved() {
		return userRegistrationAdminApproved;
	}

	public void setUserRegistrationAdminApproved(
			boolean userRegistrationAdminApproved) {
		this.userRegistrationAdminApproved = userRegistrationAdminApproved;
	}

	public boolean getUserRegistrationConfirmationRequired() {
		return userRegistrationConfirmationRequired;
	}

	public void setUserRegistrationConfirmationRequired(
			boolean userRegistrationConfirmationRequired) {
		this.userRegistrationConfirmationRequired = userRegistrationConfirmationRequired;
	}

	public int getPendingUserRegistrationTTLInHours() {
		return pendingUserRegistrationTTLInHours;
	}

	public void setPendingUserRegistrationTTLInHours(
			int pendingUserRegistrationTTLInHours) {
		this.pendingUserRegistrationTTLInHours = pendingUserRegistrationTTLInHours;
	}
	
}
