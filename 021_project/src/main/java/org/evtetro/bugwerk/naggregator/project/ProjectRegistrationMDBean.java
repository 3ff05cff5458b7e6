/*
 * Consumes project registration messages: for a registration request it stores the project and its
 * user links with ProjectDAO, then publishes the registered announcement through the producer
 * bean's local home. A message that is not an ObjectMessage, or whose payload is not a
 * ProjectRegistrationMessage, is only logged. A payload of any other message type, such as the
 * announcement itself, is ignored.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeBean.ProjectRegistrationMessage;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class ProjectRegistrationMDBean implements MessageDrivenBean,
		MessageListener {

	private transient static final Log logger = LogFactory.getLog(ProjectRegistrationMDBean.class);
	
	private MessageDrivenContext ctx = null;

	public ProjectRegistrationMDBean() {
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
		this.ctx = ctx;
	}

	public void ejbCreate() {
	}

	public void ejbRemove() {
		this.ctx = null;
	}

	/**
	 * Every Throwable is caught, logged and passed on to the container. If create
	 * succeeds and the announcement fails, nothing here undoes the create.
	 */
	public void onMessage(Message message) {
		try {
			if (message instanceof ObjectMessage) {
				ObjectMessage objectMessage = (ObjectMessage) message;
				Object projectObject = objectMessage.getObject();

				if (projectObject instanceof ProjectRegistrationMessage) {

					logger.debug(new StringBuffer()
							.append("Received notification: project is to be saved, thread #")
							.append(Thread.currentThread().getName()).toString());

					ProjectRegistrationMessage projectRegistrationMessage = 
						(ProjectRegistrationMessage) projectObject;

					String messageType = projectRegistrationMessage.getMessageType();
					// Only the request type triggers work, so a PROJECT_REGISTERED message
					// reaching this bean starts no second create; a null type ends in the catch
					// below as an EJBException.
					if(messageType.equals(ProjectRegistrationMessage.PROJECT_REGISTRATION_REQUESTED_MESSAGE)) {
						ProjectDAO dao = new ProjectDAO();
						// Persists the project together with the links from the message's separate
						// array, since the DTO's own set was emptied before sending.
						dao.create(projectRegistrationMessage.getProjectDTO(), projectRegistrationMessage.getUserProjectLinkDTOArray());
	
						// project is persisted, announce the registration
						ProjectJMSProducerFacadeLocalHome localHome = (ProjectJMSProducerFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectJMSProducerFacadeLocalHome.JNDI_NAME);
						ProjectJMSProducerFacadeLocal local = localHome.create();
						// Passes the same DTO, so the announcement is built from the links it
						// holds now, not from the array just stored.
						local.announceProjectRegistration(projectRegistrationMessage.getProjectDTO());
					}
				} else {
					logger.error("Expecting ProjectDTO in Message");
				}
			} else {
				logger.error("Expecting ProjectDTO Message");
			} 
					
		} catch (java.lang.Throwable t) {
			logger.error("Error processing project persistency queue.", t);
			// Errors are rethrown unchanged; any other Throwable is wrapped in an EJBException,
			// which the container treats as a system exception.
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw new EJBException("Error processing project persistency queue.", (Exception) t);
		}
	}
}
