/*
 * Finds the active connectors that are due for synchronization and asks the sync facade to trigger
 * each one. execute obtains the facade through the service locator, keeps it in a field, and
 * collects every due id in getDueConnectors before it issues any trigger, so a failed lookup ends
 * the run before anything is triggered. A connector is due when it has no successful session yet,
 * or when its last successful session lies before now minus its project's sync interval. execute
 * always returns false, which in Commons Chain lets the chain go on to its next command.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.global;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Triggers a synchronization for every active connector whose
 * synchronization interval has elapsed.
 */
public class TriggerGlobalSynchronizationCommand implements Command {

	private static final Log logger = LogFactory.getLog(TriggerGlobalSynchronizationCommand.class);

	SyncFacadeLocal syncFacade;

	public boolean execute(Context context) throws Exception {
		this.syncFacade = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
		Long[] connectorIds = getDueConnectors();
		Iterator connectorIterator = Arrays.asList(connectorIds).iterator();
		while (connectorIterator.hasNext()) {
			// Ids are triggered one at a time in the order they were collected. An exception from
			// one trigger ends the loop, and the later connectors are not triggered in this run.
			this.syncFacade.triggerSynchronization((Long) connectorIterator.next());
		}
		return false;
	}

	/**
	 * A list of active connectors that haven't been synchronized for at least 'sync interval' minutes.
	 */
	private Long[] getDueConnectors() throws UnexpectedCommandExecutionException {
		try {
			Calendar now = Calendar.getInstance();
			SyncDAO dao = new SyncDAO();
			ArrayList connectorIds = new ArrayList();
			SynchronizationRegulationRecordDTO[] activeRegulationRecords = dao.findAllActiveSyncRegulationRecords();
			logger.debug("Found " + activeRegulationRecords.length + " active sync regulations.");
			Iterator records = Arrays.asList(activeRegulationRecords).iterator();
			while (records.hasNext()) {
				SynchronizationRegulationRecordDTO regulationRecord = (SynchronizationRegulationRecordDTO) records.next();
				// The interval passes through shortValue, so it is read as a 16-bit value before
				// the minutes are subtracted.
				int intervalMinutes = regulationRecord.getSynchronizationProfile().getSynchronizationIntervalMinutes().shortValue();
				// Cloned from the single now taken for the whole scan, so subtracting the interval
				// leaves now unchanged for the later records.
				Calendar inclusiveBorder = (Calendar) now.clone();
				inclusiveBorder.add(Calendar.MINUTE, intervalMinutes * -1);
				SynchronizationConnectorDTO[] projectConnectorDTOs = dao.findSynchronizationConnectors(regulationRecord.getProjectId());
				Iterator projectConnectorIterator = Arrays.asList(projectConnectorDTOs).iterator();
				while (projectConnectorIterator.hasNext()) {
					SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) projectConnectorIterator.next();
					// Only connectors in ACTIVE state qualify, so a connector set to SYNC_RUNNING
					// by the single trigger command is left out here while it stays in that state.
					if (connectorDTO.getSynchronizationConnectorState().getSynchronizationConnectorState().equals(SynchronizationConnectorStateBean.ACTIVE)) {
						SynchronizationSessionDTO sessionDTO = dao.findRecentSuccessfulSession(connectorDTO.getSynchronizationConnectorId());
						if (sessionDTO == null) {
							logger.debug("Connector #" + connectorDTO.getSynchronizationConnectorId() + " has never been sync-ed");
							connectorIds.add(connectorDTO.getSynchronizationConnectorId());
						} else {
							// Example: with an interval of 30 and a last session 40 minutes ago,
							// the border is after the session and the connector is due. With a
							// session exactly 30 minutes ago, after() is false and the connector
							// is not due.
							if (inclusiveBorder.getTime().after(sessionDTO.getSynchronizationDate())) {
								logger.debug("Connector #" + connectorDTO.getSynchronizationConnectorId() + " last synced on " + sessionDTO.getSynchronizationDate() + ", time for a sync");
								connectorIds.add(connectorDTO.getSynchronizationConnectorId());
							} else {
								logger.debug("Connector #" + connectorDTO.getSynchronizationConnectorId() + " last synced on " + sessionDTO.getSynchronizationDate() + ", interval not reached: " + inclusiveBorder.getTime());
							}
						}
					} else {
						logger.debug("Connector #" + connectorDTO.getSynchronizationConnectorId() + " is not active.");
					}
				}
			}
			return (Long[]) connectorIds.toArray(new Long[0]);
		} catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
	}
}
