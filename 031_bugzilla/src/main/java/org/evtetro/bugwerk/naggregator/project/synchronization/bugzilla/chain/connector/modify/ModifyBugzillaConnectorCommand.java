/*
 * Applies new Bugzilla connection settings to a connector held in a commons-chain context and
 * starts a fresh lookup of the target system. The command reads the connector DTO and five setting
 * strings placed by ModifyBugzillaConnectorContext. It refuses to run while a lookup is already in
 * progress. Otherwise it copies the settings onto the DTO, marks it LOOKUP_RUNNING, persists it
 * through BugzillaSyncDAO and hands it to a JMS facade that requests the lookup. An
 * IllegalArgumentException from these steps surfaces as InsufficientInstructionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.SyncLookupJMSFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.SyncLookupJMSFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class ModifyBugzillaConnectorCommand implements Command {

    public ModifyBugzillaConnectorCommand() {
        super();
    }

    public boolean execute(Context context) throws Exception {

        BugzillaConnectorDTO connector = (BugzillaConnectorDTO) context.get(DefaultBugzillaSyncActionContext.CONNECTOR);
        String connectorUrl = (String) context.get(DefaultBugzillaSyncActionContext.SYNC_CONNECTOR_URL);
        String connectorUser = (String) context.get(DefaultBugzillaSyncActionContext.SYNC_CONNECTOR_USER);
        String connectorPass = (String) context.get(DefaultBugzillaSyncActionContext.SYNC_CONNECTOR_PASS);
        String connectorHtUser = (String) context.get(DefaultBugzillaSyncActionContext.SYNC_CONNECTOR_HT_USER);
        String connectorHtPass = (String) context.get(DefaultBugzillaSyncActionContext.SYNC_CONNECTOR_HT_PASS);

        try {

            // The local home is found under SyncLookupJMSFacadeLocalHome.JNDI_NAME, and create()
            // yields the facade used at the end to queue the lookup.
            SyncLookupJMSFacadeLocal jmsLocal = ((SyncLookupJMSFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncLookupJMSFacadeLocalHome.JNDI_NAME)).create();

            BugzillaSyncDAO dao = new BugzillaSyncDAO();
            
            // Guards against overlapping lookups: while the stored state is LOOKUP_RUNNING, the
            // settings are left untouched and nothing is persisted or queued.
            if ( connector.getSyncConnectorStateDTO().getSyncConnectorState().equals(SyncConnectorStateDTO.LOOKUP_RUNNING) ) {
                
                throw new InsufficientInstructionException("Connector currently looks up the target system.");
            }
            
            try {
                
                connector.setBugzillaURL(connectorUrl);
                connector.setBugzillaUser(connectorUser);
                connector.setBugzillaPassword(connectorPass);
                connector.setHtUser(connectorHtUser);
                connector.setHtPassword(connectorHtPass);
                
                // The state is set to LOOKUP_RUNNING before the update, so the persisted connector
                // already fails the check above for later modifications. The error message is
                // cleared so that no earlier failure stays attached to the new settings.
                connector.setSyncConnectorStateDTO( dao.findSyncConnectorState(SyncConnectorStateDTO.LOOKUP_RUNNING) );
                connector.setErrorMessage("");
                
                dao.update(connector);
                
                // The lookup is queued only after the update returned, so the request carries the
                // connector as it was stored.
                jmsLocal.requestSyncConnectorLookup(connector);
            }
            catch (IllegalArgumentException iae) {
                
                throw new InsufficientInstructionException(iae.getMessage());
            }
        }
        catch (IllegalArgumentException iae) {
         
            throw new InsufficientInstructionException(iae.getMessage());
        }

        // Returning false lets a commons-chain Chain continue with any following command.
        return false;
    }
}
