/*
 * Keeps a per-user session record current on each call. It looks up a stored session by user name
 * and creation time. If none matches it builds a new record; if one does, it refreshes that
 * record's last access date. In both cases it relinks the record to the user's previous session
 * for the given facade name, persists it, and leaves it in the context for later commands.
 * Returning false lets the chain go on.
 */
package org.evtetro.bugwerk.naggregator.user.chain.session;

import java.net.InetAddress;
import java.util.Date;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.SessionRecordDAO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

public class TouchSessionCommand implements Command {
    
    private static final Log logger =
        LogFactory.getLog(TouchSessionCommand.class);
    
    /**
     * Expects user name (String), facade name (String) and if available creation date (Date) and last access date (Date).
     * Optionally takes caller address.
     * Creates/recycles an SessionRecordDTO and initializes it correctly regarding previous
     * session records (also stored in current SessionRecordDTO).
     * Places the discovered/created SessionRecordDTO in the context as current session record.
     */
    @Override
    public boolean execute(final Context context)
            throws IllegalArgumentException, UnexpectedCommandExecutionException {
    	
        try {
    	
            String userName = (String)context.get(DefaultUserActionContext.USER_NAME);
            Date creationDate = (Date)context.get(DefaultUserActionContext.CREATION_DATE);
            Date lastAccessDate = (Date)context.get(DefaultUserActionContext.LAST_ACCESS_DATE);
            
            if(userName == null || userName.length() == 0)
                throw new IllegalArgumentException("Cannot obtain/create current session, no username available.");
            
            // Without a creation date from the caller, the current time is used both for the
            // lookup and as a new record's creation date.
            if(creationDate == null)
                creationDate = new Date();
            
            SessionRecordDTO sessionRecordDTO = null;
            SessionRecordDAO sessionRecordDAO = new SessionRecordDAO();
            
            sessionRecordDTO= 
            		sessionRecordDAO.findSessionByUserAndCreationTime(userName, creationDate);
            
            String facadeName = (String)context.get(DefaultUserActionContext.FACADE_NAME);
            
            if(sessionRecordDTO == null) {
            	// no session with this creation date existing
                InetAddress callerAddress = (InetAddress)context.get(DefaultUserActionContext.CALLER_ADDRESS);
            	sessionRecordDTO = new SessionRecordDTO(userName, creationDate,
            			lastAccessDate == null ? new Date() : lastAccessDate, facadeName, callerAddress);
            	// The previous-session link is looked up in both branches, so a found record has
            	// its link refreshed on every touch.
            	sessionRecordDTO.setPreviousSessionRecord(
                		sessionRecordDAO.findPreviousSessionForUser(sessionRecordDTO, facadeName));
            } else {
            	// session exists, retrieved from datastore
            	if(lastAccessDate == null)
            		sessionRecordDTO.setLastAccessDate(new Date());
            	else
            		sessionRecordDTO.setLastAccessDate(lastAccessDate);
            	sessionRecordDTO.setPreviousSessionRecord(
                		sessionRecordDAO.findPreviousSessionForUser(sessionRecordDTO, facadeName));
            }
            
            // Whether to create or update is decided by whether the record has an id yet, not by
            // which branch above ran.
            if(sessionRecordDTO.getSessionRecordId() == null)
            	sessionRecordDAO.create(sessionRecordDTO);
            else
            	sessionRecordDAO.update(sessionRecordDTO);
            
            context.put(CommonContext.CURRENT_SESSION_RECORD_DTO, sessionRecordDTO);
        } catch(IllegalArgumentException iae) {
            throw iae;
        } catch(DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe.getMessage());
        }
        return false;
    }

}
