/*
 * Serves as a stateless session facade for quota profiles, quota regulation records, tickets and
 * the shared ticket configuration, for both remote and local callers. Each public method logs its
 * entry and exit. Reads go to a new TicketDAO, and writes are handed to a command or chain object
 * built around a context holding the arguments. Failures are translated: IllegalArgumentException
 * becomes InvalidCommandArgumentException, anything unforeseen becomes
 * UnexpectedCommandExecutionException, and the domain exceptions pass through unchanged. Ticket
 * content reads are filtered through the project facade created in ejbCreate, so a caller without
 * access gets null, zero or an empty array instead of an error. The logIncident overloads wrap
 * primitive input into beans, run it through issueTicketCreation and turn every rejection or
 * annotation into issues on the returned OperationRecordDTO instead of throwing.
 */
package org.evtetro.bugwerk.naggregator.project.ticket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.create.CreateResourceRegulationContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.modify.ModifyProjectRegulationContext;
import org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate.RevalidateRegulationsContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.DefaultTicketActionContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.create.quotaprofile.CreateQuotaProfileCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.create.quotaprofile.CreateQuotaProfileContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.create.ticket.CreateTicketChain;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.create.ticket.CreateTicketContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.delete.DeleteTicketsChain;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.delete.DeleteTicketsContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.delete.project.DeleteProjectAssociationsCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.delete.project.DeleteProjectAssociationsContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.modify.quotaprofile.ModifyQuotaProfileCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.modify.quotaprofile.ModifyQuotaProfileContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.create.CreateProjectRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.create.CreateProjectRegulationContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.issue.CreateResourceRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.modify.ModifyProjectRegulationCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.quota.GetTicketQuotaCommand;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.quota.GetTicketQuotaContext;
import org.evtetro.bugwerk.naggregator.project.ticket.chain.regulation.regulate.RevalidateRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * @ejb.bean name="TicketFacade"
 *           display-name="Ticket Facade"
 *           type="Stateless"
 *           jndi-name="ejb/bugwerk/naggregator/TicketFacadeHome"
 *           view-type="remote"
 * 
 * @ejb.home extends="javax.ejb.EJBHome"
 * @ejb.interface extends="javax.ejb.EJBObject"
 * 
 * @jboss.container-configuration name="Instance Per Transaction"
 */
public class TicketFacadeBean implements SessionBean
{
	/**
	 * Shared by every method; entries are logged at debug level with a "-->" prefix and exits with
	 * "<--", built through ToStringBuilder so the bean's identity appears in each line.
	 */
	private static final Log logger = LogFactory.getLog(TicketFacadeBean.class);

	/**
	 * Set by the container before any business call. performTicketSetAction reads the caller
	 * principal from it, and requestRegulation and modifyQuotaProfile pass it into their command
	 * contexts.
	 */
	private SessionContext sessionCtx;

