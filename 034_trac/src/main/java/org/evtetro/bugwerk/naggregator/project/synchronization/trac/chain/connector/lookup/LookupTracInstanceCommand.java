/*
 * Looks up a trac instance for a connector and records the outcome on the connector row. execute
 * reads the connector DTO stored under SYNCHRONIZATION_CONNECTOR_BEAN and lets TracInstanceMapper
 * create or merge its mapping through a SyncDAO. On success it saves the connector as INACTIVE
 * with an empty error message. Session creation and session runtime failures instead save it as
 * CONF_INVALID with a shortened message and are not rethrown. Any other Throwable is logged and
 * rethrown wrapped in UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.lookup;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.util.TracInstanceMapper;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class LookupTracInstanceCommand implements Command {

	private static final Log logger = LogFactory
			.getLog(LookupTracInstanceCommand.class);
	
	public boolean execute(Context context) throws Exception {

		SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) context
				.get(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN);

		SyncDAO syncDAO = new SyncDAO();

		try {

			// Existing remote properties only produce a debug note; the mapper is called either
			// way.
			if (connectorDTO.getRemoteProperties().length != 0) {
				logger.debug("Mapping is already present, will merge.");
			}

			TracInstanceMapper mapper = new TracInstanceMapper(syncDAO,
					connectorDTO);
			// hasChanged affects only logging; the connector is saved below in both cases.
			boolean hasChanged = mapper.createOrUpdateMapping();
			if (hasChanged) {
				logger.debug("Mapping has changed, need to update/create it.");
			} else {

				logger.debug("Mapping has not changed, no update necessary.");
			}
			connectorDTO.setSynchronizationConnectorState(syncDAO
					.findSynchronizationConnectorState(SynchronizationConnectorStateBean.INACTIVE));
			// An empty message clears any error left by an earlier failed lookup.
			connectorDTO.setErrorMessage("");
			syncDAO.update(connectorDTO);

		} catch (SyncSessionCreationException ssce) {
			logger.info(ssce, ssce);
			
			// The failure is recorded on the connector as CONF_INVALID and saved instead of being
			// thrown, so the caller sees a normal return.
			connectorDTO.setSynchronizationConnectorState(syncDAO
					.findSynchronizationConnectorState(SynchronizationConnectorStateBean.CONF_INVALID));
			connectorDTO.setErrorMessage("Target system lookup failed: "
					+ this.handleCoreMessage(ssce.getMessage()));
			syncDAO.update(connectorDTO);
			
		} catch (SyncSessionRuntimeException ssre) {
			logger.info(ssre, ssre);

			// Handled exactly like a session creation failure: CONF_INVALID plus the trimmed
			// message.
			connectorDTO.setSynchronizationConnectorState(syncDAO
					.findSynchronizationConnectorState(SynchronizationConnectorStateBean.CONF_INVALID));
			connectorDTO.setErrorMessage("Target system lookup failed: "
					+ this.handleCoreMessage(ssre.getMessage()));
			syncDAO.update(connectorDTO);
			
		} catch (Throwable t) {
			logger.error(t);
			// Any other failure is passed to the caller wrapped; this path writes no CONF_INVALID
			// state.
			throw new UnexpectedCommandExecutionException(t);
		}

		// In Commons Chain, returning false tells an enclosing chain to go on to the next command.
		return false;
	}

	/**
	 * Cuts the message off before the "Please validate" hint, if present.
	 */
	private String handleCoreMessage(String message) {
		// Example: "Connection refused. Please validate the URL." becomes "Connection refused. ";
		// a message without "Please validate" is returned whole.
		return message.substring(0, message.indexOf("Please validate") != -1 ? 
				message.indexOf("Please validate") : message.length());
	}
	
}
