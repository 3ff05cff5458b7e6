/*
 * Switches a Bugzilla connector between the CONF_VALID and ACTIVE states, reading the connector
 * and its instance mapping from the chain context filled by
 * ToggleBugzillaConnectorActivationContext. Each transition replaces the connector's state DTO
 * with one fetched by BugzillaSyncDAO and then persists the connector. Any other starting state is
 * refused with InsufficientInstructionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.toggle;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;

/**
 * Toggles the connector's "active" state i.e. sync. state.
 * 
 */
public class ToggleBugzillaConnectorActivationCommand implements Command {

    public ToggleBugzillaConnectorActivationCommand() {
        super();
    }

    public boolean execute(Context context) throws Exception {

        BugzillaConnectorDTO connector = (BugzillaConnectorDTO) context.get(DefaultBugzillaSyncActionContext.CONNECTOR);
        BugzillaInstanceMappingDTO mapping = (BugzillaInstanceMappingDTO) context.get(DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO);

        BugzillaSyncDAO dao = new BugzillaSyncDAO();
        
        // ACTIVE goes back to CONF_VALID unconditionally, and the mapping is not read on this
        // path.
        if ( connector.getSyncConnectorStateDTO().getSyncConnectorState().equals(SyncConnectorStateDTO.ACTIVE) ) {
            
            connector.setSyncConnectorStateDTO( dao.findSyncConnectorState( SyncConnectorStateDTO.CONF_VALID ) );
            dao.update(connector);            
        }
        else if ( connector.getSyncConnectorStateDTO().getSyncConnectorState().equals(SyncConnectorStateDTO.CONF_VALID) ) {

            // Activation needs a fully valid mapping; otherwise the connector stays CONF_VALID and
            // nothing is persisted.
            if (mapping.isValid()) {

                connector.setSyncConnectorStateDTO( dao.findSyncConnectorState( SyncConnectorStateDTO.ACTIVE ) );
                dao.update(connector);
            }
            else {
                
                throw new InsufficientInstructionException("The property mapping is not fully configured, cannot activate synchronziation.");
            }            

        }
        else {
            
            // This branch is reached for any state other than ACTIVE or CONF_VALID, for example
            // LOOKUP_RUNNING, and the connector is left unchanged.
            throw new InsufficientInstructionException("The connector cannot be activated in its current state.");            
        }
        
        return false;
    }
}
