/*
 * Starts Bugzilla synchronization for each due connector across all projects that have an active
 * sync regulation record. execute fetches those records through a SyncDAO, takes one reference
 * time for the run and passes each record to executeReadySubscriptionsForProject. That helper
 * walks the project's subscriptions, keeps the Bugzilla ones, and for each active connector
 * compares its most recent sync session with the project's interval before calling
 * synchronizeSubscription. The Bugzilla facade is looked up in execute and kept in a field the
 * helper relies on, so the helper may only run after execute has set it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaSynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class TriggerGlobalSynchronizationCommand implements Command {

    private static final Log logger = LogFactory.getLog(TriggerGlobalSynchronizationCommand.class);

    /**
     * Set at the start of each execute and read by executeReadySubscriptionsForProject; on a fresh
     * instance it stays null until execute runs.
     */
    BugzillaSyncFacadeLocal bugzillaSyncFacadeLocal;

    public TriggerGlobalSynchronizationCommand() {
    }

    public boolean execute(Context context) throws Exception {
        bugzillaSyncFacadeLocal = ((BugzillaSyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(BugzillaSyncFacadeLocalHome.JNDI_NAME)).create();
        // Captured once so every project and connector in this run is measured against the same
        // instant, not a clock that advances while syncs run.
        Calendar now = Calendar.getInstance();
        SyncDAO dao = new SyncDAO();

        // An empty array means no project is visited and the command does nothing beyond the log
        // line.
        SynchronizationRegulationRecordDTO[] activeSyncRegulations = dao.findAllActiveSyncRegulationRecords();
        logger.debug("Found " + activeSyncRegulations.length + " active sync regulations.");

        SynchronizationRegulationRecordDTO activeSyncRegulation = null;
        for (Iterator iterator = Arrays.asList(activeSyncRegulations).iterator(); iterator.hasNext();) {
            activeSyncRegulation = (SynchronizationRegulationRecordDTO) iterator.next();
            // Projects are handled one after another with no catch, so an exception from one
            // project's sync leaves the remaining projects unvisited.
            executeReadySubscriptionsForProject(dao, now, activeSyncRegulation);
        }

        // False lets a commons-chain Chain continue with its next command.
        return false;
    }

    /**
     * Synchronizes every active bugzilla connector of the project whose last
     * sync is older than the project's sync interval, or that was never synced.
     */
    private SyncSubscriptionDTO[] executeReadySubscriptionsForProject(SyncDAO dao, Calendar now, SynchronizationRegulationRecordDTO activeSyncRegulation) throws DAOException, NonrecoverableCommandException {
        // The interval is read via shortValue() and negated to move a clone of now back by that
        // many minutes; now itself stays unchanged because all projects share it.
        int syncIntervalMinutes = activeSyncRegulation.getSynchronizationProfile().getSynchronizationIntervalMinutes().shortValue();
        Calendar inclusiveWindowBoundary = (Calendar) now.clone();
        inclusiveWindowBoundary.add(Calendar.MINUTE, syncIntervalMinutes * (-1));

        SyncSubscriptionDTO[] syncSubscriptions = dao.findSyncSubscriptions(activeSyncRegulation.getProjectId());

        SyncSubscriptionDTO syncSubscription;
        BugzillaConnectorDTO[] connectors;
        BugzillaConnectorDTO connectorDTO;
        BugzillaSynchronizationSessionDTO mostRecentSyncSession;
        Iterator connectorIterator;
        Iterator subscriptionIterator = Arrays.asList(syncSubscriptions).iterator();
        while (subscriptionIterator.hasNext()) {
            syncSubscription = (SyncSubscriptionDTO) subscriptionIterator.next();
            // Subscriptions of any other target type are skipped without logging.
            if (syncSubscription.getSyncTargetType().getSyncTargetType().equals(SyncTargetTypeDTO.BUGZILLA)) {
                connectors = bugzillaSyncFacadeLocal.getConnectors(syncSubscription.getSyncSubscriptionId());
                for (connectorIterator = Arrays.asList(connectors).iterator(); connectorIterator.hasNext();) {
                    connectorDTO = (BugzillaConnectorDTO) connectorIterator.next();
                    // Connectors in any state other than ACTIVE are only logged, never synced.
                    if (connectorDTO.getState().getSyncConnectorState().equals(SyncConnectorStateDTO.ACTIVE)) {
                        mostRecentSyncSession = bugzillaSyncFacadeLocal.getMostRecentSyncSession(connectorDTO);
                        // A connector with no session is synced at once; otherwise, with a
                        // 60-minute interval, a session 90 minutes old lies before the boundary
                        // and is synced, one 30 minutes old is skipped, and one exactly 60 minutes
                        // old is skipped too because after() is strict.
                        if (mostRecentSyncSession == null) {
                            logger.debug("Connector #" + connectorDTO.getSyncConnectorId() + " has never been sync-ed");
                            bugzillaSyncFacadeLocal.synchronizeSubscription(syncSubscription.getProjectDTO().getProjectId(), syncSubscription.getSyncSubscriptionId(), connectorDTO.getSyncConnectorId());
                        } else if (inclusiveWindowBoundary.getTime().after(mostRecentSyncSession.getSynchronizationDate())) {
                            logger.debug("Connector #" + connectorDTO.getSyncConnectorId() + " last synced on " + mostRecentSyncSession.getSynchronizationDate() + ", time for a sync");
                            bugzillaSyncFacadeLocal.synchronizeSubscription(syncSubscription.getProjectDTO().getProjectId(), syncSubscription.getSyncSubscriptionId(), connectorDTO.getSyncConnectorId());
                        } else {
                            logger.debug("Connector #" + connectorDTO.getSyncConnectorId() + " last synced on " + mostRecentSyncSession.getSynchronizationDate() + ", interval not reached: " + inclusiveWindowBoundary.getTime());
                        }
                    } else {
                        logger.debug("Connector #" + connectorDTO.getSyncConnectorId() + " is not active.");
                    }
                }
            }
        }

        // Returns the project's full subscription array, including non-Bugzilla ones, not only
        // those that were synced.
        return syncSubscriptions;
    }
}
