/*
 * Creates a new regulation record for one project from the feature regulation record found in the
 * context, then asks the regulator to regulate that project. It looks up the project, regulator
 * and feature-specific facades through ServiceLocator and validates the input. It then picks the
 * synchronization, notification or quota path by the record's concrete class and stores a record
 * in the NEW state through that path's facade. Validation failures raise
 * InvalidCommandArgumentException, and any other failure is wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.resource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.regulator.RegulatorFacadeLocal;
import org.evtetro.bugwerk.naggregator.regulator.RegulatorFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * This command takes the chain context and, based on the regulation record existing within,
 * fetches the project, creates the new regulation record and makes the regulator process this new
 * activation.
 * 
 * Precondition: 
 * - FEATURE_REGULATION_RECORD: the feature regulation with details
 */
public class RegulateProjectCommand implements Command {

	private static final Log logger = LogFactory.getLog(RegulateProjectCommand.class);
	
	public boolean execute(Context generalContext) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException  {
		try {
			FeatureRegulationRecord featureRegulation = (FeatureRegulationRecord)generalContext.get(DefaultProjectActionContext.FEATURE_REGULATION_RECORD);
			// A missing record is rejected before any facade is created.
			if( featureRegulation == null ) {
				throw new InvalidCommandArgumentException("No feature regulation record given.");
			}
			
			ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			
			// The caller must be allowed to access the project's content. Otherwise the request is
			// refused before the project is loaded or anything is written.
			if( !projectFacadeLocal.isProjectContentAccessibleForCaller(featureRegulation.getProjectId()) ) {
				throw new InvalidCommandArgumentException("Cannot activate resource request for project #" + featureRegulation.getProjectId() + ", project not accessible.");
			}
			
			ProjectDTO projectDTO = projectFacadeLocal.getProject(featureRegulation.getProjectId());
			
			// The profile name is checked only after the project is loaded, so a project lookup
			// failure is reported first.
			if( featureRegulation.getFeatureProfileName() == null ) {
				throw new InvalidCommandArgumentException("No feature profile name given.");
			}	
			// Validity must be at least one day, or exactly -1. For example, 30 and -1 pass, while
			// 0, -5 and null are rejected.
			if( featureRegulation.getValidityInDays() == null || ((featureRegulation.getValidityInDays().shortValue() < 1) && featureRegulation.getValidityInDays().shortValue() != -1 )) {
				throw new InvalidCommandArgumentException("Invalid validity in days given.");
			}
			
			// The regulator facade is created before branching, so a lookup failure here aborts
			// the command before any record is created.
			RegulatorFacadeLocal regulatorFacadeLocal = ((RegulatorFacadeLocalHome)ServiceLocator.getEjbLocalHome(RegulatorFacadeLocalHome.JNDI_NAME)).create();
			
			// The branches test concrete bean classes. A record of any other
			// FeatureRegulationRecord type falls through to the final else and is reported as
			// unexpected.
			if( featureRegulation instanceof SynchronizationRegulationRecordBean ) {
				SyncFacadeLocal synchronizationFacadeLocal = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
				
				SynchronizationRegulationRecordBean synchronizationRegulationRecordBean = (SynchronizationRegulationRecordBean)featureRegulation;
				SynchronizationProfileDTO syncProfile = synchronizationFacadeLocal.getSynchronizationProfile(synchronizationRegulationRecordBean.getFeatureProfileName());
				// An unknown profile name yields null, which is treated as a bad argument rather
				// than an internal failure.
				if( syncProfile == null ) {
					throw new InvalidCommandArgumentException("Invalid resource profile given.");
				}
				
				// The new record combines the profile, the state named NEW_STATE, the loaded
				// project and the requested validity. The notification and quota branches build
				// theirs the same way.
				SynchronizationRegulationRecordDTO dto = new SynchronizationRegulationRecordDTO(
					syncProfile, 
					projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
					projectDTO, synchronizationRegulationRecordBean.getValidityInDays()
			    );
				synchronizationFacadeLocal.createRegulationRecord(dto);
			}
			else if( featureRegulation instanceof NotificationRegulationRecordBean ) {
				NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
				
				NotificationRegulationRecordBean notificationRegulationRecordBean = (NotificationRegulationRecordBean)featureRegulation;
				NotificationProfileDTO notificationProfileDTO = notificationFacadeLocal.getNotificationProfileByName(notificationRegulationRecordBean.getFeatureProfileName());
				if( notificationProfileDTO == null ) {
					throw new InvalidCommandArgumentException("Invalid resource profile given.");
				}
				NotificationRegulationRecordDTO dto = new NotificationRegulationRecordDTO(
					notificationProfileDTO, 
					projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
					projectDTO, notificationRegulationRecordBean.getValidityInDays()
				);
				notificationFacadeLocal.createRegulationRecord(dto);		
			}
			else if( featureRegulation instanceof QuotaRegulationRecordBean ) {
				TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			    
				QuotaRegulationRecordBean quotaRegulationRecordBean = (QuotaRegulationRecordBean)featureRegulation;
				QuotaProfileDTO quotaProfileDTO = ticketFacadeLocal.getQuotaProfileByName(quotaRegulationRecordBean.getFeatureProfileName());
				if( quotaProfileDTO == null ) {
					throw new InvalidCommandArgumentException("Invalid resource profile given.");
				}
				
				QuotaRegulationRecordDTO dto = new QuotaRegulationRecordDTO(
					ticketFacadeLocal.getQuotaProfileByName(quotaRegulationRecordBean.getFeatureProfileName()), 
					projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
					projectDTO, quotaRegulationRecordBean.getValidityInDays()
				);
				ticketFacadeLocal.createRegulationRecord(dto);				
			}
			else {
				// This is thrown inside the try, so the matching catch below passes it out
				// unchanged.
				throw new UnexpectedCommandExecutionException("Unexpected resource regulation record: " + featureRegulation);
			}
			
			// The regulator is called only once the new record has been created through the
			// facade.
			regulatorFacadeLocal.regulateProject(projectDTO);
			// Returning false lets the chain continue.
			return false;
		}
		catch(InvalidCommandArgumentException icae ) {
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
	 * Returns a new array holding, in input order, only the records whose state is not
	 * EXPIRED_STATE; an empty input gives an empty array.
	 */
	private FeatureRegulationRecord[] filterExpiredQuotaRegulations( FeatureRegulationRecord[] regulations ) {
		ArrayList next = new ArrayList();
		Iterator i = Arrays.asList(regulations).iterator();
		while( i.hasNext() ) {
			FeatureRegulationRecord record = (FeatureRegulationRecord)i.next();
			// this can be ignored, we should not account for this regulation!
			if( !RegulationRecordStateBean.EXPIRED_STATE.equals(record.getRegulationRecordState()) ) {
				next.add(record);
			}
		}
		return (FeatureRegulationRecord[])next.toArray(new FeatureRegulationRecord[0]);
	}
}
