/*
 * Serves the two channel-1 operations over plain arguments: aboutTicket, which returns the quota
 * profile that applies to a ticket, and reportIncident, which logs an incident on a ticket.
 * ejbCreate looks up the user, ticket and project facades, and both operations depend on them.
 * Each operation finds the project by group and name, and then the ticket by signature only if the
 * project was found. It then touches a session for the caller principal under FACADE_NAME and
 * computes the quota load. Bad arguments during the lookup give an invalid-data response, and any
 * other exception gives an internal-error response instead of being thrown.
 */
package org.evtetro.bugwerk.naggregator.channel1;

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
import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray;
import org.evtetro.bugwerk.naggregator.channel.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.channel.reponse.ReportingReturnCode;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;

/**
 * Channel 1 facade.
 * All communication is done by simple arguments - strings, primitives
 * and plain bean arrays.
 */
public class Channel1Bean implements SessionBean {
	
	/**
	 * Used for entry and exit traces at debug level and for errors caught by the operations.
	 */
	private static final Log logger = LogFactory.getLog(Channel1Bean.class);
	
	/**
	 * Passed to touchSession in both operations, so every session record made through this bean
	 * carries the same facade name.
	 */
	private static final String FACADE_NAME = "channel1-facade";	
	
	/**
	 * The three facade references stay null until ejbCreate has run; the business methods assume
	 * it succeeded.
	 */
	private UserFacadeLocal userFacadeLocal;
	private TicketFacadeLocal ticketFacadeLocal;
	private ProjectFacadeLocal projectFacadeLocal;
	/**
	 * Set by the container; the operations read the caller principal from it, so the user is never
	 * taken from the request arguments.
	 */
	private SessionContext sessionCtx;
	
