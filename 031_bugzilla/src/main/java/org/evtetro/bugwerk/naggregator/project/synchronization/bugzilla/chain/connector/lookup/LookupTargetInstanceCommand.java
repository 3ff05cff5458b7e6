/*
 * Chain command that checks a Bugzilla connector against its target system and records the outcome
 * on the connector. It reads the subscription and connector ids from the context, then loads the
 * connector and any existing instance mapping through the local Bugzilla sync facade. A
 * MappingCreator builds or merges the mapping, and BugzillaSyncDAO saves it only if it changed.
 * The connector is then saved as CONF_VALID with an empty error message. If the session layer
 * throws a creation or runtime exception, the connector is saved as CONF_INVALID with a shortened
 * error text instead.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSessionRuntimeException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class LookupTargetInstanceCommand implements Command {
    private static final Log logger = LogFactory.getLog(LookupTargetInstanceCommand.class);

    public boolean execute(Context context) throws Exception {
        Long subscriptionId = (Long) context.get(DefaultBugzillaSyncActionContext.SUBSCRIPTION_ID);
        Long connectorId = (Long) context.get(DefaultBugzillaSyncActionContext.CONNECTOR_ID);
        
        BugzillaSyncDAO dao = new BugzillaSyncDAO();
        BugzillaConnectorDTO connector = null;
        
        try {
            // Each execution creates a new facade instance from its local home.
            BugzillaSyncFacadeLocal bugzillaSyncFacadeLocal = ((BugzillaSyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(BugzillaSyncFacadeLocalHome.JNDI_NAME)).create();
            connector = bugzillaSyncFacadeLocal.getConnector(subscriptionId, connectorId);
    		BugzillaInstanceMappingDTO mappingDTO = bugzillaSyncFacadeLocal.getInstanceMapping(connector.getSubscriptionId(), connector.getConnectorId());
            if (mappingDTO == null) {
            	// With no stored mapping, a new one is built from the connector, so the creator
            	// below always has a mapping to work on.
            	mappingDTO = new BugzillaInstanceMappingDTO(connector);
            } else {
            	logger.debug("Mapping is already present, will merge.");
            }

            // MappingCreator is an inner class, so it is bound to this mappingDTO instance, which
            // is the object saved below.
            BugzillaInstanceMappingDTO.MappingCreator mappingCreator = mappingDTO.new MappingCreator(connector);
            boolean hasChanged = mappingCreator.createOrUpdateMapping();
            
            /* store the mapping only if the mapping creator reported a change */
            if (hasChanged) {
	            logger.debug("Mapping has changed, need to update/create it.");
	            dao.createOrUpdate(mappingDTO);
	        } else {
	            logger.debug("Mapping has not changed, no update necessary.");
	        }

            // Reached only when the lookup and any mapping save finished without an exception. The
            // empty message clears any error text left by an earlier failed lookup.
            connector.setSyncConnectorStateDTO(dao.findSyncConnectorState(SyncConnectorStateDTO.CONF_VALID));
            connector.setErrorMessage("");
            dao.update(connector);
		} catch (SyncSessionCreationException ssce) {
			// Only these two session exceptions mark the connector invalid; any other exception
			// leaves the connector as it was and propagates to the caller.
			logger.debug(ssce, ssce);
            connector.setSyncConnectorStateDTO(dao.findSyncConnectorState(SyncConnectorStateDTO.CONF_INVALID));
            connector.setErrorMessage("Target system lookup failed: " + handleCoreMessage(ssce.getMessage()));
            dao.update(connector);
		} catch (SyncSessionRuntimeException ssre) {
			logger.debug(ssre, ssre);
            connector.setSyncConnectorStateDTO(dao.findSyncConnectorState(SyncConnectorStateDTO.CONF_INVALID));
            connector.setErrorMessage("Target system lookup failed: " + handleCoreMessage(ssre.getMessage()));
            dao.update(connector);
		}

        return false;
	}

	/**
	 * Keeps the text before the first "Please validate". For example, "Login failed. Please
	 * validate the URL" becomes "Login failed. ", with the trailing space kept, and a message
	 * without that phrase is returned whole.
	 */
	private String handleCoreMessage(String message) {
		return message.substring(0, message.indexOf("Please validate") != -1 ? message.indexOf("Please validate") : message.length());
	}
}
