/*
 * Session-bean facade for ticket work: quota lookups, incident logging, ticket deletion, ticket
 * queries and counts, and saving operation records. Each business method logs its arguments on
 * entry and its result or error on exit. Each one builds a fresh command, chain or TicketDAO, or
 * delegates to another method here, so calls share no state beyond the container's session
 * context. The quota and incident paths read their results back from the context object once the
 * command has run, then persist an OperationRecordDTO through saveOperationRecorder. Incident data
 * goes to a local JMS producer bean only when the command reports success. Command-driven methods
 * rethrow NonrecoverableCommandException unchanged, DAO lookups turn IllegalArgumentException into
 * InsufficientInstructionException, and other exceptions are wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.ticket;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.ticket.chain.delete.DeleteTicketsChain;
import org.evtetro.bugwerk.naggregator.ticket.chain.delete.DeleteTicketsContext;
import org.evtetro.bugwerk.naggregator.ticket.chain.log.LogIncidentCommand;
import org.evtetro.bugwerk.naggregator.ticket.chain.log.LogIncidentContext;
import org.evtetro.bugwerk.naggregator.ticket.chain.quota.GetTicketQuotaCommand;
import org.evtetro.bugwerk.naggregator.ticket.chain.quota.GetTicketQuotaContext;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationTypeDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * The bean contains the business methods of the ticket management facade.
 * Its implementation is delegational:
 * 
 * <ul>
 * <li>
 * The actual operations are implemented as commands and chains on POJOs,
 * which receive their arguments and deliver their results through a
 * <i>Context</i> object.</li>
 * <li>
 * Several invocations write an <i>Operation Record</i>.</li>
 * <li>
 * Successfully checked incident data is handed to a JMS producer bean for
 * queued creation.</li>
 * </ul>
 */
public class TicketFacadeBean implements SessionBean {

