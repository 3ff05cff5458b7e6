/*
 * Completes an account retrieval for a named user whose activation record is awaiting retrieval
 * confirmation. It checks the supplied token against the stored one, saves that token in scrambled
 * form as the account's password, then reactivates the record and clears the token. The checks run
 * in a fixed order (user name, account, state, token), so a rejection reports the first problem
 * found. Any failure other than IllegalArgumentException comes out as
 * UnexpectedCommandExecutionException carrying only the message.
 */
package org.evtetro.bugwerk.naggregator.user.chain.retrieve.response;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.Tools;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ConfirmUserRetrievalCommand implements Command {

    private static final Log logger =
        LogFactory.getLog(ConfirmUserRetrievalCommand.class);
    
    @Override
    public boolean execute(Context context)
            throws IllegalArgumentException, UnexpectedCommandExecutionException {
        try {
            String userName = (String) context.get(DefaultUserActionContext.USER_NAME);
            String suppliedPassword = (String)context.get(RetrieveUserConfirmContext.SUPPLIED_PASSWORD);
            
            if(userName == null || userName.length() == 0)
                throw new IllegalArgumentException("Please state a user name for account retrieval.");
            
            UserDAO userDAO = new UserDAO();
            UserDTO userDTO = userDAO.findUserByName(userName);
            
            if(userDTO == null)
                throw new IllegalArgumentException("Specified user inaccessible.");
            
            UserActivationRecordDTO activationRecord = userDTO.getUserActivationRecord();
            // Accounts in any other state are refused with a deliberately vague message. After one
            // successful confirmation the state is ACTIVATED, so replaying the same link fails at
            // this check.
            if(!activationRecord.getUserActivationState().getState().equals(UserActivationStateBean.RETRIEVAL_CONFIRMATION_PENDING_STATE)) {
                logger.debug("Got retrieval request for user '" + userName + "' who is not in retrieval state.");
                throw new IllegalArgumentException("Invalid request.");
            }
            
            if(suppliedPassword == null || suppliedPassword.length() == 0)
                throw new IllegalArgumentException("No retrieval token supplied.");
            
            // An exact, case-sensitive String comparison against the token that
            // RequestUserRetrievalCommand stored and mailed.
            if(!userDTO.getUserActivationRecord().getActivationToken().equals(suppliedPassword)) {
                logger.debug("The supplied token does not match the expected token for user '" + userName + "'.");
                throw new IllegalArgumentException("Invalid request: the supplied token does not match the expected token.");
            }
            
            // The stored token, already shown to equal the supplied one, is passed through
            // Tools.scramblePassword and saved as the user's password. The password printed in the
            // retrieval mail thus becomes the login password.
            String encodedMD5Password = Tools.scramblePassword(activationRecord.getActivationToken());
            userDTO.setPassword(encodedMD5Password);
            userDAO.update(userDTO);
            // The record is updated separately from the user and after the password is written.
            // Clearing the token leaves nothing for a later request to match.
            activationRecord.setUserActivationState(userDAO.findActivationStateByName(UserActivationStateBean.ACTIVATED_STATE));
            activationRecord.setActivationToken(null);
            userDAO.update(activationRecord);

            return false;
        } catch(IllegalArgumentException iae) {
            throw iae;
        } catch(DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe.getMessage());
        } catch(Exception e) {
            throw new UnexpectedCommandExecutionException(e.getMessage());
        }
    }

}
