/*
 * Records an administrator's decision on a pending registration as a Commons Chain command.
 * execute reads the user, the requested state name and an optional comment from the context, and
 * sets the user's activation record to confirmation-pending on approval or to denied otherwise. It
 * then uses the user module configuration to decide whether to mail the user.
 * sendApprovalNotificationEmail builds the text around the web context URL from the system facade
 * and passes it to the mail facade; each facade is looked up through ServiceLocator by JNDI name
 * on every call.
 */
package org.evtetro.bugwerk.naggregator.user.chain.create.approve;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ApproveUserCommand implements Command {
	
	private static final Log logger = LogFactory.getLog(ApproveUserCommand.class);

	/**
	 * A missing user raises InvalidCommandArgumentException; any other failure, including facade
	 * lookups and mailing, surfaces as UnexpectedCommandExecutionException.
	 */
	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {			
			UserDTO userDTO = (UserDTO)context.get(DefaultUserActionContext.USER_DTO);
			String newState = (String)context.get(DefaultUserActionContext.ACTIVATION_RECORD_NEW_STATE);
			String changeComment = (String)context.get(DefaultUserActionContext.ACTIVATION_RECORD_STATE_CHANGE_COMMENT);
			
			// Only the user is required; newState and changeComment may be null without failing
			// here.
			if (userDTO == null) {
				throw new InvalidCommandArgumentException("No such user (given userDTO is null).");
			}
			
			UserDAO userDAO = new UserDAO();			
			
			// Only an exact match with the granted state name approves; null or any other string
			// takes the denial branch. Approval does not activate the account: it moves the record
			// to the user confirmation pending state.
			if (UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE.equals(newState)) {
				userDTO.getUserActivationRecord().setUserActivationState(userDAO.findActivationStateByName(UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE));
			} else {
				userDTO.getUserActivationRecord().setUserActivationState(userDAO.findActivationStateByName(UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE));
			}					
			
			UserModuleConfigurationBean userControl = getUserControl();
			// Approved with confirmation required: mail with link. Approved without it: no mail.
			// Denied: mail is sent whatever the setting.
			if (userControl.getUserRegistrationConfirmationRequired() || !UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE.equals(newState)) {
				sendApprovalNotificationEmail(userDTO, userDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE), UserActivationStateBean.ADMIN_APPROVAL_GRANTED_STATE.equals(newState), changeComment);
			}
			
			// Returning true tells Commons Chain that processing of this context is complete.
			return true;
		} catch (InvalidCommandArgumentException icae) {
			// Both are rethrown unchanged because the generic catch below would otherwise wrap
			// them and hide a bad argument.
			throw icae;
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	/**
	 * Creates a user facade from its local home on each call and returns its module configuration;
	 * any lookup or creation failure is wrapped.
	 */
	private UserModuleConfigurationBean getUserControl() throws UnexpectedCommandExecutionException {
		try {
			UserFacadeLocal userFacadeLocal = 
				((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			return userFacadeLocal.getUserModuleConfiguration();		
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	private void sendApprovalNotificationEmail(UserDTO registeredUserDTO, UserDTO operatingUserDTO, boolean approved, String comment) throws UnexpectedCommandExecutionException {
		try {
			// fetch base url
				
			SystemFacadeLocal systemFacadeLocal = 
				((SystemFacadeLocalHome)ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
			// Fetched before the body is built, so a failed system facade lookup aborts before any
			// mail is assembled.
			String webContextUrl = systemFacadeLocal.getApplicationConfiguration().getWebContextUrl();

			// assemble email message
			
			StringBuffer confirmationRequestMailBody = new StringBuffer();
			// The approval text carries a link of the form
			// <webContextUrl>/public/user/doConfirmUserRegistration?userName=NAME&token=TOKEN,
			// where TOKEN comes from the user's activation record.
			if (approved) {
				confirmationRequestMailBody.append("Hello!\n\nYou are receiving this mail as this mail address was stated during the registration of user '")
					       			  .append(registeredUserDTO.getUserName())
					       			  .append("' at a Naggregator Service installation.\n")
				  					  .append("If you did not perform the registration, you can savely ignore this message.\n\n")
				  					  .append("To confirm the registration of user '")
				  					  .append(registeredUserDTO.getUserName())
				  					  .append("', please open the following link. ")
				  					  .append("Please note, that this link is valid for 48h, the reserved user name will be released afterwards.")			  
				  					  .append("\n\n")
				  					  .append("<").append(webContextUrl).append("/public/user/doConfirmUserRegistration?userName=")
				  					  .append(registeredUserDTO.getUserName())
				  					  .append("&token=").append(registeredUserDTO.getUserActivationRecord().getActivationToken()).append(">\n\n")
				  					  .append("Thanks for your interest in BugWerk!");
			} else {
				confirmationRequestMailBody.append("Hello!\n\nYou are receiving this mail as this mail address was stated during the registration of user '")
	   			  .append(registeredUserDTO.getUserName())
	   			  .append("' at a Naggregator Service installation.\n")
					  .append("Unfortunately, the administrator dismissed your registration request and the user account is to be removed from the system.");
				  
				// The administrator's comment is added only on denial and only when non-empty; the
				// approval text never includes it.
				if (comment != null && comment.length() > 0) {
					confirmationRequestMailBody
						.append("\n\nThe following comment was given: ")
						.append(comment)
						.append("\n\n");
				}
				
				confirmationRequestMailBody
					.append("Thanks for your interest in BugWerk!");							
			}
			
			MultiPartEmail mail = new MultiPartEmail();
			mail.addTo(registeredUserDTO.getGeneralMailAddress());
			mail.setSubject("Registration of user '" + registeredUserDTO.getUserName() + "' at Naggregator Service Instance");
			mail.setMsg(confirmationRequestMailBody.toString());		
			
			// send email message

			MailFacadeLocal mailFacadeLocal = 
				((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)).create();			
			mailFacadeLocal.sendMail(mail);	
			// Logged only after sendMail returns; a send failure skips this line and is wrapped
			// below.
			logger.info("User account creation confirmation request mail has been send to '" + registeredUserDTO.getGeneralMailAddress() + "'.");
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}	
}
