/*
 * Consumes queued project registration requests and persists each one. For an ObjectMessage whose
 * payload is a ProjectRegistrationMessage of type PROJECT_REGISTRATION_REQUESTED_MESSAGE, it logs
 * in through a background job login context and stores the project and its user links with
 * ProjectDAO. It then asks the JMS producer facade to announce the registration and logs out. The
 * login context is built once in ejbCreate and reused by every onMessage call.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Receives project registration messages carrying a ProjectDTO and a
 * UserProjectLinkDTO[], persists them into the database and announces the
 * registration.
 */
public class ProjectRegistrationMDBean implements MessageDrivenBean, MessageListener {
	
	private final static Log logger = LogFactory.getLog(ProjectRegistrationMDBean.class);
	
    private MessageDrivenContext ctx = null;
    /**
     * Set in ejbCreate; onMessage logs in before each handled message and logs out in a finally
     * block.
     */
    private LoginContext backgroundJobLoginContext;

    public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
        this.ctx = ctx;
    }

    public void ejbCreate() {
        try {
            backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
        }
        catch (Exception e) {
        	logger.error(e, e);
            // ejbCreate declares no checked exceptions, so the failure is wrapped unchecked to
            // reach the container.
            throw new RuntimeException("Caught Exception: " + e);
        }
    }

    public void ejbRemove() {
        this.ctx = null;
    }

    /**
     * Every Throwable is logged and passed on to the container; wrong payload types are only
     * logged.
     */
    public void onMessage(Message message) {
        try {
            if (message instanceof ObjectMessage) {
            	ObjectMessage objMessage = (ObjectMessage)message;
            	Object obj = objMessage.getObject();
            	if (obj instanceof ProjectJMSProducerFacadeBean.ProjectRegistrationMessage) {
            		// Login comes before the message type check, so a message of another type
            		// still logs in and, through the finally, logs out.
            		backgroundJobLoginContext.login();
            		try {
        			ProjectJMSProducerFacadeBean.ProjectRegistrationMessage registrationMessage = (ProjectJMSProducerFacadeBean.ProjectRegistrationMessage)obj;
        			if (!registrationMessage.getMessageType().equals("PROJECT_REGISTRATION_REQUESTED_MESSAGE"))
        				return;
        			
        			ProjectDAO projectDAO = new ProjectDAO();
        			// Persistence runs before the announcement, so an exception here means no
        			// announcement is sent.
        			projectDAO.create(registrationMessage.getProjectDTO(), registrationMessage.getUserProjectLinkDTOArray());

            		ProjectJMSProducerFacadeLocal jmsLocal = ((ProjectJMSProducerFacadeLocalHome)ServiceLocator.getEjbLocalHome("ProjectJMSProducerFacadeLocal")).create();
        			jmsLocal.announceProjectRegistration(registrationMessage.getProjectDTO().getProjectId());
        			
            		} finally {
            			backgroundJobLoginContext.logout();
            		}
            	}
            	else
            		logger.error("Expecting ProjectRegistrationMessage in Message");
            }
            else
            	logger.error("Expecting ObjectMessage");
        } catch (Throwable t) {
        	logger.error("Error processing project persistency queue.", t);
        	if (t instanceof Error) {
        		throw (Error) t;
        	}
        	// Errors are rethrown unchanged above, so anything reaching this line is an Exception
        	// and the cast holds.
        	throw new EJBException("Error processing project persistency queue.", (Exception) t);
        }
    }
}
