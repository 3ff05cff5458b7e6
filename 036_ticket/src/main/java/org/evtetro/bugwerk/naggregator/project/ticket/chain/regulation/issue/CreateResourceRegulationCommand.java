/*
 * Adds the quota-specific steps to an inherited regulation creation command.
 * createFunctionalRegulationRecord accepts only a QuotaRegulationRecordBean proposal and checks
 * that its profile name resolves. It then builds a QuotaRegulationRecordDTO in the new state for
 * the given project. createRequest passes that DTO to the ticket facade to be stored. The two
 * steps share the facade held in a field, which is set only in the first step, so createRequest
 * needs createFunctionalRegulationRecord to have run first on the same instance.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.issue;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateResourceRegulationCommand extends
		org.evtetro.bugwerk.naggregator.project.chain.regulation.create.CreateResourceRegulationCommand {
	
	/**
	 * This is null until createFunctionalRegulationRecord has run, and createRequest depends on it
	 * being set.
	 */
	private TicketFacadeLocal ticketFacadeLocal = null;

	protected FeatureRegulationRecord createFunctionalRegulationRecord(FeatureRegulationRecord proposal, ProjectDTO pDTO) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			// Proposals of any other record type are treated as an execution error, not as a bad
			// argument.
			if(!(proposal instanceof QuotaRegulationRecordBean)) {
				throw new UnexpectedCommandExecutionException(
						"Unexpected resource regulation record: "+proposal);
			}
			ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(
					TicketFacadeLocalHome.JNDI_NAME))
					.create();
			QuotaRegulationRecordBean regulationBean = (QuotaRegulationRecordBean)proposal;
			QuotaProfileDTO profile = ticketFacadeLocal.getQuotaProfileByName(regulationBean.getFeatureProfileName());
			if(profile == null) {
				throw new InvalidCommandArgumentException("Invalid resource profile given.");
			}
			// The profile is looked up by name a second time for the DTO. The state is always
			// NEW_STATE, whatever state the proposal carries.
			return new QuotaRegulationRecordDTO(ticketFacadeLocal
					.getQuotaProfileByName(regulationBean.getFeatureProfileName()),
					projectFacadeLocal.getRegulationRecordStateByName(RegulationRecordStateBean.NEW_STATE),
					pDTO, regulationBean.getValidityInDays());
		} catch (CreateException ce) {
			// A failure to create the facade is wrapped, so callers only see the two command
			// exception types.
			throw new UnexpectedCommandExecutionException(ce);
		}
	}

	protected void createRequest(FeatureRegulationRecord proposal) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// The cast holds for records built by createFunctionalRegulationRecord.
		ticketFacadeLocal.createRegulationRecord((QuotaRegulationRecordDTO)proposal);
	}
	
	

}
