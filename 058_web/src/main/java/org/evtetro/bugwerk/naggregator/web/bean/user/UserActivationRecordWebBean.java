/*
 * Carries a user account's activation record to the front end. It holds the registration and
 * activation dates as given. The activation state is wrapped in its own localised web bean, built
 * with the same locale that was passed in.
 */
package org.evtetro.bugwerk.naggregator.web.bean.user;

import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;

/**
 * A bean holding all data necessary for the front-end to display an activation record for a user
 * account.
 */
public class UserActivationRecordWebBean {
	private Date registrationDate;
	private Date activationDate;
	/**
	 * Built from the record's state by UserActivationStateWebBean, which does that state's
	 * localisation for the locale.
	 */
	private UserActivationStateWebBean activationStateBean;

	public UserActivationRecordWebBean() {
	}

	public UserActivationRecordWebBean(Locale locale, UserActivationRecordBean userActivationRecordDTO) {
		this.registrationDate = userActivationRecordDTO.getRegistrationDate();
		this.activationDate = userActivationRecordDTO.getActivationDate();
		// Changing the locale changes only this state bean; the two dates are copied unchanged.
		this.activationStateBean = new UserActivationStateWebBean(locale, userActivationRecordDTO.getUserActivationState());
	}

	public Date getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public UserActivationStateWebBean getActivationStateBean() {
		return activationStateBean;
	}

	public void setActivationStateBean(UserActivationStateWebBean activationStateBean) {
		this.activationStateBean = activationStateBean;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}

}
