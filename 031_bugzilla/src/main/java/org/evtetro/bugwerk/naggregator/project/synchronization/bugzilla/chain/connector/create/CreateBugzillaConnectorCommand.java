/*
 * Chain command that creates and persists a new Bugzilla connector for the subscription id it
 * reads from the context. It then puts the created connector into the context under CONNECTOR,
 * where later commands or the caller can read it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;

public class CreateBugzillaConnectorCommand implements Command {

    @SuppressWarnings("unchecked")
    public boolean execute(Context context) throws Exception {
        Long subscriptionId = (Long) context.get(DefaultBugzillaSyncActionContext.SUBSCRIPTION_ID);
        
        try {
	        BugzillaSyncDAO dao = new BugzillaSyncDAO();
	        // The new connector starts in the CONF_INVALID state with fixed default connection
	        // values; LookupTargetInstanceCommand later sets it to CONF_VALID or CONF_INVALID.
	        BugzillaConnectorDTO connector = new BugzillaConnectorDTO(
    				subscriptionId, 
    				dao.findSyncConnectorState(SyncConnectorStateDTO.CONF_INVALID),
    				"http://bugzilla.host.example",
    				"bugzilla_username@host.example",
    				"");
	        dao.create(connector);
	        
	        context.put(DefaultBugzillaSyncActionContext.CONNECTOR, connector);
        } catch (IllegalArgumentException iae) {
        	// An IllegalArgumentException from building or storing the connector is reported as an
        	// InsufficientInstructionException with the same message.
        	throw new InsufficientInstructionException(iae.getMessage());
        }
        
        // Returning false tells Commons Chain that processing is not complete, so a chain goes on
        // to its next command.
        return false;
    }
}
