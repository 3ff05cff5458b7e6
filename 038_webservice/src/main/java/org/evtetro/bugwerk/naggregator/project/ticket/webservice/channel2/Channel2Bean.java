/*
 * Implements the two channel2 web service operations as an EJB session bean. ejbCreate looks up
 * the ticket facade once and keeps it for all later calls. Each operation first resolves the
 * project through getProjectDTO, which checks the caller principal's link to that project, and
 * then asks the ticket facade. Exceptions are caught and returned inside the response object,
 * together with a BasicReturnCode marked invalid data or internal error and a message.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import java.util.Date;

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
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.BasicReturnCode;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * The channel2 EJB implementation for the SessionBean
 */
public class Channel2Bean implements SessionBean {

   private static final Log logger = LogFactory.getLog(Channel2Bean.class);

   /**
    * Provided by the container and read on every request to get the caller principal.
    */
   private SessionContext sessionCtx;

   /**
    * Set in ejbCreate; both operations depend on it.
    */
   private TicketFacadeLocal ticketFacadeLocal;

   public void setSessionContext(SessionContext sessionCtx) throws EJBException {
      this.sessionCtx = sessionCtx;
   }

   /**
    * Any lookup or create failure is logged and rethrown as a CreateException, so the container
    * does not get a bean without a ticket facade.
    */
   public void ejbCreate() throws CreateException {
      try {
         ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
      } catch (Exception e) {
         logger.error(e, e);
         throw new CreateException("Caught NamingException: " + e);
      }
   }

   public void ejbRemove() throws EJBException {
   }

   public void ejbActivate() throws EJBException {
   }

   public void ejbPassivate() throws EJBException {
   }

   /**
    * See Channel2Endpoint interface
    */
   public Channel2TicketResponse getTicketForSignature(
      String projectGroup,
      String projectName,
      String signature) 
   {
      logger.debug(new ToStringBuilder(this)
         .append("-->getTicketForSignature")
         .append("projectGroup", projectGroup)
         .append("projectName", projectName)
         .append("signature", signature));

      // This default is replaced in every branch below.
      Channel2TicketResponse response = new Channel2TicketResponse();
      // Stays in its default state on success. Both a missing or ungranted project and an unknown
      // signature set invalid data; only a caught exception sets internal error.
      BasicReturnCode code = new BasicReturnCode();
      try {
         ProjectDTO projectDTO = getProjectDTO(sessionCtx.getCallerPrincipal().getName(), projectGroup, projectName);
         if (projectDTO == null) {
            code.setInvalidData();
            response = new Channel2TicketResponse("No such project '" + projectGroup + "/" + projectName + "'.", code);
         } else {
            TicketDTO ticketDTO = ticketFacadeLocal.getTicketForProjectAndSignature(projectDTO.getProjectId(), signature);
            if(ticketDTO != null) {
               // The response is built from the ticket and its project DTO, and carries the
               // unchanged code.
               response = new Channel2TicketResponse(new TicketBean(ticketDTO, projectDTO), code);
            } else {
               code.setInvalidData();
               response = new Channel2TicketResponse("No such ticket '" + signature + "').", code);
            }
         } 
      } catch (Exception e) {
         logger.error("Internal error processing ticket request: '" + e.getMessage() + "'.", e);
         code.setInternalError();
         response = new Channel2TicketResponse("Internal error: " + e.getMessage(), code);
      } finally {
         // Runs on both the success path and the error path, so the outgoing response is always
         // logged.
         logger.debug(new ToStringBuilder(this).append("<--getTicketForSignature").append(response));
      }
      return response;
   }

   /**
    * See Channel2Endpoint interface
    */
   public Channel2SignatureResponse getTouchedTicketSignatures(
      String projectGroup,
      String projectName,
      long referenceTimestamp) 
   {
      logger.debug(new ToStringBuilder(this)
         .append("-->getTouchedTicketSignatures")
         .append("projectGroup", projectGroup)
         .append("projectName", projectName)
         .append("sinceTimestamp", referenceTimestamp));

      // Unlike getTicketForSignature, the success path keeps this instance and fills it in place.
      Channel2SignatureResponse response = new Channel2SignatureResponse();
      BasicReturnCode code = new BasicReturnCode();
      try {
         ProjectDTO projectDTO = getProjectDTO(sessionCtx.getCallerPrincipal().getName(), projectGroup, projectName);
         if (projectDTO == null) {
            code.setInvalidData();
            response = new Channel2SignatureResponse("No such project '" + projectGroup + "/" + projectName + "'.", code);
         } else {
            // referenceTimestamp is taken as milliseconds since the epoch; for example, 0 becomes
            // the Date 1970-01-01T00:00:00Z.
            response.setSignatureArray(ticketFacadeLocal.getModifiedTicketSignatures(projectDTO.getProjectId(), new Date(referenceTimestamp)));
            // The code is untouched on this path, so success is set from its error-free state.
            response.setSuccess(code.isErrorFree());
         }
      } catch (Exception e) {
         logger.error("Internal error processing reported incident: '" + e.getMessage() + "'.", e);
         code.setInternalError();
         response = new Channel2SignatureResponse("Internal error: " + e.getMessage(), code);
      } finally {
         logger.debug(new ToStringBuilder(this).append("<--getTouchedTicketSignatures").append(response));
      }
      return response;
   }

   /**
    * Returns the project DTO if the calling user has grants on the
    * corresponding project. Returns null if there is no such project,
    * or the user has no grants for the project. 
    * 
    * @param userName 
    * @param projectGroup 
    * @param projectName 
    * 
    * @return ProjectDTO 
    * 
    * @throws CreateException 
    * @throws DAOException 
    * @throws Exception 
    */
   private ProjectDTO getProjectDTO(
      String userName,
      String projectGroup,
      String projectName)
      throws CreateException, DAOException, Exception 
   {
      // The user and project facades are looked up again on every call, unlike the ticket facade
      // held in a field.
      UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
      UserDTO userDTO = userFacadeLocal.getUserByName(sessionCtx.getCallerPrincipal().getName());

      ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
      // A missing project gives null here and makes the caller answer "No such project".
      ProjectDTO projectDTO = projectFacadeLocal.getProject(projectGroup, projectName);
      if (projectDTO == null) {
         return null;
      }
      // A missing link also returns null, so the client cannot tell an ungranted project from a
      // nonexistent one.
      if(projectFacadeLocal.getUserProjectLink(userDTO.getUserName(), projectDTO.getProjectId()) == null) {
         // user has no grants for this project.
         return null;
      }
      return projectDTO;
   }

}
