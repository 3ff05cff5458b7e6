/*
 * Overrides the load, store and revalidate hooks of the project-level modify command so that they
 * work on synchronization regulation records. Loading and storing each go through a new SyncDAO.
 * Revalidation goes through a synchronization facade that is created on first use and kept in a
 * field for later calls on the same instance. Each hook wraps any exception it catches in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.modify;

import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifyProjectRegulationCommand extends org.evtetro.bugwerk.naggregator.project.chain.regulation.modify.ModifyProjectRegulationCommand {
    private SyncFacadeLocal synchronizationFacadeLocal;

    protected FeatureRegulationRecord getStoredRegulationRecord(final Long regulationId)
        throws UnexpectedCommandExecutionException {
        try {
            SyncDAO dao = new SyncDAO();
            return dao.findSyncRegulationRecord(regulationId);
        }
        catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    protected void storeRegulationRecord(final FeatureRegulationRecord regulationRecord)
        throws UnexpectedCommandExecutionException {
        try {
            SyncDAO dao = new SyncDAO();
            // The record must be a SynchronizationRegulationRecordDTO; any other type fails the
            // cast, and the ClassCastException is wrapped below.
            dao.update((SynchronizationRegulationRecordDTO) regulationRecord);
        }
        catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    protected void revalidateRegulations(final ProjectDTO projectDTO) throws InvalidCommandArgumentException,
            UnexpectedCommandExecutionException {
        try {
            // The facade is created lazily and then reused for later calls on this instance.
            if (synchronizationFacadeLocal == null) {
                 synchronizationFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
            }
            // Only the given project's regulation records are revalidated, passed as a one-element
            // array.
            synchronizationFacadeLocal.revalidateRegulationRecords(new ProjectDTO[] { projectDTO });
        }
        catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }
}
