/*
 * Plugs notification profiles into the project module's generic command for creating regulation
 * records by overriding its two hooks. createFunctionalRegulationRecord turns a
 * NotificationRegulationRecordBean into a NotificationRegulationRecordDTO in state NEW, resolving
 * the profile by name, and createRequest hands that DTO to the notification facade. The facade
 * from the first hook is kept in a field and reused by the second, so both hooks must run in that
 * order on the same instance.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.issue;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Creates a regulation record
 * 
 */
public class CreateResourceRegulationCommand
    extends org.evtetro.bugwerk.naggregator.project.chain.regulation.create.CreateResourceRegulationCommand
{
    /**
     * Set by createFunctionalRegulationRecord and null until that method has run.
     */
    private NotificationFacadeLocal notificationFacadeLocal = null;

    protected FeatureRegulationRecord createFunctionalRegulationRecord(FeatureRegulationRecord regulationRecordCandidate,
                                                        ProjectDTO project) 
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {
            // Only notification beans carry a profile this subclass can resolve, so any other
            // record type is an execution error rather than a bad argument.
            if(!(regulationRecordCandidate instanceof NotificationRegulationRecordBean)) {
                throw new UnexpectedCommandExecutionException("Unexpected resource regulation record: " + regulationRecordCandidate);
            }
            notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();

            NotificationRegulationRecordBean recordBean = (NotificationRegulationRecordBean)regulationRecordCandidate;
            NotificationProfileDTO notificationProfile = notificationFacadeLocal.getNotificationProfileByName(
                recordBean.getFeatureProfileName());
            if(notificationProfile == null) {
                throw new InvalidCommandArgumentException("Invalid resource profile given.");
            }
            // Unlike RegulateProjectCommand, there is no approval-pending path or merging here:
            // the state is always NEW, read through the inherited projectFacadeLocal.
            return new NotificationRegulationRecordDTO(notificationProfile,
                                                       projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
                                                       project,
                                                       recordBean.getValidityInDays());
        }
        catch(CreateException ce) {
            // A failure to create the facade is wrapped as an unexpected execution error.
            throw new UnexpectedCommandExecutionException(ce);
        }
    }
    
    protected void createRequest(FeatureRegulationRecord regulationRequest)
        throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // The cast relies on regulationRequest being the DTO that createFunctionalRegulationRecord
        // built.
        notificationFacadeLocal.createRegulationRecord((NotificationRegulationRecordDTO)regulationRequest);
    }
}
