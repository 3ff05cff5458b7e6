/*
 * Handles a request to put a notification feature profile on a project. It reads the regulation
 * record bean from the context, checks maintainer access, validates the profile name and validity,
 * and builds a NotificationRegulationRecordDTO in state NEW or, when the bean asks for it,
 * APPROVAL_PENDING. For NEW requests the project's records in FALLBACK, NEW or ACTIVE state are
 * searched for the same profile, and a match has its validity extended and is saved instead of a
 * fresh record. The result is stored through NotificationDAO.createOrUpdate, and then the
 * project's regulation records are revalidated through the notification facade.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.regulation.create;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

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
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Creating a regulation for a project.
 * 
 */
public class RegulateProjectCommand implements Command {
    private static final Log logger = LogFactory.getLog(RegulateProjectCommand.class);
    
    /* (non-Javadoc)
     * @see org.apache.commons.chain.Command#execute(org.apache.commons.chain.Context)
     */
    public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        try {
            // RegulateProjectContext puts the bean under this key; a missing entry is treated as a
            // caller error, not as an unexpected failure.
            NotificationRegulationRecordBean recordBean =
                (NotificationRegulationRecordBean)context.get(DefaultNotificationActionContext.NOTIFICATION_REGULATION_RECORD_BEAN);
            if(recordBean == null) {
                throw new InvalidCommandArgumentException("No feature regulation record given.");
            }
            
            ProjectFacadeLocal projectFacadeLocal =
                ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            // Access is checked before the project is loaded or any other field is validated, so
            // an inaccessible project is reported even when the request is otherwise malformed.
            if(!projectFacadeLocal.hasCallerMaintainerAccess(recordBean.getProjectId())) {
                throw new InvalidCommandArgumentException("Cannot activate resource request for project #" + recordBean.getProjectId() + ", project not accessible.");
            }
            ProjectDTO project = projectFacadeLocal.getProject(recordBean.getProjectId());

            if(recordBean.getFeatureProfileName() == null) {
                throw new InvalidCommandArgumentException("No feature profile name given.");
            }

            // Validity is a number of days, or -1 for unlimited: 30 and -1 pass, while 0 and -2
            // are rejected.
            if(recordBean.getValidityInDays() == null || (recordBean.getValidityInDays().shortValue() < 1 && recordBean.getValidityInDays().shortValue() != -1)) {
               throw new InvalidCommandArgumentException("Invalid validity in days given.");
            }
            
            // new is always the initial state, unless caller bean indicates that this is an approval request
            RegulationRecordStateDTO newRegulationRecordState = null;
            // The null checks on the nested state send a bean without any state down the NEW path.
            if(recordBean.getRegulationRecordState() != null && recordBean.getRegulationRecordState().getRegulationRecordState() != null &&
                recordBean.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.APPROVAL_PENDING)) {
                newRegulationRecordState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING);
            } else {
                newRegulationRecordState = projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE);
            }
            
            // check whether given feature profile exists
            NotificationFacadeLocal notificationFacadeLocal =
                ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
            NotificationRegulationRecordDTO regulationRecord = null;

            NotificationProfileDTO notificationProfile = notificationFacadeLocal.getNotificationProfileByName(
                recordBean.getFeatureProfileName());
            // Profiles are resolved by name, and an unknown name counts as an invalid argument.
            if(notificationProfile == null) {
                throw new InvalidCommandArgumentException("Invalid resource profile given.");
            }
            regulationRecord = new NotificationRegulationRecordDTO(notificationProfile,
                                                       newRegulationRecordState,
                                                       project,
                                                       recordBean.getValidityInDays());
        
            // Approval-pending requests skip merging and are always stored as a separate record.
            if(newRegulationRecordState.getRegulationRecordState().equals(RegulationRecordStateBean.NEW_STATE)) {
                // if a request is from state NEW that alters a currently active one
                // add validity to currently valid one if its not infinite unless it goes from infinite to finite
                FeatureRegulationRecord[] existingRegulationRecords = filterActivatableRegulations(
                        notificationFacadeLocal.getRegulationRecords(project.getProjectId()));
                // The cast expects the facade's records to be NotificationRegulationRecordDTO
                // instances, because an existing record may be returned in place of the new one.
                regulationRecord = (NotificationRegulationRecordDTO)checkRegulationMergable(existingRegulationRecords, regulationRecord);
            }
            
            // persist new regulation record
            NotificationDAO notificationDAO = new NotificationDAO();
            // When merging returned an existing record, this updates that record instead of adding
            // a second one for the same profile.
            notificationDAO.createOrUpdate(regulationRecord);
             
            // revalidate the regulation records of the project
            notificationFacadeLocal.revalidateRegulationRecords(new ProjectDTO[] { project });
            
            // Returning false tells the Commons Chain to go on to the next command.
            return false;
        } catch(InvalidCommandArgumentException icae) {
            // Argument and execution failures pass through unchanged; anything else, such as EJB
            // lookup or creation errors, is wrapped.
            throw icae;
        }
        catch(UnexpectedCommandExecutionException ucee) {
            throw ucee;
        }
        catch(Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }
    
    /**
     * Returns the requested record unchanged, or the first existing record with the same profile
     * name with its validity adjusted; the input order decides which of several matches wins.
     */
    private FeatureRegulationRecord checkRegulationMergable(FeatureRegulationRecord[] activatableRegulationRecords,
                                                            FeatureRegulationRecord requestedRegulationRecord) {
        FeatureRegulationRecord matchingRecord = null;
        
        // filter those which match against our requested key
        Iterator candidates = Arrays.asList(activatableRegulationRecords).iterator();
        while(candidates.hasNext()) {
            matchingRecord = (FeatureRegulationRecord)candidates.next();
            if(matchingRecord.getFeatureProfileName().equals(requestedRegulationRecord.getFeatureProfileName())) {
                break; // found matching record, now going on to synchronize
            }
            // Resetting here means that a loop ending without a break leaves null.
            matchingRecord = null;
        }
        
        // no matching record found? - just return
        if(matchingRecord == null) {
            return requestedRegulationRecord;
        }
        
        // there is a matching record whose validity has to be adjusted
        if(matchingRecord.getValidityInDays().intValue() != -1) {
            if(requestedRegulationRecord.getValidityInDays().shortValue() == -1) {
                matchingRecord.setValidityInDays(new Short((short)-1)); // go infinite                
            } else {
                // The sum is computed as an int and then capped: 30 + 60 gives 90, while 32000 +
                // 1000 gives 32767 instead of wrapping to a negative short.
                matchingRecord.setValidityInDays(new Short(
                    (short)Math.min(matchingRecord.getValidityInDays().shortValue() + requestedRegulationRecord.getValidityInDays().shortValue(), Short.MAX_VALUE))
                ); // raise as requested
            }
        }
        
        return matchingRecord;
    }
    
    /**
     * Keeps records in FALLBACK, NEW or ACTIVE state, in input order; an empty input gives an
     * empty array.
     */
    private FeatureRegulationRecord[] filterActivatableRegulations(FeatureRegulationRecord[] allRegulationRecords) {
        List activatableRegulations = new ArrayList();
        
        Iterator allRecordsIterator = Arrays.asList(allRegulationRecords).iterator();
        while(allRecordsIterator.hasNext()) {
            FeatureRegulationRecord recordCandidate = (FeatureRegulationRecord)allRecordsIterator.next();
            if(RegulationRecordStateBean.FALLBACK_STATE.equals(recordCandidate.getRegulationRecordState().getRegulationRecordState()) ||
               RegulationRecordStateBean.NEW_STATE.equals(recordCandidate.getRegulationRecordState().getRegulationRecordState()) ||
               RegulationRecordStateBean.ACTIVE_STATE.equals(recordCandidate.getRegulationRecordState().getRegulationRecordState())) {
                activatableRegulations.add(recordCandidate);
            }
        }
        
        return (FeatureRegulationRecord[])activatableRegulations.toArray(new FeatureRegulationRecord[0]);
    }
}
