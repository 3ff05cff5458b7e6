/*
 * Wraps a user's activation record for display: the constructor takes the registration and
 * activation dates from the transfer object and turns its nested activation state into its own
 * view bean. Later changes go through the plain setters.
 */
package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;

public class UserActivationRecordWebBean {

//..................................................................................................................................

	private Date registrationDate;
	private Date activationDate;
	private UserActivationStateWebBean activationStateBean;

//..................................................................................................................................

	public UserActivationRecordWebBean() {
		
	}
	
	public UserActivationRecordWebBean(UserActivationRecordDTO userActivationRecordDTO) {
		this.registrationDate = userActivationRecordDTO.getRegistrationDate();
		this.activationDate = userActivationRecordDTO.getActivationDate();
		// The state is not kept as the transfer object but wrapped in a
		// UserActivationStateWebBean, so pages reach it through getActivationStateBean.
		this.activationStateBean = new UserActivationStateWebBean(userActivationRecordDTO.getUserActivationStateDTO());
	}
	
//..................................................................................................................................

	public Date getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(Date activationDate) {
		this.activationDate = activationDate;
	}

	public UserActivationStateWebBean getActivationStateBean() {
		return activationStateBean;
	}

	public void setActivationStateBean(UserActivationStateWebBean userActivationState) {
		this.activationStateBean = userActivationState;
	}

	public Date getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(Date registrationDate) {
		this.registrationDate = registrationDate;
	}
}
