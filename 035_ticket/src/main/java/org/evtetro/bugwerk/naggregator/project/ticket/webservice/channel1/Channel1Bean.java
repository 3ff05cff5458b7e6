/*
 * Carries out the two channel1 operations by combining three local facades, which ejbCreate looks
 * up and creates once per bean instance. Both operations resolve the project by group and name
 * and, when it exists, the ticket by signature. They then touch the caller's session and read the
 * current quota load for that session, project and ticket. reportIncident goes on to log the
 * incident through one of two logIncident overloads, chosen by whether the ticket exists. Failures
 * are returned, not thrown: an IllegalArgumentException from the lookups becomes an invalid-data
 * response, and any other exception becomes an internal-error response holding its message.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * The business implementation behind the respective endpoint. This bean
 * operates on the EJB tier delivering the actual functionality to the
 * client.
 */
public class Channel1Bean implements SessionBean {

	private static final Log logger = LogFactory.getLog(Channel1Bean.class);

	// facade name passed along when touching the caller's session
	private static final String FACADE_NAME = "channel1-facade";

	/**
	 * Set only in ejbCreate; the business methods use these facades without null checks, relying
	 * on the EJB lifecycle to run ejbCreate before any business call.
	 */
	private UserFacadeLocal userFacadeLocal;
	private TicketFacadeLocal ticketFacadeLocal;
	private ProjectFacadeLocal projectFacadeLocal;
	/**
	 * Kept so each call can read the caller principal, whose name selects the session to touch.
	 */
	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/**
	 * A failed lookup or create of any facade is logged and turned into a CreateException, so
	 * creating this instance fails instead of leaving a facade null.
	 */
	public void ejbCreate() throws CreateException {
		try {
			// service locator for UserFacadeLocal bean.
			UserFacadeLocalHome userHome = (UserFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME);
			userFacadeLocal = userHome.create();

			TicketFacadeLocalHome ticketHome = (TicketFacadeLocalHome) ServiceLocator
					.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
			ticketFacadeLocal = ticketHome.create();
			
			ProjectFacadeLocalHome projectHome = (ProjectFacadeLocalHome)
					ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
			projectFacadeLocal = projectHome.create();
			
		} catch (Exception e) {
			logger.error(e,e);
			throw new CreateException("Caught NamingException: " + e);
		}
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	public QuotaProfileResponse aboutTicket(String projectGroup, String projectName, String signature) {
		logger.debug(new ToStringBuilder(this)
			.append("-->aboutTicket")
			.append("projectGroup",projectGroup)
			.append("projectName",projectName)
			.append("signature",signature));
		
		ProjectDTO project = null;
		TicketDTO ticket = null;
		try {
			try {
				// A missing project (null) skips the ticket lookup, so ticket stays null too, and
				// both nulls are still handed to getTicketQuotaLoad.
				project = projectFacadeLocal.getProject(projectGroup, projectName);
				if (project != null) {
					ticket = ticketFacadeLocal.getTicket(project, signature);
				}
			} catch (IllegalArgumentException iae) { 
				// invalid arguments
				BasicReturnCode code = new BasicReturnCode();
				// Only an IllegalArgumentException from the two lookups lands here. The same
				// exception thrown later, by touchSession or getTicketQuotaLoad, falls to the
				// outer catch and is reported as an internal error.
				code.setInvalidData();
				return new QuotaProfileResponse("Invalid arguments received.", code);
			}
			// The session is touched before the quota lookup because getTicketQuotaLoad takes the
			// returned session record.
			SessionRecordDTO sessionRecord = userFacadeLocal.touchSession(
					sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
			QuotaProfileDTO currentQuotaLoad = ticketFacadeLocal.getTicketQuotaLoad(sessionRecord, project, ticket);
			
			return new QuotaProfileResponse(currentQuotaLoad);
		} catch (Exception e) {
			logger.error("Unexpected problem", e);
			ReportingReturnCode code = new ReportingReturnCode();
			code.setInternalError();
			// The exception message may be null, which string concatenation renders as "Internal
			// error: null".
			return new QuotaProfileResponse("Internal error: " + e.getMessage(), code);
		}
	}

	/**
	 * Uses the same lookup, session and quota steps as aboutTicket. The quota load read before
	 * logging is both passed into logIncident and returned in the response.
	 */
	public Channel1Response reportIncident(String signature, String component, String projectGroup,
			String projectName, String type, String projectVersion, String message, long occurrenceDate,
			PropertyBeanArray propertiesArray, AttachmentBeanArray attachments) {
		logger.debug(new ToStringBuilder(this)
			.append("-->reportIncident")
			.append("signature",signature)
			.append("component",component)
			.append("projectGroup",projectGroup)
			.append("projectName",projectName)
			.append("type",type)
			.append("message",message)
			.append("occurrenceDate",occurrenceDate)
			.append("propertiesArray",propertiesArray)
			.append("attachments",attachments).toString());

		Channel1Response response = null;
		try {
			ProjectDTO project = null;
			TicketDTO ticket = null;
			try {
				project = projectFacadeLocal.getProject(projectGroup, projectName);
				if (project != null) {
					ticket = ticketFacadeLocal.getTicket(project, signature);
				}
			} catch (IllegalArgumentException iae) { 
				// invalid arguments
				ReportingReturnCode code = new ReportingReturnCode();
				code.setInvalidData();
				// Returns early, so the exit trace below is not written for invalid arguments.
				return new Channel1Response("Invalid arguments received.", code);
			}

			SessionRecordDTO sessionRecord = userFacadeLocal.touchSession(
					sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
			QuotaProfileDTO currentQuotaLoad = ticketFacadeLocal.getTicketQuotaLoad(sessionRecord, project, ticket);
			
			OperationRecordDTO operationRecord = null; 
			// In both branches a null properties or attachments wrapper becomes a null argument;
			// otherwise the property array or the converted attachment primitives are passed.
			if (ticket != null) {
				// ticket exists. We do have a complete ticket record
				// at hand when handing it to logIncident().
				operationRecord = ticketFacadeLocal.logIncident(sessionRecord, project, currentQuotaLoad, ticket,
						projectVersion, message, occurrenceDate, propertiesArray != null ? propertiesArray.getProperties() : null,
						attachments != null ? getBeansAsInternalPrimitives(attachments) : null);
			} else {
				// ticket does not exist, so all values describing the
				// ticket (signature, component, type) are passed in.
				operationRecord = ticketFacadeLocal.logIncident(sessionRecord, project, currentQuotaLoad, signature,
						component, type, projectVersion, message, occurrenceDate,
						propertiesArray != null ? propertiesArray.getProperties() : null,
						attachments != null ? getBeansAsInternalPrimitives(attachments) : null);
			}
			response = new Channel1Response(currentQuotaLoad, operationRecord);
		} catch (Exception e) {
			logger.error("Unexpected problem", e);
			ReportingReturnCode code = new ReportingReturnCode();
			code.setInternalError();
			// The response is assigned rather than returned, so the exit trace still records the
			// internal-error response.
			response = new Channel1Response("Internal error: " + e.getMessage(), code);
		}
		
		logger.debug(new ToStringBuilder(this)
			.append("<--reportIncident")
			.append(response));
		
		return response;
	}

	/**
	 * Helper to convert incoming attachment "beans" to an array of the
	 * corresponding internal primitives.
	 */
	private PrimitiveAttachmentBean[] getBeansAsInternalPrimitives(AttachmentBeanArray attachmentBeans) {
		// Keeps the order of the incoming array: three attachments give a three-element array of
		// their primitives in the same order, and none give an empty array. A null element makes
		// getPrimitive throw NullPointerException, which reportIncident reports as an internal
		// error.
		ArrayList beanList = new ArrayList();
		Iterator beans = Arrays.asList(attachmentBeans.getAttachments()).iterator();
		while (beans.hasNext()) {
			beanList.add(((AttachmentBean) beans.next()).getPrimitive());
		}
		return (PrimitiveAttachmentBean[]) beanList.toArray(new PrimitiveAttachmentBean[0]);
	}

}
