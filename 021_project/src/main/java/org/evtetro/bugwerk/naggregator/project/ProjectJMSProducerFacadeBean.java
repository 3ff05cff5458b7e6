/*
 * Publishes project registration events as JMS object messages: requestProjectRegistration asks
 * for a project to be stored, and announceProjectRegistration reports that it was stored. Both
 * move the user-project links out of the DTO into a separate array, wrap the type, the DTO and the
 * array in a ProjectRegistrationMessage, and send it through JmsProducer using the connection
 * factory and topic names below. ProjectRegistrationMDBean consumes the request, persists the
 * project, and then calls announceProjectRegistration through the local home.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.io.Serializable;
import java.util.HashSet;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

public class ProjectJMSProducerFacadeBean implements SessionBean {

	private transient static final Log logger = LogFactory.getLog(ProjectJMSProducerFacadeBean.class);
	
	/**
	 * These are component-environment names resolved by JmsProducer; both message kinds go to the
	 * same topic, so only the message type tells them apart.
	 */
	private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
	private static final String PROJECT_REGISTRATION_TOPIC = "java:comp/env/jms/ProjectRegistrationTopic";
	
	private SessionContext sessionCtx;
	
	public ProjectJMSProducerFacadeBean() {
	}
	
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}
	
	public void ejbCreate() 
	throws CreateException {
	}
	
	public void ejbRemove() throws EJBException {
	}
	
	public void ejbActivate() throws EJBException {
	}
	
	public void ejbPassivate() throws EJBException {
	}
	
	public void requestProjectRegistration(ProjectDTO projectDTO)
	throws Exception {
		logger.debug(new ToStringBuilder(this).append("-->requestProjectRegistration").append("projectDTO", projectDTO).toString());
		
		try {
			// the links travel separately from the project
			UserProjectLinkDTO[] userProjectLinkDTOArray = 
				(UserProjectLinkDTO[])projectDTO.getUserProjectLinks().toArray(new UserProjectLinkDTO[0]);
			// Replacing the set changes the DTO the caller passed in, so after this call it holds
			// no links; the array keeps them for the message.
			projectDTO.setUserProjectLinks(new HashSet<UserProjectLinkDTO>());
			ProjectRegistrationMessage projectRegistrationMessage = new ProjectRegistrationMessage(ProjectRegistrationMessage.PROJECT_REGISTRATION_REQUESTED_MESSAGE, projectDTO, userProjectLinkDTOArray);
			
			JmsProducer.sendMessage(projectRegistrationMessage, XA_QUEUE_CONNECTION_FACTORY, PROJECT_REGISTRATION_TOPIC);
			
		} catch(Exception e) {
			logger.error(new ToStringBuilder(this).append("<--requestProjectRegistration").append(e).toString());
			// Rethrows the original exception after logging it, so the caller decides whether a
			// failed send aborts its work.
			throw e;
		}
		logger.debug(new ToStringBuilder(this).append("<--requestProjectRegistration").toString());		
	}

	public void announceProjectRegistration(ProjectDTO projectDTO) 
	throws Exception {
		logger.debug(new ToStringBuilder(this).append("-->announceProjectRegistration").append("projectDTO", projectDTO).toString());
		
		try {
			// the links travel separately from the project
			UserProjectLinkDTO[] userProjectLinkDTOArray = 
				(UserProjectLinkDTO[])projectDTO.getUserProjectLinks().toArray(new UserProjectLinkDTO[0]);
			projectDTO.setUserProjectLinks(new HashSet<UserProjectLinkDTO>());
			// The announced links are the ones in the DTO's set at this moment, not the array
			// carried by an earlier request message.
			ProjectRegistrationMessage projectRegistrationMessage = new ProjectRegistrationMessage(ProjectRegistrationMessage.PROJECT_REGISTERED_MESSAGE, projectDTO, userProjectLinkDTOArray);

			JmsProducer.sendMessage(projectRegistrationMessage, XA_QUEUE_CONNECTION_FACTORY, PROJECT_REGISTRATION_TOPIC);
			
		} catch(Exception e) {
			logger.error(new ToStringBuilder(this).append("<--announceProjectRegistration").append(e).toString());
			throw e;
		}
		logger.debug(new ToStringBuilder(this).append("<--announceProjectRegistration").toString());		
	}
	
	/**
	 * Serializable because it travels as the payload of an ObjectMessage; the getters return the
	 * stored DTO and array themselves, not copies.
	 */
	public static class ProjectRegistrationMessage implements Serializable {
		
		public static final String PROJECT_REGISTRATION_REQUESTED_MESSAGE = "PROJECT_REGISTRATION_REQUESTED_MESSAGE";
		public static final String PROJECT_REGISTERED_MESSAGE = "PROJECT_REGISTERED_MESSAGE";
		
		private final String messageType;
		private final ProjectDTO projectDTO;
		private final UserProjectLinkDTO[] userProjectLinkDTOArray;
		
		public ProjectRegistrationMessage(String messageType, ProjectDTO projectDTO, UserProjectLinkDTO[] userProjectLinkDTOArray) {
			this.projectDTO = projectDTO;
			this.userProjectLinkDTOArray = userProjectLinkDTOArray;
			this.messageType = messageType;
		}
		
		public String getMessageType() {
			return messageType;
		}
		
		public ProjectDTO getProjectDTO() {
			return projectDTO;
		}
		
		public UserProjectLinkDTO[] getUserProjectLinkDTOArray() {
			return userProjectLinkDTOArray;
		}
	}
}
