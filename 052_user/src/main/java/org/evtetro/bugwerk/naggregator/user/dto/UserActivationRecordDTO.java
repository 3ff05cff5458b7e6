package org.evtetro.bugwerk.naggregator.user.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tracks a user's registration and activation through an activation token and an activation state.
 */
public class UserActivationRecordDTO implements Serializable {

    private static final Log logger = LogFactory.getLog(UserActivationRecordDTO.class);

    private String userName;
    private String activationToken;

    private UserActivationStateDTO userActivationStateDTO;
    private Date registrationDate;
    private Date activationDate;

	private UserDTO userDTO;

    public UserActivationRecordDTO() {
    }

    /**
     * userDTO must not be null. Its user name is copied at once, so later changes to userDTO's
     * name are not seen here. The registration date is the construction time, and the activation
     * date stays null.
     */
    public UserActivationRecordDTO(
    		UserDTO userDTO, 
    		UserActivationStateDTO userActivationState, 
    		String activationToken) {
    	this.userDTO = userDTO;
        this.userName = userDTO.getUserName();
        this.registrationDate = new Date();
        this.userActivationStateDTO = userActivationState;
        this.activationToken = activationToken;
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
	
    public UserActivationStateDTO getUserActivationStateDTO() {
        return userActivationStateDTO;
    }

    public void setUserActivationStateDTO(
            UserActivationStateDTO userActivationState) {
        this.userActivationStateDTO = userActivationState;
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
        // userDTO is left out, so logging does not walk into the linked user.
        return new ToStringBuilder(this)
                .append("userName", userName)
                .append("activationToken", activationToken)
                .append("userActivationStatus", userActivationStateDTO)
                .append("registrationDate", registrationDate)
                .append("activationDate", activationDate)
                .toString();
    }
}
