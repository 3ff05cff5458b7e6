/*
 * Hands each feature regulation record that arrives as a JMS object message to the regulator
 * facade's createResourceRegulation, under a background-job login opened before the call and
 * closed after it. ejbCreate looks up the facade and the login context once per instance. A lookup
 * failure is logged and rethrown unchecked, so the instance is never created.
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
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Receives individual resource regulation records and passes them on to the regulator.
 *
 */
public class ProjectResourceRequestMDBean implements MessageDrivenBean, MessageListener {

    private static final Log logger = LogFactory.getLog(ProjectResourceRequestMDBean.class);

    private MessageDrivenContext ctx = null;

    private RegulatorFacadeLocal regulatorFacadeLocal;

	private LoginContext backgroundJobLoginContext;
    
    public void setMessageDrivenContext(MessageDrivenContext ctx)
        throws EJBException {
        this.ctx = ctx;
    }

    public void ejbCreate() {
        try {
            regulatorFacadeLocal = ((RegulatorFacadeLocalHome) ServiceLocator.getEjbLocalHome(RegulatorFacadeLocalHome.JNDI_NAME)).create();
            backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
        } catch (Exception e) {
        	logger.error(e, e);
            throw new RuntimeException("Caught Exception: " + e);
        }
    }

    public void ejbRemove() {
        ctx = null;
    }
    
    public void onMessage(Message message) {
    	try {   
    		// Non-object messages and payloads of other classes are dropped without logging or
    		// rollback.
    		if (message instanceof ObjectMessage) {
    			Object obj = ((ObjectMessage) message).getObject();
    			if (obj instanceof FeatureRegulationRecord) {
    				// Logging in before the cast and the log line means a failed login goes
    				// straight to the catch and rolls back. The finally logs out whether or not
    				// the regulation is created.
    				backgroundJobLoginContext.login();
    				try {
    					FeatureRegulationRecord featureRequest = (FeatureRegulationRecord) obj;
    					// Example: profile "premium", validity 30 and project 7 give "Project
    					// resource request: premium, duration 30 for project #7." The validity is
    					// printed without a unit.
    					logger.info("Project resource request: " + featureRequest.getFeatureProfileName() + ", duration " + featureRequest.getValidityInDays() + " for project #" + featureRequest.getProjectId() + ".");
    					regulatorFacadeLocal.createResourceRegulation(featureRequest);
    				} finally {
    					backgroundJobLoginContext.logout();
    				}
    			}
    		}
    	}
    	catch (Throwable t) {
    		// Errors are printed and roll back the container transaction of the delivery. The
    		// listener never throws.
    		t.printStackTrace();
    		ctx.setRollbackOnly();
    	}
    }
    
}
