/*
 * Removes stale registrations. It gathers the activation records in the user-confirmation-pending
 * and admin-approval-denied states, and getDeletableUsers picks the names to drop using the
 * registration TTL from the user facade's module configuration. Each picked user is then looked up
 * by name and deleted. execute returns true when no records exist, which ends the chain, and false
 * after processing. Any failure is wrapped in UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.unconfirmed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;

/**
 * Deletes all denied user creations and all unconfirmed ones that are older than a given grace period.
 * This Command logs itself.
 */
public class DeleteUnconfirmedUsersCommand implements Command {

	private final static Log logger = LogFactory.getLog(DeleteUnconfirmedUsersCommand.class);
	/**
	 * This field holds the facade created on each run that finds records; it is not used when no
	 * records exist.
	 */
	private UserFacadeLocal userFacadeLocal = null;

	/**
	 * No arguments <br />
	 */
	@Override
	public boolean execute(Context context) throws UnexpectedCommandExecutionException {
		try {
			UserDAO userDAO = new UserDAO();
			UserActivationStateDTO unprocessedState = userDAO.findActivationStateByName(UserActivationStateBean.USER_CONFIRMATION_PENDING_STATE);
			UserActivationRecordDTO[] unconfirmedRecords = userDAO.findActivationRecordsByState(unprocessedState);
			UserActivationStateDTO deniedState = userDAO.findActivationStateByName(UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE);
			UserActivationRecordDTO[] deniedRecords = userDAO.findActivationRecordsByState(deniedState);
			ArrayList allRecords = new ArrayList();
			allRecords.addAll(Arrays.asList(unconfirmedRecords));
			allRecords.addAll(Arrays.asList(deniedRecords));
			// The merged array lists the unconfirmed records first, then the denied ones.
			UserActivationRecordDTO[] records = (UserActivationRecordDTO[]) allRecords.toArray(new UserActivationRecordDTO[0]);
			if(records.length == 0) {
				logger.debug("No pending user activation records found, none to be processed.");
				// Returning true tells commons-chain that processing is complete, so later
				// commands are skipped.
				return true;
			}
			logger.debug("... found " + records.length + " pending user retrievals.");
			userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			// The TTL is in hours and is passed as the tolerance.
			String[] expiredUserNames = getDeletableUsers(records, userFacadeLocal.getUserModuleConfiguration().getPendingUserRegistrationTTLInHours());
			if(expiredUserNames.length == 0) {
				// The configuration is read again here only for the log message.
				logger.info("No expired and unconfirmed user registrations found that are older than " + userFacadeLocal.getUserModuleConfiguration().getPendingUserRegistrationTTLInHours() + "h, exiting...");
			} else {
				logger.debug("Found " + expiredUserNames.length + " expired, unconfirmed user registrations.");
			}
			Iterator expiredUsers = Arrays.asList(expiredUserNames).iterator();
			while(expiredUsers.hasNext()) {
				String deletableUserName = (String) expiredUsers.next();
				logger.info("Removing unconfirmed user record '" + deletableUserName + "'.");
				// Users are looked up by name again, because the records carry only the user name
				// needed here.
				userDAO.delete(userDAO.findUserByName(deletableUserName));
			}
			return false;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
	}

	/**
	 * Returns the user names to delete. Denied records qualify regardless of age. Unconfirmed
	 * records qualify when their registration date is strictly before now minus the tolerance. For
	 * example, with a tolerance of 48 at 12:00 on day 10, the cutoff is 12:00 on day 8: a
	 * registration at 11:00 on day 8 is expired, while one at 13:00 on day 8 is kept.
	 */
	public String[] getDeletableUsers(UserActivationRecordDTO[] pendingActivationRecordArray, int toleranceInHours) {
		Calendar maxAge = Calendar.getInstance();
		// Adding a negative amount moves the calendar back; with a tolerance of 0 the cutoff is
		// the current time.
		maxAge.add(Calendar.HOUR, -toleranceInHours);
		ArrayList expiredUsers = new ArrayList();
		Iterator pendingRecords = Arrays.asList(pendingActivationRecordArray).iterator();
		while(pendingRecords.hasNext()) {
			UserActivationRecordDTO record = (UserActivationRecordDTO) pendingRecords.next();
			// Putting the constant first avoids a NullPointerException when the state string is
			// null.
			if(UserActivationStateBean.ADMIN_APPROVAL_DENIED_STATE.equals(record.getUserActivationState().getState())) {
				expiredUsers.add(record.getUserName());
				logger.info("User registration '" + record.getUserName() + "' has been denied by admin.");
				continue;
			}
			// Date.before is strict, so a registration exactly at the cutoff is kept.
			if(record.getRegistrationDate().before(maxAge.getTime())) {
				expiredUsers.add(record.getUserName());
				logger.info("User registration for user '" + record.getUserName() + "' has not been confirmed and is expired, will be deleted.");
			} else {
				logger.debug("User registration for user '" + record.getUserName() + "' has not been confirmed but i`ll wait a bit longer.");				
			}
		}
		return (String[]) expiredUsers.toArray(new String[0]);
	}
}
