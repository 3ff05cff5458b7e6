/*
 * Validates a synchronization feature regulation request taken from a Commons Chain context and
 * stores it as a regulation record for its project. execute checks the caller's maintainer access,
 * the profile name and the validity days, then picks the state: pending approval if asked for,
 * otherwise new. A new record is merged with an existing activatable record of the same profile,
 * found through filterActivatableRegulations and checkRegulationMergable; otherwise it is written
 * as built. After writing through SyncDAO, all regulation records of the project are revalidated.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.create;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class RegulateProjectCommand implements Command {
    private static final Log logger = LogFactory.getLog(RegulateProjectCommand.class);

    public boolean execute(final Context context) throws InvalidCommandArgumentException,
            UnexpectedCommandExecutionException {
        try {
            // The context must carry the request bean under this key, as RegulateProjectContext
            // puts it.
            SynchronizationRegulationRecordBean featureRegulation = (SynchronizationRegulationRecordBean) context.get(DefaultSyncActionContext.SYNCHRONIZATION_REGULATION_RECORD_BEAN);
            if (featureRegulation == null) {
                throw new InvalidCommandArgumentException("No feature regulation record given.");
            }
            
            // Find the project, be sure the caller is allowed to edit it
            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(
            ProjectFacadeLocalHome.JNDI_NAME)).create();
            // Access is checked before the project is loaded or any other field is validated, so a
            // caller without maintainer access learns nothing about the request's other errors.
            if (!projectFacadeLocal.hasCallerMaintainerAccess(featureRegulation.getProjectId())) {
                throw new InvalidCommandArgumentException(
                    "Cannot activate resource request for project #" + featureRegulation.getProjectId()
                    + ", project not accessible.");
            }
            ProjectDTO projectDTO = projectFacadeLocal.getProject(featureRegulation.getProjectId());
            
            if (featureRegulation.getFeatureProfileName() == null) {
                throw new InvalidCommandArgumentException("No feature profile name given.");
            }
            
            // Accepted values are 1 and above, or exactly -1 for unlimited; for example 5 and -1
            // pass, while 0, -2 and null are rejected.
            if (featureRegulation.getValidityInDays() == null
                || (featureRegulation.getValidityInDays().shortValue() < 1 && !featureRegulation.getValidityInDays()
                .equals(new Short((short) -1)))) {
                throw new InvalidCommandArgumentException("Invalid validity in days given.");
            }
            RegulationRecordStateDTO recordState;
            // Only an explicit APPROVAL_PENDING request keeps that state; a missing state or any
            // other state name falls back to NEW_STATE.
            if (featureRegulation.getRegulationRecordState() != null
                && featureRegulation.getRegulationRecordState().getRegulationRecordState() != null
                && featureRegulation.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.APPROVAL_PENDING)) {
                recordState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING);
            }
            else {
                recordState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE);
            }
            
            SyncFacadeLocal synchronizationFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(
            SyncFacadeLocalHome.JNDI_NAME)).create();
            SynchronizationProfileDTO profile = synchronizationFacadeLocal.getSynchronizationProfile(featureRegulation.getFeatureProfileName());
            if (profile == null) {
                throw new InvalidCommandArgumentException("Invalid resource profile given.");
            }
            SynchronizationRegulationRecordDTO regulation = new SynchronizationRegulationRecordDTO(
                profile,
                recordState,
                projectDTO,
                featureRegulation.getValidityInDays());

            // Only new records are merged, so a pending-approval request always becomes a record
            // of its own.
            if (recordState.getRegulationRecordState().equals(RegulationRecordStateBean.NEW_STATE)) {
                // When a match is found, the existing record, changed in place, replaces the
                // freshly built DTO, so the cast needs the facade's records to be
                // SynchronizationRegulationRecordDTO instances; otherwise the ClassCastException
                // is wrapped below.
                regulation = (SynchronizationRegulationRecordDTO) checkRegulationMergable(
                    filterActivatableRegulations(synchronizationFacadeLocal.getRegulationRecords(projectDTO.getProjectId())),
                    regulation);
            }
            SyncDAO dao = new SyncDAO();
            dao.createOrUpdate(regulation);
            // Revalidation runs after the write so it sees the new or merged record.
            synchronizationFacadeLocal.revalidateRegulationRecords(new ProjectDTO[] { projectDTO });
            // Returning false tells Commons Chain that processing of the chain is not complete, so
            // later commands still run.
            return false;
        }
        catch (InvalidCommandArgumentException icae) {
            // Argument errors and already wrapped failures pass through unchanged; only other
            // exceptions are wrapped at the end.
            throw icae;
        }
        catch (UnexpectedCommandExecutionException ucee) {
            throw ucee;
        }
        catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

    /**
     * Returns the requested record itself when no activatable record shares its profile name,
     * otherwise the first matching existing record with its validity extended.
     */
    private FeatureRegulationRecord checkRegulationMergable(final FeatureRegulationRecord[] activatableRegulationRecords,
            final FeatureRegulationRecord requestedRegulationRecord) {
        FeatureRegulationRecord nonexpiredRegulation = null;
        for (Iterator regulations = Arrays.asList(activatableRegulationRecords).iterator(); regulations.hasNext();) {
            nonexpiredRegulation = (FeatureRegulationRecord) regulations.next();
            if (nonexpiredRegulation.getFeatureProfileName().equals(requestedRegulationRecord.getFeatureProfileName())) {
                break;
            }
            // Resetting after each miss leaves the variable null after the loop unless a match
            // caused the break; an empty array also yields null.
            nonexpiredRegulation = null;
        }
        if (nonexpiredRegulation == null) {
            return requestedRegulationRecord;
        }

        // Add the requested validity days to the existing regulation of the same profile (-1 means unlimited)
        if (nonexpiredRegulation.getValidityInDays().intValue() != -1) {
            if (requestedRegulationRecord.getValidityInDays().shortValue() == -1) {
                nonexpiredRegulation.setValidityInDays(new Short((short) -1));
            }
            else {
                // The days are added, e.g. 30 existing plus 10 requested gives 40. The sum is capped
                // at the largest short value.
                nonexpiredRegulation.setValidityInDays(new Short((short) Math.min(nonexpiredRegulation.getValidityInDays().shortValue() + requestedRegulationRecord.getValidityInDays().shortValue(), Short.MAX_VALUE)));
            }
            return nonexpiredRegulation;
        }
        else {
            return nonexpiredRegulation;
        }
    }

    /**
     * Keeps records in FALLBACK, NEW or ACTIVE state, in input order; comparing from the constant
     * side drops a record whose state name is null.
     */
    private FeatureRegulationRecord[] filterActivatableRegulations(final FeatureRegulationRecord[] recordArray) {
        ArrayList list = new ArrayList();
        for (Iterator records = Arrays.asList(recordArray).iterator(); records.hasNext();) {
            FeatureRegulationRecord record = (FeatureRegulationRecord) records.next();
            if (RegulationRecordStateBean.FALLBACK_STATE.equals(record.getRegulationRecordState().getRegulationRecordState())
                || RegulationRecordStateBean.NEW_STATE.equals(record.getRegulationRecordState().getRegulationRecordState())
                || RegulationRecordStateBean.ACTIVE_STATE.equals(record.getRegulationRecordState().getRegulationRecordState())) {
                list.add(record);
            }
        }
        return (FeatureRegulationRecord[]) list.toArray(new FeatureRegulationRecord[0]);
    }
}
