/*
 * Carries a single setting from the user facade's control settings to the web layer, namely
 * whether new user registration is open.
 */
package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import org.evtetro.bugwerk.naggregator.user.UserFacadeBean;

/**
 * User control transports parts of the UserControlSettings
 */
public class UserControlWebBean {

//..................................................................................................................................

	private boolean userRegistrationEnabled;

//..................................................................................................................................

	public UserControlWebBean() {
		
	}
	
	/**
	 * Only the registration flag is read here, so any other field of the settings object is not
	 * available through this bean.
	 */
	public UserControlWebBean(UserFacadeBean.UserControlSettings userControlSettings) {
		this.userRegistrationEnabled = userControlSettings.getUserRegistrationEnabled();
	}
	
//..................................................................................................................................

	public boolean isUserRegistrationEnabled() {
		return userRegistrationEnabled;
	}

	public void setUserRegistrationEnabled(boolean userRegistrationEnabled) {
		this.userRegistrationEnabled = userRegistrationEnabled;
	}

}
