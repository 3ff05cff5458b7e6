/*
 * Serves the two channel2 ticket queries, whose signatures match Channel2Endpoint, as an EJB
 * session bean. ejbCreate looks up the ticket facade once and keeps it. Each query then resolves
 * the project through getProjectDTO, which also requires a link between the calling user and that
 * project, and asks the ticket facade for data. Results and failures alike come back as a response
 * object carrying a BasicReturnCode; every Exception inside a query is caught and turned into an
 * internal-error response.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.channel.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.channel.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class Channel2Bean implements SessionBean {

	private static final Log logger = LogFactory.getLog(org.evtetro.bugwerk.naggregator.channel2.Channel2Bean.class);

	/**
	 * Set by the container before ejbCreate; each query reads the caller principal from it.
	 */
	private SessionContext sessionCtx;
	/**
	 * Created once in ejbCreate and reused by every call on this instance.
	 */
	private TicketFacadeLocal ticketFacadeLocal;
	
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/**
	 * Any failure in the lookup or create is logged and rethrown as CreateException, so the
	 * container does not get an instance without a ticket facade.
	 */
	public void ejbCreate() throws CreateException {
		try {
			TicketFacadeLocalHome ticketFacadeLocalHome =
				(TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
			ticketFacadeLocal = ticketFacadeLocalHome.create();
		} catch (Exception ex) {
			logger.error(ex, ex);
			throw new CreateException ("Caught NamingException: " + ex);
		}
	}

	public void ejbRemove() throws EJBException {
		// noop
	}

	public void ejbActivate() throws EJBException {
		// noop
	}

	public void ejbPassivate() throws EJBException {
		// noop
	}
	
	public Channel2TicketResponse getTicketForSignature(String aProjectGroup, String aProjectName, String aSignature) {
		logger.debug(new ToStringBuilder(this).append("-->getTicketForSignature")
				.append("projectGroup", aProjectGroup)
				.append("projectName", aProjectName)
				.append("signature", aSignature));
		
		Channel2TicketResponse channel2TicketResponse = new Channel2TicketResponse();
		BasicReturnCode basicReturnCode = new BasicReturnCode();
		
		try {
			// A null project covers two cases, an unknown project and a project the caller is not
			// linked to. Both get the same "No such project" answer.
			ProjectDTO projectDTO = getProjectDTO(sessionCtx.getCallerPrincipal().getName(), aProjectGroup, aProjectName);
			if (projectDTO == null) {
				basicReturnCode.setInvalidData();
				channel2TicketResponse = new Channel2TicketResponse("No such project '" + aProjectGroup + "/" + aProjectName + "'.", basicReturnCode);
			} else {
				TicketDTO ticketDTO = ticketFacadeLocal
					.getTicketForProjectAndSignature(projectDTO.getProjectId(), aSignature);
				
				// When no ticket matches, the answer is invalid data with a message, as for an
				// unknown project.
				if (ticketDTO != null) {
					// Success keeps the return code in its freshly constructed state, untouched by
					// any setter.
					channel2TicketResponse = new Channel2TicketResponse(new TicketBean(ticketDTO), basicReturnCode);
				} else {
					basicReturnCode.setInvalidData();
					channel2TicketResponse = new Channel2TicketResponse("No such ticket '" + aSignature + "').", basicReturnCode);
				}
			}
		} catch (Exception ex) {
			// Any Exception ends here, including a failed facade lookup inside getProjectDTO, and
			// becomes an internal-error response carrying the exception message.
			logger.error("Internal error processing ticket request: '" + ex.getMessage() + "'.", ex);
			basicReturnCode.setInternalError();
			channel2TicketResponse = new Channel2TicketResponse("Internal error: " + ex.getMessage(), basicReturnCode);
		} finally {
			logger.debug(new ToStringBuilder(this).append("<--getTicketForSignature")
				.append(channel2TicketResponse));
		}
		
		return channel2TicketResponse;		
	}
	
	/**
	 * Has the same shape as getTicketForSignature: the project check comes first, then the ticket
	 * facade query.
	 */
	public Channel2SignatureResponse getTouchedTicketSignatures(String aProjectGroup, String aProjectName, long aSinceTimestamp) { 
		logger.debug(new ToStringBuilder(this).append("-->getTouchedTicketSignatures")
				.append("projectGroup", aProjectGroup)
				.append("projectName", aProjectName)
				.append("sinceTimestamp", aSinceTimestamp));
		
		Channel2SignatureResponse channel2SignatureResponse = new Channel2SignatureResponse();
		BasicReturnCode basicReturnCode = new BasicReturnCode();
		
		try {
			ProjectDTO projectDTO = getProjectDTO(sessionCtx.getCallerPrincipal().getName(), aProjectGroup, aProjectName);
			if (projectDTO == null) {
				basicReturnCode.setInvalidData();
				channel2SignatureResponse = new Channel2SignatureResponse("No such project '" + aProjectGroup + "/" + aProjectName + "'.", basicReturnCode);
			} else {
				// The timestamp is read as milliseconds since the epoch, as java.util.Date(long)
				// takes it, so passing 0 asks for everything from the start of the epoch.
				String[] signatures = ticketFacadeLocal
					.getModifiedTicketSignatures(projectDTO.getProjectId(), new Date(aSinceTimestamp));
				
				// On success the default-constructed response is returned with only its signature
				// array set; the local return code is not attached to it.
				channel2SignatureResponse.setSignatureArray(signatures);
			}
		} catch (Exception ex) {
			logger.error("Internal error processing reported incident: '" + ex.getMessage() + "'.", ex);
			basicReturnCode.setInternalError();
			channel2SignatureResponse = new Channel2SignatureResponse("Internal error: " + ex.getMessage(), basicReturnCode);
		} finally {
			logger.debug(new ToStringBuilder(this).append("<--getTouchedTicketSignatures")
				.append(channel2SignatureResponse));
		}
		
		return channel2SignatureResponse;
	}
	
	/**
	 * Creates the user and project facades afresh on each call through ServiceLocator. It returns
	 * the project only when the project exists and getUserProjectLink finds a link for the user
	 * name that getUserByName reports for the calling principal; otherwise it returns null.
	 */
	private ProjectDTO getProjectDTO(String aUserName, String aProjectGroup, String aProjectName) throws CreateException, DAOException, Exception {
		UserFacadeLocalHome userFacadeLocalHome =
			(UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME);
		UserFacadeLocal userFacadeLocal = userFacadeLocalHome.create(); 
		UserDTO userDTO = userFacadeLocal.getUserByName(sessionCtx.getCallerPrincipal().getName());
		
		ProjectFacadeLocalHome projectFacadeLocalHome =
			(ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
		ProjectFacadeLocal projectFacadeLocal = projectFacadeLocalHome.create();
		
		ProjectDTO projectDTO = projectFacadeLocal.getProject(aProjectGroup, aProjectName);
		if (projectDTO == null) {
			return null;
		} else {
			if (projectFacadeLocal.getUserProjectLink(userDTO.getUserName(), projectDTO.getProjectId()) == null) {
				return null;
			}
		}
		
		return projectDTO;		
	}
	
}
