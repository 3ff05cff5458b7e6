/*
 * Reacts to JMS object messages about user lifecycle: a creation message is only logged, while a
 * deletion message makes the regulator delete that user by name. ejbCreate prepares a
 * background-job login context and the local regulator facade once per instance. onMessage wraps
 * each deletion in a login and a logout of that context. A failure in ejbCreate is logged and
 * rethrown unchecked, so the container cannot create the instance.
 */
package org.evtetro.bugwerk.naggregator.regulator;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeBean;

/**
 * The UserLifeCycleMDBean listens on create/delete events for single
 * users and does the teardown of a single user on delete.
 *
 */
public class UserLifeCycleMDBean implements MessageDrivenBean, MessageListener {

    private static final Log logger = LogFactory.getLog(UserLifeCycleMDBean.class);

    private MessageDrivenContext ctx = null;
    
    private LoginContext backgroundJobLoginContext;
    
    private RegulatorFacadeLocal regulatorFacadeLocal;

    public void setMessageDrivenContext(MessageDrivenContext ctx)
        throws EJBException {
        this.ctx = ctx;
    }

    public void ejbCreate() {
        try {
        	new InitialContext();
        	backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
        	
        	regulatorFacadeLocal = ((RegulatorFacadeLocalHome) ServiceLocator.getEjbLocalHome(RegulatorFacadeLocalHome.JNDI_NAME)).create();
        } catch (Exception e) {
        	logger.error(e, e);
            throw new RuntimeException("Caught Exception: " + e );
        }
    }

    public void ejbRemove() {
        ctx = null;
    }
 
    public void onMessage(Message message) {
    	try {        
    		if (message instanceof ObjectMessage) {
    			Object obj = ((ObjectMessage) message).getObject();
    			// A creation triggers no login and no regulator call; only the user name is
    			// logged.
    			if (obj instanceof UserJMSProducerFacadeBean.UserCreationMessage) {
    				logger.info("Received notification: user '" + 
    						((UserJMSProducerFacadeBean.UserCreationMessage) obj).getUserName() +
    				"' has been created.");
    			}
    			else if (obj instanceof UserJMSProducerFacadeBean.UserDeletionMessage) {
    				logger.info("Received notification: user '" + 
    						((UserJMSProducerFacadeBean.UserDeletionMessage) obj).getUserName() +
    						"' is to be deleted.");
    				// Login happens after the log line, so a deletion notice is logged even if the
    				// login then fails and the delivery is rolled back.
    				backgroundJobLoginContext.login();
    				try {
    					regulatorFacadeLocal.deleteUser(((UserJMSProducerFacadeBean.UserDeletionMessage) obj).getUserName());
    				} finally {
    					// Runs whether deleteUser succeeds or throws, so the context is logged out
    					// before the outer catch rolls back.
    					backgroundJobLoginContext.logout();
    				}
    			}
    		}
    		else {
    			// A non-object message is reported on standard error but still completes without
    			// rollback. An object message of another class is passed over silently.
    			System.err.println("Expecting Object Message");
    		}
    	}
    	catch (Throwable t) {
    		// All failures are printed and roll back the container transaction of the delivery, so a
    		// failed user deletion leaves no half-done writes. onMessage never throws.
    		t.printStackTrace();
    		ctx.setRollbackOnly();
    	}

    }
    
}
