/*
 * An EJB session bean that turns synchronization requests into JMS messages on the trigger queue,
 * so the requested work runs apart from the caller's call. A per-connector request sends the
 * SynchronizationConnectorBean itself, and a global request sends an empty GlobalSyncRequest
 * marker. Both go through JmsProducer with the same XA factory and queue, so the consumer can tell
 * them apart only by payload type. ejbCreate also obtains a SyncFacadeLocal, so a failed lookup or
 * create surfaces while the bean instance is being created.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class SyncTriggerJMSBean implements SessionBean {

    private static final Log logger = LogFactory.getLog(SyncTriggerJMSBean.class);
    private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
    private static final String SYNC_TRIGGER_QUEUE = "java:comp/env/jms/SyncTriggerQueue";
    private SessionContext sessionCtx;
    /**
     * Obtained once per bean instance in ejbCreate and kept for that instance's lifetime.
     */
    private SyncFacadeLocal syncFacadeLocal;

    public SyncTriggerJMSBean() {
        super();
    }

    @Override
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public void ejbCreate() throws CreateException {
    	// The cast assumes the object bound under SyncFacadeLocalHome.JNDI_NAME is a
    	// SyncFacadeLocalHome; otherwise a ClassCastException is thrown here. A CreateException
    	// from create() propagates out of ejbCreate unchanged.
    	syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
    }

    @Override
	public void ejbRemove() throws EJBException {
    }

    @Override
	public void ejbActivate() throws EJBException {
    }

    @Override
	public void ejbPassivate() throws EJBException {
    }

    /**
     * Uses the same log, send and log-and-rethrow steps as requestGlobalSynchronization, but the
     * payload is the caller's connector bean itself, so the consumer receives that connector.
     */
    public void requestSynchronization(final SynchronizationConnectorBean sync) throws Exception {
        logger.debug(new ToStringBuilder(this).append("-->requestSynchronization").append("connector", sync).toString());
        try {
            JmsProducer.sendMessage(sync, XA_QUEUE_CONNECTION_FACTORY, SYNC_TRIGGER_QUEUE);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--requestSynchronization").append(e).toString());
            throw e;
        }
        logger.debug(new ToStringBuilder(this).append("<--requestSynchronization").toString());
    }

    /**
     * Puts a GlobalSyncRequest onto the trigger queue, where SyncTriggerMDBean picks it up and runs
     * the global synchronization. Failures are logged and rethrown unchanged.
     */
    public void requestGlobalSynchronization() throws Exception {
        logger.debug(new ToStringBuilder(this).append("-->requestGlobalSynchronization").toString());
        try {
            // A new GlobalSyncRequest is built for each call. It holds no fields, so only its
            // class tells the consumer that a global run is wanted.
            JmsProducer.sendMessage(new GlobalSyncRequest(), XA_QUEUE_CONNECTION_FACTORY, SYNC_TRIGGER_QUEUE);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--requestGlobalSynchronization").append(e).toString());
            throw e;
        }
        logger.debug(new ToStringBuilder(this).append("<--requestGlobalSynchronization").toString());
    }

    /**
     * Message payload asking for a global synchronization. It carries no data.
     */
    public static class GlobalSyncRequest implements Serializable {
    }
}
