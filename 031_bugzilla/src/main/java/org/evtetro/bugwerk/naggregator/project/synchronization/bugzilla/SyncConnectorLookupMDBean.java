/*
 * Receives JMS object messages and, for connectors with a Bugzilla target, runs a lookup of the
 * target instance as a chain command. Two payload shapes are handled. A connector that is both a
 * SyncSubscriptionConnector and a BugzillaConnectorDTO goes to LookupTargetInstanceCommand with
 * its subscription and connector ids. A SynchronizationConnectorDTO of target type BUGZILLA is
 * reloaded through SyncDAO and passed to LookupBugzillaInstanceCommand. All messages this instance
 * handles share the background-job login context set up in ejbCreate; each branch logs in before
 * its work and logs out afterwards, and failures are logged without leaving onMessage.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup.LookupBugzillaInstanceCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup.LookupBugzillaInstanceContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup.LookupTargetInstanceCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.lookup.LookupTargetInstanceContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * The container calls setMessageDrivenContext and then ejbCreate before any onMessage, so the
 * login context is ready when messages arrive.
 */
public class SyncConnectorLookupMDBean implements MessageDrivenBean, MessageListener {

    private static final Log logger = LogFactory.getLog(SyncConnectorLookupMDBean.class);

    private MessageDrivenContext ctx = null;
    
    /**
     * Created once in ejbCreate and reused for every message; onMessage uses it without a null
     * check, so it relies on ejbCreate having run first.
     */
    private LoginContext backgroundJobLoginContext;

    /**
     *
     * @param ctx A MessageDrivenContext
     * @throws EJBException Thrown in case of an error.
     */
    public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
        this.ctx = ctx;
    }

    /**
     * Retrieves the <code>javax.ejb.MessageDrivenContext</code>.
     *
     * @return MessageDrivenContext
     */
    public MessageDrivenContext getMessageDrivenContext() {
        return ctx;
    }

    /***
     * Create method as defined in MessageDrivenBean interface.
     */
    public void ejbCreate() {
    	// A failure here is logged and fails the bean creation.
    	try {
    		backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
    	} catch (Exception e) {
    		logger.error("Problem initialising a MDB.", e);
    		// EJBException is unchecked, so it can carry the checked failure out of a method whose
    		// signature declares none.
    		throw new EJBException(e);
    	}
    }

    /**
     * Remove method as defined in MessageDrivenBean interface.
     */
    public void ejbRemove() {
        this.ctx = null;
    }

    @SuppressWarnings("null")
	public void onMessage(Message message) {
        try {
            // Only an ObjectMessage carries a payload this bean can inspect; any other message
            // type goes to the error log in the else branch.
            if (message instanceof ObjectMessage) {
                ObjectMessage objMessage = (ObjectMessage) message;
                // getObject deserializes the payload; a JMSException thrown here is caught by the
                // Throwable handler below.
                Object obj = objMessage.getObject();

                // Payloads that are both a SyncSubscriptionConnector and a BugzillaConnectorDTO,
                // and bugzilla synchronization connectors are handled; other object payloads are
                // dropped without a log entry.
                if (obj instanceof SyncSubscriptionConnector && obj instanceof BugzillaConnectorDTO) {
                	// The login comes before the try, so if login itself fails the finally is
                	// skipped and no logout is attempted for a session that never started.
                	backgroundJobLoginContext.login();
                	try {
                	SyncSubscriptionConnector connector = (SyncSubscriptionConnector) obj;
                	LookupTargetInstanceCommand command = new LookupTargetInstanceCommand();
                	// The context carries only the two ids; the command loads the full connector
                	// itself through the Bugzilla sync facade.
                	LookupTargetInstanceContext context = new LookupTargetInstanceContext(connector.getSubscriptionId(), connector.getConnectorId());
                	command.execute(context);
                	} finally {
                	// Runs whether or not the command throws, so the shared login context is
                	// logged out before any exception reaches the outer handlers.
                	backgroundJobLoginContext.logout();
                	}
                } else if (obj instanceof SynchronizationConnectorDTO
                		&& SynchronizationTargetTypeBean.BUGZILLA.equals(((SynchronizationConnectorDTO) obj).getSynchronizationTargetType().getTargetType())) {
                	// a connector of the synchronization connector model: look up its Bugzilla
                	// instance for the stored connector, not the copy carried in the message
                	backgroundJobLoginContext.login();
                	try {
                	SynchronizationConnectorDTO connector = new SyncDAO().findSynchronizationConnector(
                			((SynchronizationConnectorDTO) obj).getSynchronizationConnectorId());
                	new LookupBugzillaInstanceCommand().execute(new LookupBugzillaInstanceContext(connector));
                	} finally {
                	backgroundJobLoginContext.logout();
                	}
                }
            } else {
                logger.error("Expecting SyncSubscriptionConnector Message");
            }
        } catch (Error e) {
            // An Error or any other Throwable is logged with the same text and swallowed, so no
            // failure propagates out of onMessage to the container.
            logger.error("Error processing sync lookup queue.", e);
        } catch (Throwable t) {
            logger.error("Error processing sync lookup queue.", t);
        }
    }
}
