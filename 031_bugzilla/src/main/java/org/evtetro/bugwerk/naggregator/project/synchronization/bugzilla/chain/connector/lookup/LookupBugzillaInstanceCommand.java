/*
 * Takes the connector from the chain context under SYNCHRONIZATION_CONNECTOR_BEAN and runs a
 * BugzillaInstanceMapper with a shared SyncDAO. On success the connector is stored with state
 * INACTIVE and an empty error message. On a session creation or session runtime failure it is
 * stored with state CONF_INVALID and a shortened message. Any other Throwable is wrapped in
 * UnexpectedCommandExecutionException. The command returns false on every path that does not
 * throw.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.util.BugzillaInstanceMapper;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Creates or merges the Bugzilla instance mapping of a synchronization connector, then records the
 * outcome in the connector's state and error message, as LookupTracInstanceCommand does for Trac.
 */
public class LookupBugzillaInstanceCommand implements Command {

	private static final Log logger = LogFactory.getLog(LookupBugzillaInstanceCommand.class);

	public boolean execute(Context context) throws Exception {
		SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) context.get(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN);
		// The same DAO instance feeds the mapper and the state updates that follow.
		SyncDAO syncDAO = new SyncDAO();
		try {
			// This only logs; the mapper itself handles both an empty mapping and an existing one.
			if (connectorDTO.getRemoteProperties().length != 0) {
				logger.debug("Mapping is already present, will merge.");
			}
			BugzillaInstanceMapper mapper = new BugzillaInstanceMapper(syncDAO, connectorDTO);
			// true means the mapping changed and was written, false means it was left as it was.
			if (mapper.createOrUpdateMapping()) {
				logger.debug("Mapping has changed, it was updated/created.");
			} else {
				logger.debug("Mapping has not changed, no update necessary.");
			}
			// INACTIVE and a cleared error are saved even when the mapping did not change.
			connectorDTO.setSynchronizationConnectorState(syncDAO.findSynchronizationConnectorState(SynchronizationConnectorStateBean.INACTIVE));
			connectorDTO.setErrorMessage("");
			syncDAO.update(connectorDTO);
		} catch (SyncSessionCreationException ssce) {
			logger.info(ssce, ssce);
			// An exception thrown by the state lookup or the update inside this handler escapes
			// unwrapped, since the sibling Throwable catch does not cover catch bodies.
			connectorDTO.setSynchronizationConnectorState(syncDAO.findSynchronizationConnectorState(SynchronizationConnectorStateBean.CONF_INVALID));
			connectorDTO.setErrorMessage("Target system lookup failed: " + handleCoreMessage(ssce.getMessage()));
			syncDAO.update(connectorDTO);
		} catch (SyncSessionRuntimeException ssre) {
			logger.info(ssre, ssre);
			connectorDTO.setSynchronizationConnectorState(syncDAO.findSynchronizationConnectorState(SynchronizationConnectorStateBean.CONF_INVALID));
			connectorDTO.setErrorMessage("Target system lookup failed: " + handleCoreMessage(ssre.getMessage()));
			syncDAO.update(connectorDTO);
		} catch (Throwable t) {
			logger.error(t);
			// This also wraps failures of the success-path state lookup and update.
			throw new UnexpectedCommandExecutionException(t);
		}
		// Returning false lets a Commons Chain continue with its next command.
		return false;
	}

	/**
	 * Cuts the message off before the "Please validate" hint, if present.
	 */
	private String handleCoreMessage(String message) {
		// Example: "Login failed. Please validate the URL" becomes "Login failed. " with its
		// trailing space; a message without the hint is returned whole.
		return message.substring(0, message.indexOf("Please validate") != -1 ?
				message.indexOf("Please validate") : message.length());
	}
}
