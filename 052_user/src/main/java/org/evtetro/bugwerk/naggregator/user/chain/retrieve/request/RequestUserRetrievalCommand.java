/*
 * Starts an account retrieval. It finds the account by user name or, if no name is given, by
 * general mail address. It then moves the account's activation record into the
 * retrieval-confirmation-pending state with a fresh random token, stores the record, and mails the
 * user a reset link that carries that token. The same token is shown in the mail as the new
 * password, so the mail is built only after the token is set on the record. Returning false lets a
 * Commons Chain run go on to the next command. Input problems come out as IllegalArgumentException
 * and data-access failures as UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.chain.retrieve.request;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class RequestUserRetrievalCommand implements Command {

    private static final Log logger =
        LogFactory.getLog(RequestUserRetrievalCommand.class);
    
    @Override
    public boolean execute(Context context)
            throws IllegalArgumentException, UnexpectedCommandExecutionException {
        try {
            String userName = (String)context.get(DefaultUserActionContext.USER_NAME);
            String generalMailAddress = (String)context.get(RetrieveUserRequestContext.GEN_MAIL);
            // criteria holds whichever value the lookup below uses, and a non-empty user name wins
            // over the mail address. With an empty name, the mail address is what appears in the
            // not-found message.
            String criteria = userName != null && userName.length() != 0 ? userName : generalMailAddress;
            
            // Rejects only when both values are null or empty; either one alone is enough to
            // proceed.
            if((userName == null || userName.length() == 0) && (generalMailAddress == null || generalMailAddress.length() == 0))
                throw new IllegalArgumentException("Please state a user name or a mail address referring to the account you want to retrieve.");
            
            UserDAO userDAO = new UserDAO();
            UserDTO userDTO;
            
            if(userName != null && userName.length() > 0) {
                userDTO = userDAO.findUserByName(userName);
            } else {
                userDTO = userDAO.findUserByGeneralMailAddress(generalMailAddress);
            }
            
            if(userDTO == null)
                throw new IllegalArgumentException("No matching account found for: '" + criteria + "'.");
            
            UserActivationRecordDTO activationRecord = userDTO.getUserActivationRecord();
            
            // Only an account whose own creation was never confirmed is refused. Every other
            // state, including one already awaiting retrieval confirmation, is moved on and gets a
            // new token that replaces any earlier one.
            if(activationRecord.getUserActivationState().getState().equals(UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE))
                throw new IllegalArgumentException("The requested account '" + userDTO.getUserName() + "' cannot be retrieved as its creation has not been confirmed in the first place. The account confirmation is part of the terms of service and must not be omitted.");
            
            activationRecord.setUserActivationState(
                    userDAO.findActivationStateByName(UserActivationStateBean.RETRIEVAL_CONFIRMATION_PENDING_STATE));
            // The token is set before the update and before sendNotificationEmail, which reads it
            // back from the record for both the password line and the link.
            activationRecord.setActivationToken(generatePassword());
            // Only the activation record is written here, and the user's stored password is left
            // as it is. ConfirmUserRetrievalCommand later sets the password from this token.
            userDAO.update(userDTO.getUserActivationRecord());
            
            sendNotificationEmail(userDTO);
        } catch(IllegalArgumentException iae) {
            throw iae;
        } catch(UnexpectedCommandExecutionException ucee) {
            throw ucee;
        } catch(DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe.getMessage());
        }
        
        return false;
    }
    
    /**
     * Generates a 10 char long varying case alpha numeric password.
     */
    private String generatePassword() {
        Random random = new SecureRandom();
        StringBuffer pass = new StringBuffer();
        
        // Starts with 10 random lower-case letters: 97 is 'a', so the codes fall in 97..122.
        for (int i = 0; i < 10; ++i) {
            pass.append((char)(random.nextInt(26)+97));
        }
        // Inserts 5 upper-case letters (65 is 'A') at random positions 0..9, and each insert
        // shifts the later characters right.
        for (int i = 0; i < 5; ++i) {
            pass.insert(random.nextInt(10), (char)(random.nextInt(26)+65));
        }
        // Inserts 5 digits the same way; insert(int, int) adds the decimal text of the value,
        // which is one character for 0..9.
        for (int i = 0; i < 5; ++i) {
            pass.insert(random.nextInt(10), random.nextInt(10));
        }
        
        // The buffer now holds 20 characters, and only the first 10 are kept, so the mix of cases
        // and digits varies. The last digit inserted always survives, because nothing is inserted
        // after it and its position is at most 9. Upper-case letters, however, can all be pushed
        // past index 9: one inserted at 9 and followed by five lower inserts ends up at 14 and is
        // cut off.
        return pass.toString().substring(0, 10);
    }

    /**
     * Sends the account retrieval confirmation mail to the user.
     */
    private void sendNotificationEmail(UserDTO user)
            throws UnexpectedCommandExecutionException {
        // Any failure in the facade lookup, mail building or sending is logged and wrapped, so
        // execute sees it as UnexpectedCommandExecutionException.
        try {
            SystemFacadeLocal systemFacadeLocal =
                ((SystemFacadeLocalHome)ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
            // The reset link is built on the configured web context URL, with the user name and
            // the token as query parameters.
            String webContextUrl = systemFacadeLocal.getApplicationConfiguration().getWebContextUrl();
            
            UserDAO userDAO = new UserDAO();
            userDAO.findSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
            
            String confirmationRequestMailBody =
                "Hello!\n\n" +
                "A user account retrieval has been requested. Using the stated link resets the account login credentials, invalidating the old login credentials. The new login credentials will be:\n\n" +
                "-----------------------------------------------\n" +
                "Account name   : " + user.getUserName() + "\n" +
                "New password   : " + user.getUserActivationRecord().getActivationToken() + "\n" +
                "The reset link : <" + webContextUrl + "/public/user/doConfirmUserRetrieval?userName=" + user.getUserName() + "&token=" + user.getUserActivationRecord().getActivationToken() +
                ">\n" +
                "-----------------------------------------------\n" +
                "\n" +
                "Please reset the password upon login!";
                
            // The mail goes only to the account's general mail address.
            MultiPartEmail mail = new MultiPartEmail();
            mail.addTo(user.getGeneralMailAddress());
            mail.setSubject("User account retrieval request for user '" + user.getUserName() + "'");
            mail.setMsg(confirmationRequestMailBody);
            
            MailFacadeLocal mailFacadeLocal =
                ((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)).create();
            mailFacadeLocal.sendMail(mail);
            
            logger.info("User account retrieval confirmation request mail has been send to '" + user.getGeneralMailAddress() + "'.");
        } catch (Exception e) {
            logger.error(e, e);
            throw new UnexpectedCommandExecutionException(e);
        }
    }
    
}
