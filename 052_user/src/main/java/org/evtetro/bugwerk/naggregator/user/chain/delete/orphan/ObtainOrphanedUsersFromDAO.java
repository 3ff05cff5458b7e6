/*
 * Loads the users in the activated, orphaning and orphan activation states and stores each group
 * as a UserDTO array in the chain context for ProcessUserRecords. Each state is looked up by name,
 * its records are fetched, and the user of each record is collected into a list for that state.
 * Argument and DAO failures are rethrown as the module's command exceptions.
 */
package org.evtetro.bugwerk.naggregator.user.chain.delete.orphan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;
import org.evtetro.bugwerk.naggregator.user.UserDAO;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

// Package-private, only used by ProcessOrphanedUsersChain.
class ObtainOrphanedUsersFromDAO implements Command {

    private static final Log logger = LogFactory.getLog(ObtainOrphanedUsersFromDAO.class);

    public boolean execute( Context context ) throws Exception {
        try {
            UserDAO userDAO = new UserDAO();
            
            // aState is reused for all three lookups, and each records query runs with the state
            // fetched just before it.
            UserActivationStateDTO aState = userDAO.findActivationStateByName(UserActivationStateBean.ACTIVATED_STATE);
            UserActivationRecordDTO[] activeRecords = userDAO.findActivationRecordsByState( aState );
            aState = userDAO.findActivationStateByName("orphaning");
            UserActivationRecordDTO[] orphaningRecords = userDAO.findActivationRecordsByState( aState );
            aState = userDAO.findActivationStateByName("orphan");
            UserActivationRecordDTO[] orphanRecords = userDAO.findActivationRecordsByState( aState );
            
            ArrayList activeUsers = new ArrayList();
            ArrayList orphaningUsers = new ArrayList();
            ArrayList orphanedUsers = new ArrayList();
            
            // Each record contributes its user, so each list follows the DAO's record order and is
            // empty when a state has no records.
            Iterator activeRecordsIt = Arrays.asList( activeRecords ).iterator();
            while( activeRecordsIt.hasNext() ) {
                UserActivationRecordDTO record = (UserActivationRecordDTO) activeRecordsIt.next();
                activeUsers.add( record.getUserDTO() );
            }

            Iterator orphaningRecordsIt = Arrays.asList( orphaningRecords ).iterator();
            while( orphaningRecordsIt.hasNext() ) {
                UserActivationRecordDTO record = (UserActivationRecordDTO) orphaningRecordsIt.next();
                orphaningUsers.add( record.getUserDTO() );
            }

            Iterator orphanRecordsIt = Arrays.asList( orphanRecords ).iterator();
            while( orphanRecordsIt.hasNext() ) {
                UserActivationRecordDTO record = (UserActivationRecordDTO) orphanRecordsIt.next();
                orphanedUsers.add( record.getUserDTO() );
            }

            // These three keys are the ones ProcessUserRecords reads, and the empty typed array
            // makes toArray return UserDTO[] rather than Object[], which the casts there need.
            context.put( DefaultUserActionContext.USER_DTO_ARRAY, activeUsers.toArray( new UserDTO[0] ) );
            context.put( DefaultUserActionContext.ORPHANING_USER_DTO_ARRAY, orphaningUsers.toArray( new UserDTO[0] ) );
            context.put( DefaultUserActionContext.ORPHANED_USER_DTO_ARRAY, orphanedUsers.toArray( new UserDTO[0] ) );
            // Returning false tells the chain that processing is not finished, so
            // ProcessUserRecords runs next.
            return false;
        }
        catch( IllegalArgumentException iae ) {
            // An IllegalArgumentException from any step is reported as missing instructions rather
            // than as a raw runtime error.
            throw new InsufficientInstructionException( iae );
        }
        catch( DAOException daoe ) {
            // Persistence failures surface as an unexpected command failure, which ends the chain
            // run.
            throw new UnexpectedCommandExecutionException(  daoe );
        }
    }

}
