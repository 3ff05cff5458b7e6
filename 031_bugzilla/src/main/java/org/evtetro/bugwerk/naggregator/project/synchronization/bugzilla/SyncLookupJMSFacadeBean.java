/*
 * Session bean that hands a SyncSubscriptionConnector to JmsProducer, which sends it as a message
 * through an XA queue connection factory to the sync lookup destination. Both the factory and the
 * destination are named by the java:comp/env constants below. The lifecycle callbacks do no work,
 * and the bean keeps no state besides its session context.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

/**
 * Helper to send sync connector lookup requests as JMS messages.
 * 
 */
public class SyncLookupJMSFacadeBean implements SessionBean {

    private static final Log logger = LogFactory.getLog(SyncLookupJMSFacadeBean.class);
    
    /**
     * These are component-environment names, so the deployment has to map them to the real factory
     * and destination.
     */
    private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
    private static final String SYNC_LOOKUP_QUEUE = "java:comp/env/jms/SyncLookupTopic";
    
    public SyncLookupJMSFacadeBean() {
    }

    private SessionContext sessionCtx;
    
    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }
    
    /**
     * Entry and exit are logged at debug level. A send failure is logged and rethrown unchanged to
     * the caller, so the exit message appears only after a successful send.
     */
    public void requestSyncConnectorLookup(SyncSubscriptionConnector connector) throws Exception {
        logger.debug(new ToStringBuilder(this).append("-->requestSyncConnectorLookup").append("connector", connector).toString());

        try {
            JmsProducer.sendMessage(connector, 
            		XA_QUEUE_CONNECTION_FACTORY,
            		SYNC_LOOKUP_QUEUE);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--requestSyncConnectorLookup").append(e).toString());
            throw(e);
        }

        logger.debug(new ToStringBuilder(this).append("<--requestSyncConnectorLookup").toString());
    }
}
