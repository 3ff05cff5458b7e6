/*
 * Holds the two user-registration switches read from a UserModuleConfigurationBean, for pages to
 * show or edit. One says whether registration is enabled, the other whether an admin must approve
 * it.
 */
package org.evtetro.bugwerk.naggregator.web.bean.user;

import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;

public class UserControlWebBean {
	private boolean userRegistrationEnabled;
	private boolean userRegistrationAdminApproved;

	/**
	 * A WebBean for the UserControl feature.
	 *
	 */
	public UserControlWebBean() {
	}

	/**
	 * Both flags are read once here, so later changes to the configuration bean are not seen.
	 */
	public UserControlWebBean(UserModuleConfigurationBean userControl) {
		this.userRegistrationEnabled = userControl.getUserRegistrationEnabled();
		this.userRegistrationAdminApproved = userControl.getUserRegistrationAdminApproved();
	}

	public boolean isUserRegistrationEnabled() {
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

}