	/**
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException {
		this.sessionCtx = ctx;		
	}

	/**
	 * Looks up the user, ticket and project facades.
	 * 
	 * @throws CreateException
	 */
	public void ejbCreate() throws CreateException {
		// One catch covers all three lookups and creates, so a failure at any step logs the cause
		// and fails creation as a whole rather than leaving some facades unset.
		try {
			UserFacadeLocalHome userFacadeLocalHome = (UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME);
			userFacadeLocal = userFacadeLocalHome.create();
			
			TicketFacadeLocalHome ticketFacadeLocalHome = (TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
			ticketFacadeLocal = ticketFacadeLocalHome.create();
			
			ProjectFacadeLocalHome projectFacadeLocalHome = (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
			projectFacadeLocal = projectFacadeLocalHome.create();
		} catch (Exception e) {
			logger.error(e, e);
			throw new CreateException("Caught NamingException: " + e);
		}
	}
	
	/**
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() throws EJBException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() throws EJBException {
	}

	/**
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() throws EJBException {
	}
	
    /**
     * Delivers the quota info for the logged in user that
     * applies to the ticket given as arguments.
     * 
     * @param projectGroup
     * @param projectName
     * @param signature
     * @return the quota profile response.
     */	
    public QuotaProfileResponse aboutTicket(String projectGroup, String projectName, String signature) {

		logger.debug(new ToStringBuilder(this)
			.append("-->aboutTicket")
			.append("projectGroup", projectGroup)
			.append("projectName", projectName)
			.append("signature", signature));
		
		// Both stay null when the project or ticket is not found, and getTicketQuotaLoad is then
		// called with those nulls.
		ProjectDTO projectDTO = null;
		TicketDTO ticketDTO = null;
		
		try {

			// The inner try surrounds only the lookups, so only an IllegalArgumentException raised
			// there becomes invalid data; the same exception from touchSession or the quota call
			// becomes an internal error.
			try {
				projectDTO = projectFacadeLocal.getProject(projectGroup, projectName);
				// An unknown project skips the ticket lookup and does not end the call; the quota
				// profile is still computed.
				if (projectDTO != null)
					ticketDTO = ticketFacadeLocal.getTicket(projectDTO, signature);
			} catch (IllegalArgumentException iae) {
				// The invalid-data case uses BasicReturnCode here, while the internal-error case
				// below uses ReportingReturnCode.
				BasicReturnCode code = new BasicReturnCode();
				code.setInvalidData();
				return new QuotaProfileResponse("Invalid arguments received.", code);
			}

			SessionRecordDTO sessionRecordDTO = userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
			QuotaProfileDTO profileDTO = ticketFacadeLocal.getTicketQuotaLoad(sessionRecordDTO, projectDTO, ticketDTO);
			
			return new QuotaProfileResponse(profileDTO);
			
		} catch (Exception e) {
			// e.getMessage() may be null, which gives the text "Internal error: null".
			logger.error("Unexpected problem", e);
			
			ReportingReturnCode code = new ReportingReturnCode();
			code.setInternalError();
			
			return new QuotaProfileResponse("Internal error: " + e.getMessage(), code);
		}

	}
    
    /**
     * Report an incident.
     * 
     * @param 	signature 
     * @param 	component 
     * @param 	projectGroup
     * @param 	projectName
     * @param 	type 
     * @param 	projectVersion 
     * @param 	message 
     * @param 	occurrenceDate
     * @param 	propertiesArray
     * @param 	attachments
     * @return 	the quota state.
    */
    public Channel1Response reportIncident(
    	String signature,
		String component,
		String projectGroup,
		String projectName,
		String type,
		String projectVersion,
		String message,
		long occurrenceDate,
		PropertyBeanArray propertiesArray,
		AttachmentBeanArray attachments) {
    	
		logger.debug(new ToStringBuilder(this)
			.append("-->reportIncident")
			.append("signature", signature)
			.append("component", component)
			.append("projectGroup", projectGroup)
			.append("projectName", projectName)
			.append("type", type)
			.append("message", message)
			.append("occurrenceDate", occurrenceDate)
			.append("propertiesArray", propertiesArray)
			.append("attachments", attachments)
			.toString());
    	
    	// Assigned on both the success and the internal-error path, so the exit trace below logs
    	// either outcome; the invalid-data return skips that trace.
    	Channel1Response response = null;
    	
    	try {
    		
    		// Lookup of project and ticket.
    		
    		ProjectDTO projectDTO = null;
    		TicketDTO ticketDTO = null;
    		
    		try {
    			projectDTO = projectFacadeLocal.getProject(projectGroup, projectName);
    			
    			// As in aboutTicket, a missing project leaves ticketDTO null, which selects the
    			// second logIncident overload below.
    			if (projectDTO != null)
    				ticketDTO = ticketFacadeLocal.getTicket(projectDTO, signature);
    			
    		} catch (IllegalArgumentException iae) {
    			ReportingReturnCode code = new ReportingReturnCode();
    			code.setInvalidData();
    			
    			return new Channel1Response("Invalid arguments received.", code);
    		}
    		
    		// Quota; the username is taken from the caller principal.
    		
			SessionRecordDTO sessionRecordDTO = userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
			QuotaProfileDTO quotaProfileDTO = ticketFacadeLocal.getTicketQuotaLoad(sessionRecordDTO, projectDTO, ticketDTO);
			
    		// Log against the existing ticket, or create a new one from the raw data.
    		
    		OperationRecordDTO operationRecordDTO;
    		
    		// A matched ticket is logged with its TicketDTO, and component and type are not
    		// passed. Without a match, the signature, component and type go to the other overload.
    		if (ticketDTO != null) {
    			// A null property wrapper or attachment wrapper is passed on as null; a wrapper
    			// whose inner attachment array is null also becomes null through
    			// getBeansAsInternalPrimitives.
    			operationRecordDTO = ticketFacadeLocal.logIncident(
    				sessionRecordDTO,
    				projectDTO,
    				quotaProfileDTO,
    				ticketDTO,
    				projectVersion,
    				message, 
    				occurrenceDate, 
    				propertiesArray != null ? propertiesArray.getProperties() : null, 
    				attachments != null ? getBeansAsInternalPrimitives(attachments) : null);
    		}
    		else {
    			operationRecordDTO = ticketFacadeLocal.logIncident(
    				sessionRecordDTO,
    				projectDTO,
    				quotaProfileDTO,
    				signature,
    				component,
    				type,
    				projectVersion,
    				message, 
    				occurrenceDate, 
    				propertiesArray != null ? propertiesArray.getProperties() : null, 
    				attachments != null ? getBeansAsInternalPrimitives(attachments) : null);
    		}
    		
			// The response carries the quota profile read before logging together with the
			// operation record.
			response = new Channel1Response(quotaProfileDTO, operationRecordDTO);
			
		} catch (Exception e) {
			logger.error("Unexpected problem", e);
			
			ReportingReturnCode code = new ReportingReturnCode();
			code.setInternalError();
			
			response = new Channel1Response("Internal error: " + e.getMessage(), code);			
		}
		
		logger.debug(new ToStringBuilder(this)
			.append("<--reportIncident")
			.append(response));
		
        return response;
    }
    
    /**
     * Keeps the input order, so an array of three AttachmentBeans gives three primitives in the
     * same positions. A null inner array returns null, and an empty one returns an empty array. A
     * null element makes getPrimitive throw, which reportIncident reports as an internal error.
     */
    private PrimitiveAttachmentBean[] getBeansAsInternalPrimitives(AttachmentBeanArray attachmentBeanArray) {
    	if (attachmentBeanArray.getAttachments() == null)
    		return null;
    	
    	ArrayList tmpList = new ArrayList();
    	
    	Iterator it = Arrays.asList(attachmentBeanArray.getAttachments()).iterator();
    	
    	while (it.hasNext()) {
			AttachmentBean attachmentBean = (AttachmentBean) it.next();
			
			tmpList.add(attachmentBean.getPrimitive());
		}
    	
    	// The zero-length typed array only sets the runtime type of the result; toArray allocates
    	// an array of the list's size.
    	return (PrimitiveAttachmentBean[])tmpList.toArray(new PrimitiveAttachmentBean[0]);
    }
    
}
