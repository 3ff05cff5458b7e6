/*
 * Validates a requested quota regulation record taken from the context and turns it into a
 * QuotaRegulationRecordDTO. It saves that DTO and then recomputes the project's regulation stack.
 * The checks run in this order: record present, caller has maintainer access, profile name,
 * validity, state and profile lookup. The first failure throws InvalidCommandArgumentException. A
 * request in the new state is first merged into an existing activatable record with the same
 * profile, so it extends that record instead of adding a second one. Any other exception is
 * wrapped into UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.create;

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
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * This command expects a QuotaRegulationRecordBean in the context
 * under the key QUOTA_REGULATION_RECORD_BEAN.
 * If the caller has no maintainer access to the project
 * the request will not be activated and the appropriate
 * exception is thrown.
 *
 */
public class CreateProjectRegulationCommand implements Command {
	protected static final Log logger = LogFactory.getLog(CreateProjectRegulationCommand.class);
	
	public boolean execute(Context c) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		try {
			QuotaRegulationRecordBean featureRegulation = (QuotaRegulationRecordBean)c.get(DefaultTicketActionContext.QUOTA_REGULATION_RECORD_BEAN);
			if(featureRegulation == null) {
				throw new InvalidCommandArgumentException("No feature regulation record given.");
			}
			
			ProjectFacadeLocal pfl = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

			// Access is checked before the project is loaded, so a project the caller cannot
			// maintain is never read.
			if(!pfl.hasCallerMaintainerAccess(featureRegulation.getProjectId())) {
				throw new InvalidCommandArgumentException("Cannot activate resource request for project #" + featureRegulation.getProjectId() + ", project not accessible.");
			}

			ProjectDTO pDTO = pfl.getProject(featureRegulation.getProjectId());

			if(featureRegulation.getFeatureProfileName() == null) {
				throw new InvalidCommandArgumentException("No feature profile name given.");				
			}

			// The validity must be a positive day count or -1 for unlimited. For example, 7 and -1
			// pass, while null, 0 and -2 are rejected.
			if(featureRegulation.getValidityInDays() == null
					|| (featureRegulation.getValidityInDays().shortValue() < 1 &&
							featureRegulation.getValidityInDays().shortValue() != -1)) {
				throw new InvalidCommandArgumentException("Invalid validity in days given.");						
			}

			RegulationRecordStateDTO state = null;			
			// Only a request explicitly in APPROVAL_PENDING keeps that state. A null state bean, a
			// null state name or any other name all become NEW_STATE.
			if(featureRegulation.getRegulationRecordState() == null || featureRegulation.getRegulationRecordState().getRegulationRecordState() == null
					|| !featureRegulation.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.APPROVAL_PENDING)) {
				state = pfl.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE);
			} else {
				state = pfl.getRegulationRecordStateByName(RegulationRecordStateBean.APPROVAL_PENDING);				
			}

			// validate profile
			TicketFacadeLocal fl = ((TicketFacadeLocalHome)ServiceLocator.
					getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
	
			// The profile name is checked by lookup, and a null result means no profile has that
			// name.
			QuotaProfileDTO profile = fl.getQuotaProfileByName(featureRegulation.getFeatureProfileName());
			if(profile == null) {
				throw new InvalidCommandArgumentException("Invalid resource profile given.");
			}

			QuotaRegulationRecordDTO regulationDTO = new QuotaRegulationRecordDTO(
					profile, state, pDTO, featureRegulation.getValidityInDays());
	
			// check if there are regulation records that can be folded
			if(state.getRegulationRecordState().equals(RegulationRecordStateBean.NEW_STATE)) {
				// Only new requests are folded into existing records, so a pending-approval
				// request is always saved as a record of its own. The result may be the existing
				// record with its validity extended, and that record is the one saved.
				regulationDTO = (QuotaRegulationRecordDTO)
						checkRegulationMergable(filterActivatableRegulations(fl.getRegulationRecords(pDTO.getProjectId())), regulationDTO);
			}
			
			TicketDAO ticketDAO = new TicketDAO();
			ticketDAO.saveOrUpdate(regulationDTO);
			
			// the saved regulation needs to be reflected in the
			// regulation stack computation.
			fl.revalidateRegulationRecords(new ProjectDTO[]{pDTO});
		} catch(InvalidCommandArgumentException icae) {
			// This is rethrown as is so that the generic catch below does not wrap it.
			throw icae;
		} catch(UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch(Exception ioe) {
			// Any other failure, such as an EJB lookup or creation error, reaches the caller
			// wrapped in this type.
			throw new UnexpectedCommandExecutionException(ioe);
		}
		
		return false;
	}

	/**
	 * Returns the first activatable record with the same profile name, with its validity extended,
	 * or the request itself if there is none. For example, 30 days plus a 14-day request gives 44;
	 * a -1 request makes it unlimited; an unlimited record stays unchanged. The sum is capped at
	 * the largest short value, 32767.
	 */
	private FeatureRegulationRecord checkRegulationMergable(FeatureRegulationRecord[] activatableRegulations,
			FeatureRegulationRecord requestedRegulationRecord) {
		FeatureRegulationRecord nonexpiredRegulation = null;

		// The records are scanned in array order, and the first profile name match wins.
		Iterator regulations = Arrays.asList(activatableRegulations).iterator();
		while(regulations.hasNext()) {
			nonexpiredRegulation = (FeatureRegulationRecord)regulations.next();
			if(nonexpiredRegulation.getFeatureProfileName().equals(requestedRegulationRecord.getFeatureProfileName())) {
				break;
			}
			// The variable is reset after each miss, so it is null after the loop whenever nothing
			// matched.
			nonexpiredRegulation = null;
		}
		if(nonexpiredRegulation == null) {
			return requestedRegulationRecord;
		}
		// we've got an available regulation.
		if(nonexpiredRegulation.getValidityInDays().intValue() != -1) {
			// anything but unlimited
			if(requestedRegulationRecord.getValidityInDays().shortValue() == -1) {
				// The request does not check the existing record's state here, because only
				// activatable records are passed in.
				nonexpiredRegulation.setValidityInDays(new Short((short)-1));
			} else {
				// The sum is formed as an int before the cap, so it cannot wrap to a negative
				// short. For example, 32000 plus 1000 gives 33000, which is cut to 32767.
				nonexpiredRegulation.setValidityInDays(new Short((short)Math.min(nonexpiredRegulation.getValidityInDays().
						shortValue() + requestedRegulationRecord.getValidityInDays().shortValue(), Short.MAX_VALUE)));				
			}
		}
		
		// The existing record is changed in place and returned, so the caller saves it with its
		// new validity.
		return nonexpiredRegulation;
	}

	/**
	 * Only fallback, new and active records count.
	 */
	private FeatureRegulationRecord[] filterActivatableRegulations(FeatureRegulationRecord[] recordArray) {
		ArrayList list = new ArrayList();
		Iterator records = Arrays.asList(recordArray).iterator();
		while(records.hasNext()) {
			FeatureRegulationRecord record = (FeatureRegulationRecord)records.next();
			// Each state name is compared with the constant on the left, so a record whose state
			// name is null is left out without throwing. Records in any other state, such as
			// APPROVAL_PENDING, are dropped.
			if(RegulationRecordStateBean.FALLBACK_STATE.equals(record.getRegulationRecordState().getRegulationRecordState())
					|| RegulationRecordStateBean.NEW_STATE.equals(record.getRegulationRecordState().getRegulationRecordState())
					|| RegulationRecordStateBean.ACTIVE_STATE.equals(record.getRegulationRecordState().getRegulationRecordState())) {
				list.add(record);
			}
		}
		// If nothing matches, the result is an empty array, and the merge step then returns the
		// request unchanged.
		return (FeatureRegulationRecord[])list.toArray(new FeatureRegulationRecord[0]);
	}	

}
