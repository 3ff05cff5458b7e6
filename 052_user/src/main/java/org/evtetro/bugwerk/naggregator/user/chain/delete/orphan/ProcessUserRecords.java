/*
 * Moves users one step along an active, orphaning, orphan and deletion-request path, based on how
 * long ago they were last seen. execute reads the three user arrays stored by
 * ObtainOrphanedUsersFromDAO and hands each user to the handler for its group. The last-seen date
 * is the user's latest session access, or the registration date when no session exists, and it is
 * compared with cutoffs three, five and six months before now. The warning steps mail the user and
 * save the new activation state, and the last step asks a bean looked up through ServiceLocator to
 * delete the user.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.orphan;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.mail.Session;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.SessionRecordDAO;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

// Package-private, only used by ProcessOrphanedUsersChain.
class ProcessUserRecords implements Command {

    private static final Log logger = LogFactory.getLog(ProcessUserRecords.class);
    /**
     * One session DAO is built per command instance and reused for every reference-date lookup.
     */
    private SessionRecordDAO sessionDAO;

    public ProcessUserRecords() {
        super();
        this.sessionDAO = new SessionRecordDAO();
    }

    public boolean execute(Context context) throws Exception {

        // The arrays are snapshots taken before any handler runs, so a user moved to orphaning or
        // orphan in this run is not handled again until the next run, and each run advances a user
        // at most one state.
        UserDTO[] activeUsers = (UserDTO[]) context.get(DefaultUserActionContext.USER_DTO_ARRAY);
        UserDTO[] orphaningUsers = (UserDTO[]) context.get(DefaultUserActionContext.ORPHANING_USER_DTO_ARRAY);
        UserDTO[] orphanedUsers = (UserDTO[]) context.get(DefaultUserActionContext.ORPHANED_USER_DTO_ARRAY);

        UserDAO userDAO = new UserDAO();

        // Any exception from a handler, such as a failed mail, propagates out of execute and
        // leaves the remaining users unprocessed.
        Iterator activeUsersIt = Arrays.asList(activeUsers).iterator();
        while (activeUsersIt.hasNext()) {
            UserDTO userDTO = (UserDTO) activeUsersIt.next();
            handleActiveUser(userDAO, userDTO);
        }

        Iterator orphanedUsersIt = Arrays.asList(orphanedUsers).iterator();
        while (orphanedUsersIt.hasNext()) {
            UserDTO userDTO = (UserDTO) orphanedUsersIt.next();
            handleOrphanedUser(userDTO);
        }

        Iterator orphaningUsersIt = Arrays.asList(orphaningUsers).iterator();
        while (orphaningUsersIt.hasNext()) {
            UserDTO userDTO = (UserDTO) orphaningUsersIt.next();
            handleOrphaningUser(userDTO);
        }

        return false;
    }
    
    /**
     * Cutoff for the first warning: on a run on 15 July it yields 15 April of the same year, and a
     * last-seen date before that qualifies.
     */
    private Calendar getWarn1Age() {
        Calendar maxAge = Calendar.getInstance(); 
        maxAge.add(Calendar.MONTH, -3);
        return maxAge;
    }
    
    /**
     * Second warning cutoff, five months back, so a run on 15 July yields 15 February.
     */
    private Calendar getWarn2Age() {
        Calendar maxAge = Calendar.getInstance(); 
        maxAge.add(Calendar.MONTH, -5);
        return maxAge;
    }
    
    /**
     * Deletion cutoff, six months back, so a run on 15 July yields 15 January.
     */
    private Calendar getMaxAge() {
        Calendar maxAge = Calendar.getInstance(); 
        maxAge.add(Calendar.MONTH, -6);
        return maxAge;
    }

    /**
     * An active user unseen since the first warning age gets the first warning and becomes orphaning.
     */
    private void handleActiveUser(UserDAO userDAO, UserDTO userDTO) throws DAOException, ServiceLocatorException, EmailException {
        // The mail goes out before the state change, so if sending throws, the user stays active
        // and is tried again on a later run.
        if (getUserReferenceDate(userDTO.getUserActivationRecord()).before(getWarn1Age().getTime())) {
            sendWarnMail(userDTO, getWarn1Mailbody(userDTO));
            userDTO.getUserActivationRecord().setUserActivationStateDTO(userDAO.findActivationStateByName("orphaning"));
            userDAO.update(userDTO.getUserActivationRecord());
        }
    }

    /**
     * An orphan unseen since the max age is handed to the user deletion, as IssueUserDeletionCommand does.
     */
    private void handleOrphanedUser(UserDTO userDTO) throws Exception {
        // The record is not changed here; deletion is only requested through the bean created from
        // the local home.
        if (getUserReferenceDate(userDTO.getUserActivationRecord()).before(getMaxAge().getTime())) {
            logger.info("Removing orphaned user record '" + userDTO.getUserName() + "'.");
            ((UserJMSProducerFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserJMSProducerFacadeLocalHome.JNDI_NAME)).create()
                    .requestUserDeletion(userDTO.getUserName());
        }
    }

    /**
     * An orphaning user unseen since the second warning age gets the second warning and becomes orphan.
     */
    private void handleOrphaningUser(UserDTO userDTO) throws DAOException, ServiceLocatorException, EmailException {
        if (getUserReferenceDate(userDTO.getUserActivationRecord()).before(getWarn2Age().getTime())) {
            // Unlike handleActiveUser, this method builds its own UserDAO because execute does not
            // pass one in.
            UserDAO userDAO = new UserDAO();
            sendWarnMail(userDTO, getWarn2Mailbody(userDTO));
            userDTO.getUserActivationRecord().setUserActivationStateDTO(userDAO.findActivationStateByName("orphan"));
            userDAO.update(userDTO.getUserActivationRecord());
        }
    }

    private String getWarn1Mailbody(UserDTO userDTO) {
        return new StringBuffer().append("Warn1 for ").append(userDTO.getUserName()).toString();
    }

    private String getWarn2Mailbody(UserDTO userDTO) {
        return new StringBuffer().append("Warn2 for ").append(userDTO.getUserName()).toString();
    }

    /**
     * Both lookup and mail failures are logged and rethrown, so the calling handler skips its
     * state update.
     */
    private void sendWarnMail(UserDTO userDTO, String mailBody) throws ServiceLocatorException, EmailException {
        try {
            Session javaMailSession = ServiceLocator.getJavaMailSession();
            MultiPartEmail mail = new MultiPartEmail();
            mail.setMailSession(javaMailSession);
            mail.setMsg(mailBody);
            mail.setFrom("tests@mailer.example");
            mail.setSubject(new StringBuffer().append("Account '").append( userDTO.getUserName() )
                    .append("' seems to be orphaned..").toString());
            mail.addTo(userDTO.getGeneralMailAddress());
            mail.send();
            logger.info(new StringBuffer().append("User account orphaning warning send to '")
                    .append(userDTO.getGeneralMailAddress()).append("'.")
                    .toString());
        }
        catch (ServiceLocatorException sle) {
            logger.error("Error Looking up JavaMail Session: ", sle);
            throw sle;
        }
        catch (EmailException ee) {
            logger.error("Error creating a EMail instance: ", ee);
            throw ee;
        }
    }
    
    private Date getUserReferenceDate( UserActivationRecordDTO recordDTO) throws DAOException {
        // Uses the user's most recent session record, so a user last seen on 1 January counts as
        // unseen for over three months on any run after 1 April.
        SessionRecordDTO record = sessionDAO.findLastUserSessionRecord( recordDTO.getUserName() );
        Date userReferenceDate = null;
        if( record == null ) {
            // no session recorded for this user, fall back to the registration date
            userReferenceDate = recordDTO.getRegistrationDate();
        }
        else {
            userReferenceDate = record.getLastAccessDate();
        }
        return userReferenceDate;
    }
}