	/**
	 * Shared by all instances; entries, exits and rethrown command exceptions are logged at debug
	 * level, and wrapped unexpected failures at error level.
	 */
	private static final Log logger = LogFactory
			.getLog(TicketFacadeBean.class);
	/**
	 * Handed in by the container through setSessionContext before any business call; the business
	 * methods in this bean never read it.
	 */
	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext aSessionContext)
			throws EJBException {
		sessionCtx = aSessionContext;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * This method, like ejbRemove, ejbActivate and ejbPassivate, is empty because the bean holds
	 * nothing between calls: every method creates its own DAO, command or producer.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	/**
	 * This method allows read access to a quota profile of a given project
	 * 
	 * @param sessionRecordDTO
	 * @param projectDTO
	 * @throws NonrecoverableCommandException
	 */
	public QuotaProfileDTO getProjectQuotaLoad(SessionRecordDTO sessionRecordDTO, ProjectDTO projectDTO)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getProjectQuotaLoad")
				.append("sessionRecordDTO", sessionRecordDTO)
				.append("projectDTO", projectDTO).toString());
		// Passing a null ticket leaves the saved operation record without an affected ticket ID;
		// other exceptions already arrive wrapped by getTicketQuotaLoad, so only the command
		// exception is caught here.
		try {
			QuotaProfileDTO quotaProfileDTO = getTicketQuotaLoad(
					sessionRecordDTO, projectDTO, null);
			logger.debug(new ToStringBuilder(this).append(
					"<--getProjectQuotaLoad", quotaProfileDTO));
			return quotaProfileDTO;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append(
					"<--getProjectQuotaLoad").append(nrce).toString());
			throw nrce;
		}
	}

	/**
	 * Runs GetTicketQuotaCommand on a context built from the project and ticket, records an ABOUT
	 * operation for the "ticket" area, and returns the QuotaProfileDTO the command left in the
	 * context under CURRENT_QUOTA_LOAD.
	 */
	public QuotaProfileDTO getTicketQuotaLoad(SessionRecordDTO sessionRecordDTO,
			ProjectDTO projectDTO, TicketDTO ticketDTO)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getTicketQuotaLoad")
				.append("sessionRecordDTO", sessionRecordDTO).append("projectDTO", projectDTO)
				.append("ticketDTO", ticketDTO).toString());
		try {
			GetTicketQuotaCommand command = new GetTicketQuotaCommand();
			GetTicketQuotaContext context = new GetTicketQuotaContext(
					projectDTO, ticketDTO);
			command.execute(context);
			OperationRecordDTO operationRecord = new OperationRecordDTO(
					sessionRecordDTO, "ticket", OperationTypeDTO.OPERATION_TYPE_ABOUT);
			if (ticketDTO != null) {
				operationRecord.setAffectedTicketId(ticketDTO.getTicketId());
			}
			// The record is saved only when a project is given: with projectDTO null and a ticket
			// given, the ticket ID is set on the record, nothing is persisted, and the quota is
			// still returned.
			if (projectDTO != null) {
				operationRecord.setAffectedProjectId(projectDTO
						.getProjectId());
				saveOperationRecorder(operationRecord);
			}
			// Read after the save, so a failing save means no quota is returned and the caller
			// sees the wrapped error instead.
			QuotaProfileDTO profileDTO = (QuotaProfileDTO) context
					.get(DefaultTicketActionContext.CURRENT_QUOTA_LOAD);
			logger.debug(new ToStringBuilder(this).append(
					"<--getTicketQuotaLoad", profileDTO));
			return profileDTO;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append(
					"<--getTicketQuotaLoad").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append(
					"<--getTicketQuotaLoad").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * This methods is used to log an incident, associated with the ticket of
	 * the given signature.
	 * 
	 * @param currentSession the current session
	 * @param signature e. g. "java.lang.Exception"
	 * @param component e. g. "ExampleContactBean"
	 * @param type e. g. "STRG"
	 * @param projectVersion e. g. "4.3.1"
	 * @param message for multi-line use "<code>\n</code>"
	 * @param occurrenceDate the date of occurrence
	 * @param quotaLoad to track down limits
	 * @param propertyArray may be <code>null</code>
	 * @param attachmentArray may be <code>null</code>
	 * @return an <code>OperationRecordDTO</code>
	 * @throws NonrecoverableCommandException
	 */
	public OperationRecordDTO logIncident(SessionRecordDTO currentSession,
			ProjectDTO projectDTO, 
			QuotaProfileDTO quotaLoad,
			String signature, 
			String component, 
			String type,
			String projectVersion, 
			String message, 
			long occurrenceDate,
			PrimitivePropertyBean[] propertyArray,
			PrimitiveAttachmentBean[] attachmentArray)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->logIncident")
				.append("currentSession", currentSession).append("projectDTO", projectDTO)
				.append("quotaLoad", quotaLoad)
				.append("signature", signature).append("component", component)
				.append("type", type)
				.append("projectVersion", projectVersion).append("message",
						message).append("occurrenceDate", occurrenceDate)
				.append("propertyArray", propertyArray).append(
						"attachmentArray", attachmentArray).toString());
		// Packs the raw values, including signature, component and type, into a LogIncidentContext
		// and leaves execution, queuing and recording to the protected logIncident.
		try {
			LogIncidentContext context = new LogIncidentContext(quotaLoad, 
					projectDTO, signature, component, type, projectVersion,
					message, occurrenceDate, propertyArray, attachmentArray);
			OperationRecordDTO recordDTO = logIncident(currentSession, projectDTO, context);
			logger.debug(new ToStringBuilder(this).append("<--logIncident",
					recordDTO));
			return recordDTO;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--logIncident")
					.append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this).append("<--logIncident")
					.append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * This method's parameter list ignores the signature field. Instead, an
	 * existing ticket must be given explicitly.
	 * 
	 * @param projectDTO
	 * @param ticketDTO
	 * @param projectVersion
	 * @param message
	 * @param occurrenceDate
	 * @param propertyArray
	 * @param attachmentArray
	 * @throws NonrecoverableCommandException
	 */
	public OperationRecordDTO logIncident(SessionRecordDTO currentSession,
			ProjectDTO projectDTO, 
			QuotaProfileDTO quotaLoad,
			TicketDTO ticketDTO, 
			String projectVersion, 
			String message, 
			long occurrenceDate,
			PrimitivePropertyBean[] propertyArray,
			PrimitiveAttachmentBean[] attachmentArray)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->logIncident")
				.append("currentSession", currentSession).append("projectDTO", projectDTO)
				.append("quotaLoad", quotaLoad)
				.append("projectVersion", projectVersion).append("message",
						message).append("occurrenceDate", occurrenceDate)
				.append("propertyArray", propertyArray).append(
						"attachmentArray", attachmentArray).toString());
		// Same delegation as the signature variant, except that the context carries the given
		// ticket in place of signature, component and type.
		try {
			LogIncidentContext context = new LogIncidentContext(quotaLoad, projectDTO,
					ticketDTO, projectVersion, message, occurrenceDate,
					propertyArray, attachmentArray);
			OperationRecordDTO recordDTO = logIncident(currentSession, projectDTO, context);
			logger.debug(new ToStringBuilder(this).append("<--logIncident",
					recordDTO));
			return recordDTO;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--logIncident")
					.append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this).append("<--logIncident")
					.append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * Executes the incident logging command, queues the created data when the
	 * command did not fail and saves the resulting operation record.
	 * 
	 * @param currentSession
	 * @param projectDTO
	 * @param context
	 * @throws NonrecoverableCommandException
	 */
	protected OperationRecordDTO logIncident(SessionRecordDTO currentSession,
			ProjectDTO projectDTO, 
			LogIncidentContext context)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->logIncident")
				.append("currentSession", currentSession)
				.append("projectDTO", projectDTO).append("context", context).toString());
		try {
			LogIncidentCommand chain = new LogIncidentCommand();
			// The returned flag is true on failure and only controls whether data is queued; the
			// record below is built and saved in both cases.
			boolean operationFailed = chain.execute(context);
			OperationRecordDTO operationRecordDTO = new OperationRecordDTO(
					currentSession, "ticket", OperationTypeDTO.OPERATION_TYPE_CREATE);
			OperationIssueDTO[] operationIssues = chain.getOperationIssues();
			// Read after the command has run, so it holds whatever ticket the command left in the
			// context; null leaves the record without an affected ticket.
			TicketDTO ticketDTO = (TicketDTO) context
					.get(DefaultTicketActionContext.TICKET_DTO);
			if (ticketDTO != null) {
				operationRecordDTO.setAffectedTicketId(ticketDTO
						.getTicketId());
			}
			if (projectDTO != null) {
				operationRecordDTO.setAffectedProjectId(projectDTO
						.getProjectId());
			}
			if (operationFailed == false) {
				IncidentDTO incidentDTO = (IncidentDTO) context
						.get(DefaultTicketActionContext.INCIDENT_DTO);
				AttachmentDTO[] attachmentDTOs = (AttachmentDTO[]) context
						.get(DefaultTicketActionContext.ATTACHMENT_DTO_ARRAY);
				IncidentPropertyDTO[] incidentPropertyDTOs = (IncidentPropertyDTO[]) context
						.get(DefaultTicketActionContext.INCIDENT_PROPERTY_DTO_ARRAY);
				// The producer home is looked up through ServiceLocator and a new producer is
				// created on every successful call; the record passed here does not yet carry the
				// issues, which travel as a separate array.
				IncidentDataCreationJMSProducerLocalHome jmsLocalHome = (IncidentDataCreationJMSProducerLocalHome)
						ServiceLocator.getEjbLocalHome(IncidentDataCreationJMSProducerLocalHome.JNDI_NAME);
				IncidentDataCreationJMSProducerLocal jmsLocal = jmsLocalHome.create();
				jmsLocal.queueTicketCreation(operationRecordDTO,
						operationIssues,
						ticketDTO,
						incidentDTO, 
						attachmentDTOs, 
						incidentPropertyDTOs);
			}
			// Issues are attached only after queuing. The HashSet drops duplicates by equals, and
			// getOperationIssues must not return null: Arrays.asList would then throw, and the
			// caller would get UnexpectedCommandExecutionException.
			operationRecordDTO.setOperationIssues(new HashSet<OperationIssueDTO>(Arrays
					.asList(operationIssues)));
			// Runs even when the command reported failure, so failed attempts also leave a record.
			// Because it runs after queuing, an exception here reaches the caller although the
			// creation is already queued.
			saveOperationRecorder(operationRecordDTO);
			logger.debug(new ToStringBuilder(this).append("<--logIncident")
					.append(operationRecordDTO).toString());
			return operationRecordDTO;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--logIncident")
					.append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
					e);
			logger.error(new ToStringBuilder(this).append("<--logIncident")
					.append(ucee).toString());
			throw ucee;
		}
	}

	public void performTicketSetAction(UserDTO userDTO, 
			Long projectId,
			String[] ticketIds,
			String selectedAction) throws RecoverableCommandException, NonrecoverableCommandException {
		logger.debug(new
				ToStringBuilder(this).append("-->performTicketSetAction")
						.append("userDTO", userDTO)
						.append("projectId", projectId)
						.append("ticketIds", ticketIds)
						.append("selectedAction", selectedAction).toString());
		try {
			// Builds a delete context from the user, project and ticket IDs and runs
			// DeleteTicketsChain; the outcome is reported only through exceptions, never through a
			// return value.
			DeleteTicketsContext context = new DeleteTicketsContext(userDTO,
					projectId, ticketIds);
			DeleteTicketsChain chain = new DeleteTicketsChain();
			chain.execute(context);
		} catch (RecoverableCommandException rce) {
			logger.debug(new ToStringBuilder(this).append("<--performTicketSetAction")
					.append(rce).toString());
			throw rce;
		} catch (NonrecoverableCommandException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--performTicketSetAction")
					.append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--performTicketSetAction")
					.append(ucee).toString());
			throw ucee;
		}
		// Reached only on normal completion, since every catch branch rethrows.
		logger.debug(new ToStringBuilder(this).append("<--performTicketSetAction").toString());
	}

	public TicketDTO getTicketForProjectAndSignature(Long projectId, String signature) throws
			NonrecoverableCommandException {
		logger.debug(new
				ToStringBuilder(this).append("-->getTicketForProjectAndSignature")
						.append("projectId", projectId)
						.append("signature", signature).toString());
		try {
			// A new DAO per call. An IllegalArgumentException from the lookup becomes
			// InsufficientInstructionException; anything else becomes
			// UnexpectedCommandExecutionException.
			TicketDAO ticketDAO = new TicketDAO();
			TicketDTO ticketDTO = ticketDAO.findTicketByProjectAndSignature(projectId, signature);
			logger.debug(new ToStringBuilder(this).append("<--getTicketForProjectAndSignature")
					.append(ticketDTO).toString());
			return ticketDTO;
		} catch (IllegalArgumentException iae) {
			InsufficientInstructionException iie = new InsufficientInstructionException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicketForProjectAndSignature")
					.append(iie).toString());
			throw iie;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicketForProjectAndSignature")
					.append(ucee).toString());
			throw ucee;
		}
	}

	public String[] getModifiedTicketSignatures(Long projectId, Date referenceDate) throws
			NonrecoverableCommandException {
		logger.debug(new
				ToStringBuilder(this).append("-->getModifiedTicketSignatures")
						.append("projectId", projectId)
						.append("referenceDate", referenceDate).toString());
		// Same DAO-per-call pattern and exception mapping as getTicketForProjectAndSignature, with
		// the reference date passed straight through.
		try {
			TicketDAO ticketDAO = new TicketDAO();
			String[] modifiedSignatures = ticketDAO.findTicketsModifiedSinceAsSignatures(projectId, referenceDate);
			logger.debug(new
					ToStringBuilder(this).append("<--getModifiedTicketSignatures")
							.append(modifiedSignatures).toString());
			return modifiedSignatures;
		} catch (IllegalArgumentException iae) {
			InsufficientInstructionException iie = new InsufficientInstructionException(iae);
			logger.debug(new
					ToStringBuilder(this).append("<--getModifiedTicketSignatures")
							.append(iie).toString());
			throw iie;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new
					ToStringBuilder(this).append("<--getModifiedTicketSignatures")
							.append(ucee).toString());
			throw ucee;
		}
	}

	public void saveOperationRecorder(OperationRecordDTO operationRecordDTO)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->saveOperationRecorder")
				.append("operationRecordDTO", operationRecordDTO).toString());
		// Unlike the lookup methods, any exception from the DAO is wrapped in
		// UnexpectedCommandExecutionException, and the exit line is logged only on success.
		// getTicketQuotaLoad and logIncident call this after building their records.
		try {
			TicketDAO ticketDAO = new TicketDAO();
			ticketDAO.create(operationRecordDTO);
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--saveOperationRecorder")
					.append(ucee).toString());
			throw ucee;
		}
		logger.debug(new ToStringBuilder(this).append("<--saveOperationRecorder").toString());
	}

	public TicketDTO getTicket(ProjectDTO projectDTO, String signature) throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getTicket")
				.append("projectDTO", projectDTO)
				.append("signature", signature).toString());
		try {
			// The project is checked here because its ID is read below; this explicit
			// IllegalArgumentException is mapped like one from the DAO. Example: getTicket(null,
			// "x") fails with InsufficientInstructionException before any DAO is created.
			if (projectDTO == null) {
				throw new IllegalArgumentException("Cannot search for ticket by signature " +
						"since no project has been given.");
			}
			TicketDAO ticketDAO = new TicketDAO();
			TicketDTO ticketDTO = ticketDAO.findTicketByProjectAndSignature(projectDTO.getProjectId(), signature);
			logger.debug(new ToStringBuilder(this).append("<--getTicket").append(ticketDTO).toString());
			return ticketDTO;
		} catch (IllegalArgumentException iae) {
			InsufficientInstructionException iie = new InsufficientInstructionException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicket")
					.append(iie).toString());
			throw iie;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicket")
					.append(ucee).toString());
			throw ucee;
		}
	}

	public int getTicketCount(ProjectDTO projectDTO)
			throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->getTicketCount")
				.append("projectDTO", projectDTO).toString());
		try {
			// Same null guard as getTicket; when a project is given, the count comes straight from
			// the DAO for its project ID.
			if (projectDTO == null) {
				throw new IllegalArgumentException(
						"Cannot count tickets since no project has been given.");
			}
			TicketDAO ticketDAO = new TicketDAO();
			int count = ticketDAO
					.countTicketsForProject(projectDTO.getProjectId());
			logger.debug(new ToStringBuilder(this).append("<--getTicketCount")
					.append(count).toString());
			return count;
		} catch (IllegalArgumentException iae) {
			InsufficientInstructionException iie = new
					InsufficientInstructionException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicketCount")
					.append(iie).toString());
			throw iie;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new
					UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicketCount")
					.append(ucee).toString());
			throw ucee;
		}
	}
}
