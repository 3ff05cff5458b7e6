/*
 * Holds one user's activation record for transfer: user name, activation token, registration and
 * activation dates, an optional UserDTO, and an activation state kept by the inherited bean
 * through setUserActivationState. One constructor opens a new record for a user and stamps the
 * registration time as now. The other copies an existing bean under a given user name and wraps
 * its state in a new UserActivationStateDTO. The DTO-typed state accessors delegate to the
 * inherited ones, so both views share one stored state.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean;

public class UserActivationRecordDTO extends UserActivationRecordBean implements Serializable {

    private static final Log logger = LogFactory.getLog(UserActivationRecordDTO.class);

    private String userName;
    private String activationToken;

    private Date registrationDate;
    private Date activationDate;

	/**
	 * Only the first constructor or setUserDTO sets this; the copy constructor leaves it null.
	 * Changing it later does not update userName.
	 */
	private UserDTO userDTO;

    public UserActivationRecordDTO() {
    }

    public UserActivationRecordDTO(
    		UserDTO userDTO, 
    		UserActivationStateDTO userActivationState, 
    		String activationToken) {
    	this.userDTO = userDTO;
        this.userName = userDTO.getUserName();
        // The registration time is the moment of construction, and activationDate stays null until
        // it is set.
        this.registrationDate = new Date();
        setUserActivationState(userActivationState);
        this.activationToken = activationToken;
    }

    /**
     * The user name is kept as a string. Token and dates are taken over, the activation state is
     * copied into a new UserActivationStateDTO. The original and its state must be non-null.
     */
    public UserActivationRecordDTO(String userName, UserActivationRecordBean original) {
        setUserName(userName);
        setActivationToken(original.getActivationToken());
        setRegistrationDate(original.getRegistrationDate());
        setActivationDate(original.getActivationDate());
        setUserActivationState(new UserActivationStateDTO(original.getUserActivationState()));
    }

    public String getUserName() {
        return userName;
    }
    
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public UserDTO getUserDTO() {
		return userDTO;
	}
	
    public void setUserDTO(UserDTO userDTO) {
		this.userDTO = userDTO;
	}
	
    /**
     * Casts the inherited state, so a null state returns null. If a state of another type was
     * stored through setUserActivationState, the cast throws ClassCastException.
     */
    public UserActivationStateDTO getUserActivationStateDTO() {
        return (UserActivationStateDTO) getUserActivationState();
    }

    public void setUserActivationStateDTO(
            UserActivationStateDTO userActivationState) {
        setUserActivationState(userActivationState);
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

    /**
     * The state is read through the inherited getter, so the output shows whatever the bean holds;
     * userDTO is not printed.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("userName", userName)
                .append("activationToken", activationToken)
                .append("userActivationStatus", getUserActivationState())
                .append("registrationDate", registrationDate)
                .append("activationDate", activationDate)
                .toString();
    }
}
