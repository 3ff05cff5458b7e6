/*
 * Overrides the two hooks of the project-level create command of the same name so that it produces
 * and stores synchronization regulation records. createFunctionalRegulationRecord turns a
 * SynchronizationRegulationRecordBean proposal into a SynchronizationRegulationRecordDTO for its
 * profile, always in NEW_STATE. createRequest stores that DTO through the synchronization facade
 * saved in a field by the first hook, so it works only after that hook has run successfully on the
 * same instance.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.issue;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateResourceRegulationCommand extends org.evtetro.bugwerk.naggregator.project.chain.regulation.create.CreateResourceRegulationCommand {
    /**
     * Set by createFunctionalRegulationRecord and read by createRequest; null until the first hook
     * runs.
     */
    private SyncFacadeLocal synchronizationFacadeLocal = null;
    private static final Log logger = LogFactory.getLog(CreateResourceRegulationCommand.class);

    protected FeatureRegulationRecord createFunctionalRegulationRecord(final FeatureRegulationRecord proposal, final ProjectDTO projectDTO)
        throws InvalidCommandArgumentException,
            UnexpectedCommandExecutionException {
        try {
            if (!(proposal instanceof SynchronizationRegulationRecordBean)) {
                // A proposal of another type is reported as an unexpected execution failure rather
                // than as an invalid argument.
                throw new UnexpectedCommandExecutionException("Unexpected resource regulation record: " + proposal);
            }
            synchronizationFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
            SynchronizationRegulationRecordBean regulationBean = (SynchronizationRegulationRecordBean) proposal;
            SynchronizationProfileDTO profile = synchronizationFacadeLocal.getSynchronizationProfile(regulationBean.getFeatureProfileName());
            if (profile == null) {
                throw new InvalidCommandArgumentException("Invalid resource profile given.");
            }
            // The state is always NEW_STATE, looked up through the inherited projectFacadeLocal;
            // the validity days are copied as given, without the range check
            // RegulateProjectCommand applies.
            return new SynchronizationRegulationRecordDTO(
                profile,
                projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
                projectDTO,
                regulationBean.getValidityInDays());
        }
        catch (CreateException ce) {
            // Only a failure to create the facade is wrapped here; the
            // InvalidCommandArgumentException above and runtime exceptions pass through unchanged.
            throw new UnexpectedCommandExecutionException(ce);
        }
    }

    protected void createRequest(final FeatureRegulationRecord proposal) throws InvalidCommandArgumentException,
            UnexpectedCommandExecutionException {
        // The cast holds for the DTO returned by createFunctionalRegulationRecord, and the facade
        // field must have been set by that call.
        synchronizationFacadeLocal.createRegulationRecord((SynchronizationRegulationRecordDTO) proposal);
    }
}