	/**
	 * Created once per bean instance in ejbCreate and reused by every access check, by the ticket
	 * lookups and by revalidateGlobalRegulationRecords.
	 */
	private ProjectFacadeLocal projectFacade;

	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		// Only stored here; the business methods read it through getSessionContext.
		this.sessionCtx = sessionCtx;
	}

	/**
	 * Used internally wherever a command context needs the caller's security context.
	 */
	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * @ejb.create-method
	 * @ejb.permission role-name = "guest"
	 * 
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
		// The local home is found through ServiceLocator by its JNDI name and the project facade
		// is created from it once, so the business methods never repeat the lookup.
		projectFacade = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
	}

	/**
	 * @throws EJBException
	 */
	public void ejbRemove() throws EJBException {}

	/**
	 * @throws EJBException
	 */
	public void ejbActivate() throws EJBException {}

	/**
	 * @throws EJBException
	 */
	public void ejbPassivate() throws EJBException {}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param profileName
	 * @throws UnexpectedCommandExecutionException
	 */
	public QuotaProfileDTO getQuotaProfileByName(String profileName) throws UnexpectedCommandExecutionException {
		// Logs the name being looked up so a failed lookup can be matched to its argument.
		logger.debug(new ToStringBuilder(this).append("-->getQuotaProfileByName").append("profileName", profileName).toString());
		try {
			TicketDAO dao = new TicketDAO();
			// setCommonConfiguration treats a null result from this lookup as an unknown profile
			// name.
			QuotaProfileDTO quotaProfileDTO = dao.findQuotaProfileByName(profileName);
			logger.debug(new ToStringBuilder(this).append("<--getQuotaProfileByName", quotaProfileDTO).toString());
			return quotaProfileDTO;
		} catch (Exception e) {
			// Every failure, argument errors included, is wrapped as unexpected; unlike the
			// regulation and ticket reads, this method has no InvalidCommandArgumentException
			// path.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getQuotaProfileByName").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @throws UnexpectedCommandExecutionException
	 */
	public QuotaProfileDTO[] getQuotaProfiles() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getQuotaProfiles").toString());
		try {
			TicketDAO dao = new TicketDAO();
			// The DAO's array is returned as it is, with no access filtering, since quota profiles
			// are not tied to a project.
			QuotaProfileDTO[] quotaProfileDTOs = dao.findAllQuotaProfiles();
			logger.debug(new ToStringBuilder(this).append("<--getQuotaProfiles", quotaProfileDTOs).toString());
			return quotaProfileDTOs;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getQuotaProfiles").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "project_administrator"
	 * 
	 * @param regulationRecord
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void requestRegulation(QuotaRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		// Entry log carries the whole record so a rejected request can be traced from the log
		// alone.
		logger.debug(new ToStringBuilder(this).append("-->requestRegulation").append("regulationRecord", regulationRecord).toString());
		try {
			CreateResourceRegulationCommand command = new CreateResourceRegulationCommand();
			// Unlike createRegulationRecord, this context also receives the session context, so
			// the command can see who is asking.
			CreateResourceRegulationContext context = new CreateResourceRegulationContext(regulationRecord, getSessionContext());
			command.execute(context);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--requestRegulation").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--requestRegulation").append(ucee).toString());
			throw ucee;
		}
		// Reached only on success, since both catch blocks rethrow.
		logger.debug(new ToStringBuilder(this).append("<--requestRegulation").toString());
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "quota_administrator"
	 * 
	 * @param regulationRecord
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void createRegulationRecord(QuotaRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createRegulationRecord").append("regulationRecord", regulationRecord).toString());
		try {
			CreateProjectRegulationCommand command = new CreateProjectRegulationCommand();
			// This context holds only the record; no caller identity is passed to the command.
			CreateProjectRegulationContext context = new CreateProjectRegulationContext(regulationRecord);
			command.execute(context);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createRegulationRecord").append(ucee).toString());
			throw ucee;
		}
		logger.debug(new ToStringBuilder(this).append("<--createRegulationRecord").toString());
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "project_administrator"
	 * 
	 * @param regulationRecord
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void modifyRegulationRecord(QuotaRegulationRecordBean regulationRecord) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyRegulationRecord").append("regulationRecord", regulationRecord).toString());
		try {
			ModifyProjectRegulationCommand command = new ModifyProjectRegulationCommand();
			// The context holds only the record being changed; the command does the validation and
			// the update.
			ModifyProjectRegulationContext context = new ModifyProjectRegulationContext(regulationRecord);
			command.execute(context);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--modifyRegulationRecord").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyRegulationRecord").append(ucee).toString());
			throw ucee;
		}
		logger.debug(new ToStringBuilder(this).append("<--modifyRegulationRecord").toString());
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "quota_administrator"
	 * 
	 * @param projects
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void revalidateRegulationRecords(ProjectDTO[] projects) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->revalidateRegulationRecords").append("projectId", projects).toString());
		try {
			RevalidateRegulationRecords command = new RevalidateRegulationRecords();
			// The whole project array goes into one context, so a single command run revalidates
			// all given projects.
			RevalidateRegulationsContext context = new RevalidateRegulationsContext(projects);
			// Argument errors thrown here pass through as InvalidCommandArgumentException; every
			// other failure is wrapped as unexpected.
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--revalidateRegulationRecords").toString());
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--revalidateRegulationRecords").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--revalidateRegulationRecords").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "quota_administrator"
	 * 
	 * @throws UnexpectedCommandExecutionException
	 */
	public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->revalidateGlobalRegulationRecords").toString());
		try {
			// Three null filters are passed to getProjectsFiltered and the resulting projects are
			// revalidated together. Because of the catch-all below, an
			// InvalidCommandArgumentException from revalidateRegulationRecords arrives here
			// wrapped as unexpected, which matches this method's narrower throws clause.
			revalidateRegulationRecords(projectFacade.getProjectsFiltered(null, null, null));
			logger.debug(new ToStringBuilder(this).append("<--revalidateGlobalRegulationRecords").toString());
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--revalidateGlobalRegulationRecords").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "auditor"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectId
	 * @throws InvalidCommandArgumentException
	 */
	public QuotaRegulationRecordDTO[] getRegulationRecords(Long projectId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getRegulationRecords").append("projectId", projectId).toString());
		try {
			TicketDAO dao = new TicketDAO();
			// All regulation records of the project are returned, whatever their state;
			// getActiveRegulationRecord filters this result.
			QuotaRegulationRecordDTO[] regulationRecords = dao.findRegulationRecords(projectId);
			logger.debug(new ToStringBuilder(this).append("<--getRegulationRecords", regulationRecords).toString());
			return regulationRecords;
		} catch (IllegalArgumentException iae) {
			// An IllegalArgumentException from the DAO is the only way this method reports bad
			// input.
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.error(new ToStringBuilder(this).append("<--getRegulationRecords").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getRegulationRecords").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "auditor"
	 * 
	 * @param projectId
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public QuotaRegulationRecordDTO getActiveRegulationRecord(Long projectId) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getActiveRegulationRecord").append("projectId", projectId).toString());
		try {
			// Starts as null so an empty record array yields null.
			QuotaRegulationRecordDTO regulationRecord = null;
			// A linear scan that keeps the first record whose state equals ACTIVE_STATE. For
			// example, records in the order non-active, active, active return the second one; an
			// array with only non-active records returns null.
			for (Iterator regulationRecords = Arrays.asList(getRegulationRecords(projectId)).iterator(); regulationRecords.hasNext();) {
				regulationRecord = (QuotaRegulationRecordDTO) regulationRecords.next();
				// A record whose state value is null raises NullPointerException here, and the
				// final catch wraps it as unexpected.
				if (regulationRecord.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.ACTIVE_STATE))
					break;
				// Cleared after each record that does not match, so after the loop the variable is
				// non-null only if the loop ended through the break.
				regulationRecord = null;
			}
			// Logs either the active record or null, so "no active regulation" is visible in the
			// debug log.
			logger.debug(new ToStringBuilder(this).append("<--getActiveRegulationRecord", regulationRecord).toString());
			return regulationRecord;
		} catch (IllegalArgumentException iae) {
			// Covers argument errors raised outside getRegulationRecords, which converts its own
			// DAO errors before they get here.
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.error(new ToStringBuilder(this).append("<--getActiveRegulationRecord").append(icae).toString());
			throw icae;
		} catch (InvalidCommandArgumentException icae) {
			// getRegulationRecords already converted its argument errors; this catch sits before
			// the catch-all so they pass through unwrapped.
			logger.error(new ToStringBuilder(this).append("<--getActiveRegulationRecord").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getActiveRegulationRecord").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "quota_administrator"
	 * 
	 * @param quotaProfileBean
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void createQuotaProfile(QuotaProfileBean quotaProfileBean) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createQuotaProfile").append("quotaProfileBean", quotaProfileBean).toString());
		try {
			CreateQuotaProfileCommand command = new CreateQuotaProfileCommand();
			// The context carries only the profile bean; the command does the validation and the
			// persisting.
			CreateQuotaProfileContext context = new CreateQuotaProfileContext(quotaProfileBean);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--createQuotaProfile").toString());
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--createQuotaProfile").append(icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--createQuotaProfile").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--createQuotaProfile").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "quota_administrator"
	 * 
	 * @param quotaProfileBean
	 * @throws InvalidCommandArgumentException
	 */
	public void modifyQuotaProfile(QuotaProfileBean quotaProfileBean) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyQuotaProfile").append("quotaProfileBean", quotaProfileBean).toString());
		try {
			ModifyQuotaProfileCommand command = new ModifyQuotaProfileCommand();
			// Like requestRegulation, this context gets the session context as well as the bean,
			// so the command can use the caller's identity.
			ModifyQuotaProfileContext context = new ModifyQuotaProfileContext(quotaProfileBean, getSessionContext());
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--modifyQuotaProfile").toString());
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--modifyQuotaProfile").append(icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException nrce) {
			logger.debug(new ToStringBuilder(this).append("<--modifyQuotaProfile").append(nrce).toString());
			throw nrce;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--modifyQuotaProfile").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "anonymous"
	 * 
	 * @param ticketBean
	 * @throws ProjectAccessException
	 * @throws InvalidCommandArgumentException
	 * @throws ResourceRegulationViolationException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void issueTicketCreation(TicketBean ticketBean) throws ProjectAccessException, InvalidCommandArgumentException,
			ResourceRegulationViolationException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->issueTicketCreation").append("ticketBean", ticketBean).toString());
		try {
			// A new chain per call; the beans inside the context are the caller's own objects,
			// which logIncident relies on to read the chain's annotations afterwards.
			CreateTicketChain chain = new CreateTicketChain();
			CreateTicketContext context = new CreateTicketContext(ticketBean);

			// Access, argument and quota refusals leave this call as the exceptions caught below.
			chain.execute(context);

			logger.debug(new ToStringBuilder(this).append("<--issueTicketCreation"));
		} catch (ProjectAccessException pae) {
			// Each of the three domain exceptions is rethrown unchanged; logIncident maps each one
			// to its own issue type.
			logger.debug(new ToStringBuilder(this).append("<--issueTicketCreation").append(pae).toString());
			throw pae;
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--issueTicketCreation").append(icae).toString());
			throw icae;
		} catch (ResourceRegulationViolationException qve) {
			logger.debug(new ToStringBuilder(this).append("<--issueTicketCreation").append(qve).toString());
			throw qve;
		} catch (Exception e) {
			// Any other failure from the chain is wrapped, so remote callers see only the declared
			// exception types.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--issueTicketCreation").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "ticket_administrator"
	 * 
	 * @param projectId
	 * @param ticketIds
	 * @param selectedAction
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void performTicketSetAction(Long projectId, String[] ticketIds, String selectedAction) throws InvalidCommandArgumentException,
			UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->performTicketSetAction").append("projectId", projectId).append("ticketIds", ticketIds)
				.append("selectedAction", selectedAction).toString());
		try {
			// The caller principal's name, the project id and the ticket ids are handed to a
			// delete chain, so the chain acts on behalf of the authenticated caller.
			DeleteTicketsContext context = new DeleteTicketsContext(getSessionContext().getCallerPrincipal().getName(), projectId, ticketIds);
			DeleteTicketsChain chain = new DeleteTicketsChain();
			chain.execute(context);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--performTicketSetAction").append(icae).toString());
			throw icae;
		} catch (UnexpectedCommandExecutionException ucae) {
			// An already wrapped failure is rethrown as it is; only other exceptions are wrapped
			// below.
			logger.debug(new ToStringBuilder(this).append("<--performTicketSetAction").append(ucae).toString());
			throw ucae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--performTicketSetAction").append(ucee).toString());
			throw ucee;
		}
		// Reached only when the chain completed, since every catch rethrows.
		logger.debug(new ToStringBuilder(this).append("<--performTicketSetAction").toString());
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true" 
	 * 
	 * @param projectId
	 * @param signature
	 * @return The ticket or null if no matching ticket has been found.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public TicketDTO getTicket(long projectId, String signature) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTicket").append("projectId", projectId).append("signature", signature).toString());
		try {
			TicketDAO ticketDAO = new TicketDAO();
			// The ticket is looked up by project and signature first; the access check is skipped
			// when nothing was found.
			TicketDTO ticketDTO = ticketDAO.findTicketByProjectAndSignature(projectId, signature);
			// A ticket the caller may not see is replaced by null, so a forbidden ticket looks the
			// same as a missing one.
			if(ticketDTO != null && !projectFacade.isProjectContentAccessibleForCaller(projectId))
				ticketDTO = null;
				
			logger.debug(new ToStringBuilder(this).append("<--getTicket").append(ticketDTO).toString());
			return ticketDTO;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			// Argument errors are logged at debug level, since they describe the caller's input
			// rather than a server fault.
			logger.debug(new ToStringBuilder(this).append("<--getTicket").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicket").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectId
	 * @param referenceDate
	 * @return An array of regular Longs!
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public Long[] getModifiedTicketIds(Long projectId, Date referenceDate) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getModifiedTicketIds").append("projectId", projectId).append("referenceDate", referenceDate).toString());
		try {
			TicketDAO ticketDAO = new TicketDAO();
			// Returns the ids of the tickets in the project changed since referenceDate.
			Long[] modifiedIds = ticketDAO.findTicketsModifiedSinceAsTicketIds(projectId, referenceDate);			
			// Same rule as the ticket lookups: for example, three modified ids found for a caller
			// without access become an empty array, and an empty result needs no access check.
			if(modifiedIds.length > 0 && !projectFacade.isProjectContentAccessibleForCaller(projectId))
				modifiedIds = new Long[0];
			
			logger.debug(new ToStringBuilder(this).append("<--getModifiedTicketIds").append(modifiedIds).toString());
			return modifiedIds;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getModifiedTicketIds").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getModifiedTicketIds").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectId
	 * @param signature
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public TicketDTO getTicketForProjectAndSignature(Long projectId, String signature) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTicketForProjectAndSignature").append("projectId", projectId).append("signature", signature).toString());
		try {
			TicketDAO ticketDAO = new TicketDAO();
			// Same lookup and access rule as getTicket(long, String), but this one takes a boxed
			// project id and gives it straight to the DAO.
			TicketDTO ticketDTO = ticketDAO.findTicketByProjectAndSignature(projectId, signature);
			// Hides the ticket behind null when the caller may not read the project's content.
			if(ticketDTO != null && !projectFacade.isProjectContentAccessibleForCaller(projectId))
				ticketDTO = null;
			
			logger.debug(new ToStringBuilder(this).append("<--getTicketForProjectAndSignature").append(ticketDTO).toString());
			return ticketDTO;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicketForProjectAndSignature").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicketForProjectAndSignature").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true" 
	 * 
	 * @param projectId
	 * @return The number of tickets of the project, 0 if the caller may not access its content.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public int getTicketCount(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTicketCount").append("projectId", projectId).toString());
		try {
			// A missing id is turned into IllegalArgumentException so it leaves through the same
			// InvalidCommandArgumentException path as DAO argument errors.
			if (projectId == null)
				throw new IllegalArgumentException("Cannot count tickets since no project id has been given.");

			TicketDAO ticketDAO = new TicketDAO();
			// Counts every ticket of the project before any access check.
			int count = ticketDAO.countTicketsForProject(projectId);
			// A caller without access gets 0, so the count does not reveal whether the project has
			// tickets; for example, twelve tickets become 0. A zero count needs no access check.
			if(count != 0 && !projectFacade.isProjectContentAccessibleForCaller(projectId)) 
				count = 0;
			
			logger.debug(new ToStringBuilder(this).append("<--getTicketCount").append(count).toString());
			return count;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicketCount").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicketCount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true" 
	 * 
	 * @param projectId
	 * @param referenceDate Tickets touched since this date are counted.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public int getTouchedTicketCount(Long projectId, Date referenceDate) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTouchedTicketCount").append("projectId", projectId).append("referenceDate", referenceDate).toString());
		try {
			// Both arguments are checked before the DAO is reached, so a null argument is always
			// reported as InvalidCommandArgumentException.
			if (projectId == null)
				throw new IllegalArgumentException("Cannot count touched tickets since no project id has been given.");
			if (referenceDate == null)
				throw new IllegalArgumentException("Cannot count touched tickets since no reference date has been given.");

			TicketDAO ticketDAO = new TicketDAO();
			// Counts tickets of the project touched since referenceDate.
			int count = ticketDAO.countTouchedTickets(projectId, referenceDate);
			// The same hiding rule as getTicketCount: a non-zero count becomes 0 when the caller
			// lacks access.
			if(count != 0 && !projectFacade.isProjectContentAccessibleForCaller(projectId)) 
				count = 0;
			
			logger.debug(new ToStringBuilder(this).append("<--getTouchedTicketCount").append(count).toString());
			return count;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTouchedTicketCount").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTouchedTicketCount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectId
	 * @return All tickets since the most recent session for the caller.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public int getTouchedTicketCount(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTouchedTicketCount").append("projectId", projectId).toString());
		try {
			// A user facade is created on every call rather than kept in a field.
			UserFacadeLocal userFacade = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			// The reference date is the last access date of the caller's previous session, handed
			// to the two-argument overload. That overload converts argument errors itself, so a
			// null date arrives here as InvalidCommandArgumentException, falls into the catch-all
			// and is rewrapped as unexpected; a null previous session raises NullPointerException,
			// which is wrapped the same way.
			int count = getTouchedTicketCount(projectId, userFacade.getPreviousSession().getLastAccessDate());
			logger.debug(new ToStringBuilder(this).append("<--getTouchedTicketCount").append(count).toString());
			return count;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTouchedTicketCount").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTouchedTicketCount").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectId
	 * @param pageIndex
	 * @param itemCount
	 * @return The tickets of the requested page, empty if the caller may not access the project content.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public TicketDTO[] getTicketPage(Long projectId, int pageIndex, int itemCount) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTicketPage").append("projectId", projectId).append("pageIndex", pageIndex).append("itemCount", itemCount).toString());
		try {
			TicketDAO ticketDAO = new TicketDAO();
			// Page index and page size go to the DAO as they are; this method does no range
			// checking of its own.
			TicketDTO[] ticketPage = ticketDAO.findTicketsForProjectPaged(projectId, pageIndex, itemCount);
			// An empty page skips the access check; a non-empty page for a caller without access
			// becomes an empty array.
			if(ticketPage.length > 0 && !projectFacade.isProjectContentAccessibleForCaller(projectId)) 
				ticketPage = new TicketDTO[0];
				
			logger.debug(new ToStringBuilder(this).append("<--getTicketPage", ticketPage).toString());
			return ticketPage;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicketPage").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicketPage").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param ticketId
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public TicketDTO getTicket(long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTicket").append("ticketId", ticketId).toString());
		try {
			TicketDAO ticketDAO = new TicketDAO();
			// Only the ticket id is known here, so the project for the access check is read from
			// the ticket that was found.
			TicketDTO ticketDTO = ticketDAO.findTicketById(ticketId);
			// A hidden ticket and a missing ticket both return null.
			if(ticketDTO != null && !projectFacade.isProjectContentAccessibleForCaller(ticketDTO.getProjectId()))
				ticketDTO = null;				
				
			logger.debug(new ToStringBuilder(this).append("<--getTicket", ticketDTO).toString());
			return ticketDTO;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getTicket").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicket").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "ticket_administrator"
	 * 
	 * @param projectId
	 * @throws UnexpectedCommandExecutionException
	 */
	public boolean checkProjectDeletable(Long projectId) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->isProjectDeletable").append("projectId", projectId).toString());
		try {
			// Nothing here can refuse the deletion: the method returns true for any id, null
			// included.
			logger.debug(new ToStringBuilder(this).append("<--isProjectDeletable").toString());
			return true;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--isProjectDeletable").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="local"
	 * @ejb.permission role-name = "system"
	 * 
	 * @param projectId
	 * @throws UnexpectedCommandExecutionException
	 */
	public void deleteProjectAspects(Long projectId) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->deleteProjectAspects").append("projectId", projectId).toString());
		try {
			// A local view, run under the system role: the command removes the project's
			// associated records for the given id.
			DeleteProjectAssociationsCommand command = new DeleteProjectAssociationsCommand();
			DeleteProjectAssociationsContext context = new DeleteProjectAssociationsContext(projectId);
			command.execute(context);
			logger.debug(new ToStringBuilder(this).append("<--deleteProjectAspects").toString());
		} catch (UnexpectedCommandExecutionException ucee) {
			// An already wrapped failure is logged at error level and rethrown without being
			// wrapped again.
			logger.error(new ToStringBuilder(this).append("<--deleteProjectAspects").append(ucee).toString());
			throw ucee;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--deleteProjectAspects").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @return The configuration read from the configuration MBean, null if it cannot be read.
	 */
	public TicketConfigurationBean getCommonConfiguration() {
		try {
			logger.debug(new ToStringBuilder(this).append("-->getCommonConfiguration").toString());
			// Must match the object name used in setCommonConfiguration, since both methods
			// address the same configuration MBean.
			final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:ticket.config=CommonConfigurationMBean";
			// findMBeanServer(null) lists all MBean servers registered in this JVM and the first
			// one is used; an empty list throws IndexOutOfBoundsException, which the catch turns
			// into a null result.
			MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
			// The two quota attributes are cast to String and the two flags to Boolean; a type
			// mismatch or a null flag fails with a runtime exception, and the catch returns null.
			String projectDefaultQuotaProduct = (String) server.getAttribute(nagConfigMBeanOName, "ProjectDefaultQuota");
			String ossProjectDefaultQuotaProduct = (String) server.getAttribute(nagConfigMBeanOName, "OssProjectDefaultQuota");
			Boolean ossSpecialTreatment = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatment");
			Boolean ossSpecialTreatmentAdminApproval = (Boolean) server.getAttribute(nagConfigMBeanOName, "OssProjectSpecialTreatmentAdminApproval");
			logger.debug(new ToStringBuilder(this).append("<--getCommonConfiguration").toString());
			// The flags are unboxed here, so both Boolean attributes must be non-null for a
			// configuration to be returned.
			return new TicketConfigurationBean(projectDefaultQuotaProduct, ossProjectDefaultQuotaProduct, ossSpecialTreatment.booleanValue(),
					ossSpecialTreatmentAdminApproval.booleanValue());
		} catch (Exception e) {
			// Every failure is logged and answered with null instead of an exception, so callers
			// must check for null.
			logger.error("<--getCommonConfiguration", e);
			return null;
		}
	}

	/**
	 * @ejb.interface-method view-type="remote"
	 * @ejb.permission role-name = "configuration_administrator"
	 * 
	 * @param configurationBean
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public void setCommonConfiguration(TicketConfigurationBean configurationBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->setCommonConfiguration").append("configurationBean", configurationBean).toString());
		try {
			// A null bean is rejected before any other work.
			if (configurationBean == null)
				throw new InvalidCommandArgumentException("Null configuration given.");
			// An IntegrityCheckException from the bean's own check is turned into
			// InvalidCommandArgumentException by the first catch.
			configurationBean.checkNewEntityIntegrity();
			// Both profile names must name existing quota profiles, and both are checked before
			// any attribute is written, so a bad name leaves the MBean untouched. A failure inside
			// getQuotaProfileByName arrives as UnexpectedCommandExecutionException and is wrapped
			// once more by the catch-all.
			if (getQuotaProfileByName(configurationBean.getProjectDefaultQuota()) == null)
				throw new InvalidCommandArgumentException("No such quota profile: '" + configurationBean.getProjectDefaultQuota() + "'.");
			if (getQuotaProfileByName(configurationBean.getOssProjectDefaultQuota()) == null)
				throw new InvalidCommandArgumentException("No such quota profile: '" + configurationBean.getOssProjectDefaultQuota() + "'.");
			final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:ticket.config=CommonConfigurationMBean";
			MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
			// Attributes are written one at a time, the two flags first and then the two profile
			// names. A failure partway leaves the earlier writes in place and surfaces as
			// UnexpectedCommandExecutionException.
			server.setAttribute(nagConfigMBeanOName, new Attribute("OssProjectSpecialTreatment", new Boolean(configurationBean.isOssProjectSpecialTreatment())));
			server.setAttribute(nagConfigMBeanOName, new Attribute("OssProjectSpecialTreatmentAdminApproval", new Boolean(configurationBean
					.isOssProjectSpecialTreatmentAdminApproval())));
			// The value is stored as a new String built from the bean's profile name.
			server.setAttribute(nagConfigMBeanOName, new Attribute("ProjectDefaultQuota", new String(configurationBean.getProjectDefaultQuota())));
			server.setAttribute(nagConfigMBeanOName, new Attribute("OssProjectDefaultQuota", new String(configurationBean.getOssProjectDefaultQuota())));
		} catch (IntegrityCheckException ice) {
			logger.debug(new ToStringBuilder(this).append("<--setCommonConfiguration").append(ice).toString());
			// Integrity problems in the bean are reported as bad input rather than as a server
			// failure.
			throw new InvalidCommandArgumentException(ice);
		} catch (InvalidCommandArgumentException icae) {
			logger.debug(new ToStringBuilder(this).append("<--setCommonConfiguration").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--setCommonConfiguration").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
		}
		// Reached only after all four attributes were written.
		logger.debug(new ToStringBuilder(this).append("<--setCommonConfiguration").toString());
	}

	/**
	 * @ejb.interface-method view-type="local"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectDTO
	 * @param signature
	 * @return The ticket or null if no matching ticket has been found.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public TicketDTO getTicket(ProjectDTO projectDTO, String signature) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// A null project is refused directly, before any logging or lookup.
		if (projectDTO == null)
			throw new InvalidCommandArgumentException("Cannot search for ticket by signature since no project has been given.");
		// The id is unboxed with longValue outside any try, so a project whose id is null raises
		// NullPointerException to the caller unwrapped. Otherwise the access-checked
		// getTicket(long, String) does the work.
		return getTicket(projectDTO.getProjectId().longValue(), signature);
	}

	/**
	 * @ejb.interface-method view-type="local"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param projectId
	 * @param referenceDate
	 * @return The signatures of the tickets modified since the given date.
	 * @throws InvalidCommandArgumentException
	 * @throws UnexpectedCommandExecutionException
	 */
	public String[] getModifiedTicketSignatures(Long projectId, Date referenceDate) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getModifiedTicketSignatures").append("projectId", projectId).append("referenceDate", referenceDate).toString());
		try {
			TicketDAO ticketDAO = new TicketDAO();
			// Returns the signatures, not the ids, of the tickets changed since referenceDate;
			// argument errors from the DAO become InvalidCommandArgumentException below.
			String[] modifiedSignatures = ticketDAO.findTicketsModifiedSinceAsSignatures(projectId, referenceDate);
			// Same rule as getModifiedTicketIds: a caller without access gets an empty array.
			if(modifiedSignatures.length > 0 && !projectFacade.isProjectContentAccessibleForCaller(projectId))
				modifiedSignatures = new String[0];

			// Logs the possibly emptied array, so the log shows what the caller actually received.
			logger.debug(new ToStringBuilder(this).append("<--getModifiedTicketSignatures").append(modifiedSignatures).toString());
			return modifiedSignatures;
		} catch (IllegalArgumentException iae) {
			InvalidCommandArgumentException icae = new InvalidCommandArgumentException(iae);
			logger.debug(new ToStringBuilder(this).append("<--getModifiedTicketSignatures").append(icae).toString());
			throw icae;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getModifiedTicketSignatures").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="local"
	 * @ejb.permission role-name = "guest"
	 * @jboss.method-attributes read-only = "true"
	 * 
	 * @param sessionRecordDTO
	 * @param projectDTO may be null, which yields the default quota
	 * @param ticketDTO may be null
	 * @return The remaining quota of the project (and ticket).
	 * @throws UnexpectedCommandExecutionException
	 */
	public QuotaProfileDTO getTicketQuotaLoad(SessionRecordDTO sessionRecordDTO, ProjectDTO projectDTO, TicketDTO ticketDTO) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getTicketQuotaLoad").append("sessionRecordDTO", sessionRecordDTO).append("projectDTO", projectDTO)
				.append("ticketDTO", ticketDTO).toString());
		try {
			// The active regulation is looked up only when a project is given; with no project, or
			// with no active record, the command receives a null regulation.
			QuotaRegulationRecordDTO activeRegulation = (projectDTO != null) ? getActiveRegulationRecord(projectDTO.getProjectId()) : null;
			// The project, the regulation and the optional ticket all go into one context that the
			// command reads from.
			GetTicketQuotaContext context = new GetTicketQuotaContext(projectDTO, activeRegulation, ticketDTO);
			// The command leaves its result in the context instead of returning it.
			new GetTicketQuotaCommand().execute(context);
			// The result is read back from the context under CURRENT_QUOTA_LOAD and cast to
			// QuotaProfileDTO.
			QuotaProfileDTO quotaLoad = (QuotaProfileDTO) context.get(DefaultTicketActionContext.CURRENT_QUOTA_LOAD);
			logger.debug(new ToStringBuilder(this).append("<--getTicketQuotaLoad", quotaLoad).toString());
			return quotaLoad;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--getTicketQuotaLoad").append(ucee).toString());
			throw ucee;
		}
	}

	/**
	 * @ejb.interface-method view-type="local"
	 * @ejb.permission role-name = "guest"
	 * 
	 * Logs an incident for the ticket of the given signature, which is created if it does not exist
	 * yet. The quota is enforced by the ticket creation chain, see issueTicketCreation.
	 * 
	 * @return The operation record, its issues tell what was rejected or trimmed.
	 * @throws UnexpectedCommandExecutionException
	 */
	public OperationRecordDTO logIncident(SessionRecordDTO currentSession, ProjectDTO projectDTO, QuotaProfileDTO quotaLoad, String signature,
			String component, String type, String projectVersion, String message, long occurrenceDate, PrimitivePropertyBean[] propertyArray,
			PrimitiveAttachmentBean[] attachmentArray) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->logIncident").append("currentSession", currentSession).append("projectDTO", projectDTO)
				.append("quotaLoad", quotaLoad).append("signature", signature).append("component", component).append("type", type)
				.append("projectVersion", projectVersion).append("message", message).append("occurrenceDate", occurrenceDate)
				.append("propertyArray", propertyArray).append("attachmentArray", attachmentArray).toString());
		// The record is created before the try so that it can be returned even when building the
		// beans fails.
		OperationRecordDTO operationRecord = new OperationRecordDTO(currentSession, "ticket", "create");
		try {
			// A missing project yields a ticket bean with a null project id; the private overload
			// then records that as an illegal argument instead of running the chain.
			TicketBean ticketBean = new TicketBean(projectDTO != null ? projectDTO.getProjectId() : null, signature, component, new TypeBean(type, null));
			// The private overload adds its own issues to this record, so everything it finds ends
			// up in the returned value.
			logIncident(operationRecord, projectDTO, ticketBean, projectVersion, message, occurrenceDate, propertyArray, attachmentArray);
		} catch (IllegalArgumentException iae) {
			// An IllegalArgumentException from building the beans is not thrown to the caller; it
			// becomes a single ILLEGAL_ARGUMENT issue on the record.
			operationRecord.getOperationIssues().add(new OperationIssueDTO("ticket", OperationIssueTypeDTO.ILLEGAL_ARGUMENT, 1, iae.getMessage()));
		}
		logger.debug(new ToStringBuilder(this).append("<--logIncident", operationRecord).toString());
		return operationRecord;
	}

	/**
	 * @ejb.interface-method view-type="local"
	 * @ejb.permission role-name = "guest"
	 * 
	 * Logs an incident for an existing ticket.
	 * 
	 * @return The operation record, its issues tell what was rejected or trimmed.
	 * @throws UnexpectedCommandExecutionException
	 */
	public OperationRecordDTO logIncident(SessionRecordDTO currentSession, ProjectDTO projectDTO, QuotaProfileDTO quotaLoad, TicketDTO ticketDTO,
			String projectVersion, String message, long occurrenceDate, PrimitivePropertyBean[] propertyArray,
			PrimitiveAttachmentBean[] attachmentArray) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->logIncident").append("currentSession", currentSession).append("projectDTO", projectDTO)
				.append("quotaLoad", quotaLoad).append("ticketDTO", ticketDTO).append("projectVersion", projectVersion).append("message", message)
				.append("occurrenceDate", occurrenceDate).append("propertyArray", propertyArray).append("attachmentArray", attachmentArray).toString());
		// The operation is labelled as a ticket creation even for an existing ticket, so both
		// overloads report the same way.
		OperationRecordDTO operationRecord = new OperationRecordDTO(currentSession, "ticket", "create");
		// The ticket is dereferenced before the try, so a null ticketDTO raises
		// NullPointerException to the caller rather than an issue.
		operationRecord.setAffectedTicketId(ticketDTO.getTicketId());
		try {
			// The stored ticket's project id, signature, component and type are copied into a new
			// bean, so the chain receives the same ticket identity.
			TicketBean ticketBean = new TicketBean(ticketDTO.getProjectId(), ticketDTO.getSignature(), ticketDTO.getComponent(), ticketDTO.getTicketType());
			logIncident(operationRecord, projectDTO, ticketBean, projectVersion, message, occurrenceDate, propertyArray, attachmentArray);
		} catch (IllegalArgumentException iae) {
			operationRecord.getOperationIssues().add(new OperationIssueDTO("ticket", OperationIssueTypeDTO.ILLEGAL_ARGUMENT, 1, iae.getMessage()));
		}
		// The returned record holds any issues; an empty issue set means nothing was rejected or
		// annotated.
		logger.debug(new ToStringBuilder(this).append("<--logIncident", operationRecord).toString());
		return operationRecord;
	}

	/**
	 * Builds the incident from the primitives, hands the ticket to issueTicketCreation and records
	 * every rejection and every annotation the creation chain left on the beans as an issue.
	 */
	private void logIncident(OperationRecordDTO operationRecord, ProjectDTO projectDTO, TicketBean ticketBean, String projectVersion,
			String message, long occurrenceDate, PrimitivePropertyBean[] propertyArray, PrimitiveAttachmentBean[] attachmentArray)
			throws UnexpectedCommandExecutionException {
		// The record's own issue set, so every issue added here is visible in the record the
		// caller gets back.
		Set issues = operationRecord.getOperationIssues();
		// The affected project is recorded only when one is known; a missing project still reaches
		// the null-id check below.
		if (projectDTO != null)
			operationRecord.setAffectedProjectId(projectDTO.getProjectId());
		// Only the four exceptions caught at the end become issues; an
		// UnexpectedCommandExecutionException from issueTicketCreation propagates to the caller.
		try {
			// The incident is built before its properties so an invalid message, version or date
			// is reported as an illegal argument before any property work.
			IncidentBean incidentBean = new IncidentBean(message, projectVersion, occurrenceDate);
			List<IncidentPropertyBean> properties = new ArrayList<IncidentPropertyBean>();
			// Counts properties whose bean constructor refused the key or value; these are dropped
			// while the rest are kept.
			int skipped = 0;
			// A null property array is treated as empty.
			for (int i = 0; propertyArray != null && i < propertyArray.length; i++) {
				try {
					properties.add(new IncidentPropertyBean(propertyArray[i].getKey(), propertyArray[i].getValue()));
				} catch (IllegalArgumentException iae) {
					// For example, five properties with two refused leave three properties and
					// produce one issue with a count of two.
					skipped++;
				}
			}
			// One combined issue per kind, carrying the number of skipped items rather than one
			// issue for each.
			if (skipped > 0)
				issues.add(new OperationIssueDTO("properties", AnnotationTypeBean.PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT, skipped, null));
			List<AttachmentBean> attachments = new ArrayList<AttachmentBean>();
			// The counter is reused for attachments, so it is reset to zero before counting them.
			skipped = 0;
			for (int i = 0; attachmentArray != null && i < attachmentArray.length; i++) {
				try {
					// Each attachment is converted on its own; a refused path, mimetype or data
					// drops only that attachment.
					attachments.add(new AttachmentBean(attachmentArray[i].getPath(), attachmentArray[i].getMimetype(), attachmentArray[i].getData()));
				} catch (IllegalArgumentException iae) {
					skipped++;
				}
			}
			// Reported only when at least one attachment was dropped.
			if (skipped > 0)
				issues.add(new OperationIssueDTO("attachments", AnnotationTypeBean.ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT, skipped, null));
			// The lists are copied into exactly sized arrays, which is the form the beans take.
			incidentBean.setIncidentProperties(properties.toArray(new IncidentPropertyBean[0]));
			incidentBean.setAttachments(attachments.toArray(new AttachmentBean[0]));
			// The new incident becomes the ticket's only incident for this call.
			ticketBean.setIncidents(new IncidentBean[] { incidentBean });
			// The creation chain needs the project id; a report for an unknown project is an
			// illegal argument.
			if (ticketBean.getProjectId() == null)
				throw new IllegalArgumentException("No such project.");

			// Called directly on this instance, so it runs inside the current call rather than
			// through the bean's remote interface. The chain works on ticketBean in place, which
			// the loops below read back.
			issueTicketCreation(ticketBean);

			// The creation chain trims the beans in place and annotates what it dropped or changed.
			for (TicketAnnotationBean annotation : Arrays.asList(ticketBean.getTicketAnnotations())) {
				// Ticket-level annotations carry their own affected-item count and message into
				// the issue.
				issues.add(new OperationIssueDTO("ticket", annotation.getAnnotationType().getAnnotationType(), annotation.getAffectedItems(), annotation.getMessage()));
			}
			// Iterates the incidents as the chain left them, which may differ from the single
			// incident set above.
			for (IncidentBean incident : Arrays.asList(ticketBean.getIncidents())) {
				for (IncidentAnnotationBean annotation : Arrays.asList(incident.getIncidentAnnotations())) {
					// Incident annotations use their affected-item count, so one issue can stand
					// for several trimmed items.
					issues.add(new OperationIssueDTO("incident", annotation.getAnnotationType().getAnnotationType(), annotation.getAffectedItemCount(), annotation.getMessage()));
				}
				// Attachment annotations are reported under "attachments" with a count of one and
				// no message each.
				for (AttachmentBean attachment : Arrays.asList(incident.getAttachments())) {
					for (AttachmentAnnotationBean annotation : Arrays.asList(attachment.getAttachmentAnnotations())) {
						// One issue per annotation, whatever the annotation says about its
						// attachment.
						issues.add(new OperationIssueDTO("attachments", annotation.getAnnotationType().getAnnotationType(), 1, null));
					}
				}
				// Property annotations follow the same pattern under "properties", one issue each
				// with a count of one.
				for (IncidentPropertyBean property : Arrays.asList(incident.getIncidentProperties())) {
					for (IncidentPropertyAnnotationBean annotation : Arrays.asList(property.getIncidentPropertyAnnotations())) {
						// No message is carried over; the annotation type alone names the problem.
						issues.add(new OperationIssueDTO("properties", annotation.getAnnotationType().getAnnotationType(), 1, null));
					}
				}
			}
		} catch (IllegalArgumentException iae) {
			// Raised by an incident or property bean constructor or by the missing-project check;
			// it becomes a single "incident" issue carrying the exception's message.
			issues.add(new OperationIssueDTO("incident", OperationIssueTypeDTO.ILLEGAL_ARGUMENT, 1, iae.getMessage()));
		} catch (InvalidCommandArgumentException icae) {
			// The chain refuses a ticket it left without incidents: if the incident quota dropped
			// them, its annotation is the issue, any other refusal is an illegal argument.
			OperationIssueDTO issue = new OperationIssueDTO("incident", OperationIssueTypeDTO.ILLEGAL_ARGUMENT, 1, icae.getMessage());
			// Scans every ticket annotation; when several are INCIDENT_QUOTA_EXCEEDED, the last
			// one decides the issue.
			for (TicketAnnotationBean annotation : Arrays.asList(ticketBean.getTicketAnnotations())) {
				if (AnnotationTypeBean.INCIDENT_QUOTA_EXCEEDED.equals(annotation.getAnnotationType().getAnnotationType()))
					issue = new OperationIssueDTO("ticket", annotation.getAnnotationType().getAnnotationType(), annotation.getAffectedItems(), annotation.getMessage());
			}
			// Exactly one issue is added for this refusal, whichever form it ended up in.
			issues.add(issue);
		} catch (ProjectAccessException pae) {
			// A refused project access becomes a SECURITY_VIOLATION issue on "project" rather than
			// an exception.
			issues.add(new OperationIssueDTO("project", OperationIssueTypeDTO.SECURITY_VIOLATION, 1, pae.getMessage()));
		} catch (ResourceRegulationViolationException rrve) {
			// The ticket quota refusal is reported as TICKET_QUOTA_EXCEEDED with a count of one
			// and the exception's message.
			issues.add(new OperationIssueDTO("ticket", OperationIssueTypeDTO.TICKET_QUOTA_EXCEEDED, 1, rrve.getMessage()));
		}
	}
}
