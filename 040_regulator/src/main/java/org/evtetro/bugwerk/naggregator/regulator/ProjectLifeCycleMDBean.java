/*
 * Turns JMS object messages about projects into regulator calls: a registration message sets a
 * project up, and a deletion message tears it down by id. ejbCreate resolves the local regulator
 * facade and a background-job login context once per bean instance, and onMessage reuses both on
 * each delivery. Each facade call runs between a login and a logout of that shared context.
 */
package org.evtetro.bugwerk.naggregator.regulator;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * The ProjectLifeCycleMDBean listens on create/delete events for single
 * projects and does the setup and teardown of a single project.
 */
public class ProjectLifeCycleMDBean implements MessageDrivenBean, MessageListener {

    private static final Log logger = LogFactory.getLog(ProjectLifeCycleMDBean.class);

    /**
     * Kept so onMessage can mark the delivery's container transaction for rollback; ejbRemove
     * clears it.
     */
    private MessageDrivenContext ctx = null;

    private RegulatorFacadeLocal regulatorFacadeLocal;

	private AccountingFacadeLocal accountingFacadeLocal;
	
	/**
	 * Only one login context exists per bean instance; it is logged in and out around each facade
	 * call rather than held open between messages.
	 */
	private LoginContext backgroundJobLoginContext;
    
    public void setMessageDrivenContext(MessageDrivenContext ctx)
        throws EJBException {
        this.ctx = ctx;
    }

    public void ejbCreate() {
        try {
            accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
            regulatorFacadeLocal = ((RegulatorFacadeLocalHome) ServiceLocator.getEjbLocalHome(RegulatorFacadeLocalHome.JNDI_NAME)).create();

            backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
        } catch (Exception e) {
        	// Logging and then rethrowing unchecked makes instance creation fail, so no bean runs
        	// with unresolved facades.
        	logger.error(e, e);
            throw new RuntimeException("Caught Exception: " + e);
        }
    }

    public void ejbRemove() {
        ctx = null;
    }
    
    public void onMessage(Message message) {
    	try {   
    		// A non-object message, or an object of any other class, falls through with no log
    		// entry and no rollback, so the delivery counts as handled.
    		if (message instanceof ObjectMessage) {
    			Object obj = ((ObjectMessage) message).getObject();
    			if (obj instanceof ProjectJMSProducerFacadeBean.ProjectRegistrationMessage) {
    				ProjectJMSProducerFacadeBean.ProjectRegistrationMessage registrationMessage = (ProjectJMSProducerFacadeBean.ProjectRegistrationMessage) obj;					
    				// The project is named as group identifier and project name joined by a colon,
    				// for example "core:tracker".
    				logger.info("Received notification: project '" + 
    						registrationMessage.getProjectBean().getProjectGroupIdentifier().getProjectGroupIdentifier() +
    						":" + registrationMessage.getProjectBean().getProjectName() + 
    						"' is to be created.");
    				
					// Login must come before setupProject so the regulator runs under the
					// background-job identity. The finally logs out even when setup throws, before
					// the outer catch rolls back.
					backgroundJobLoginContext.login();
					try {
						regulatorFacadeLocal.setupProject(new ProjectDTO(registrationMessage.getProjectBean()));
					} finally {
						backgroundJobLoginContext.logout();
					}
    			}
    			else if (obj instanceof ProjectJMSProducerFacadeBean.ProjectDeletionMessage) {
    				ProjectJMSProducerFacadeBean.ProjectDeletionMessage deletionMessage = (ProjectJMSProducerFacadeBean.ProjectDeletionMessage) obj;			
    				// Login comes before the log line here, so a failed login is never reported as
    				// a received deletion. The facade gets only the project id.
    				backgroundJobLoginContext.login();
    				logger.info("Received notification: project '" + 
    						deletionMessage.getProjectId() +
    				"' is being deleted.");
    				try {
    					regulatorFacadeLocal.deleteProject(deletionMessage.getProjectId());
    				} finally {
    					backgroundJobLoginContext.logout();
    				}
    			}
    		}
    	}
    	catch (Throwable t) {
    		// Every failure ends here, including facade exceptions, is printed and rolls back the
    		// container transaction of the delivery. onMessage never throws.
    		t.printStackTrace();
    		ctx.setRollbackOnly();
    	}
    }
    
}
