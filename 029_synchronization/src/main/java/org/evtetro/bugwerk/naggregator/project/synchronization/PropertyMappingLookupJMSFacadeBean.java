/*
 * An EJB session bean that hands a synchronization connector to a JMS destination, so that a
 * property-mapping lookup can run outside the caller's own call. The container supplies the
 * session context before any request is made. The bean keeps no per-request state. Each request
 * logs, sends the connector through JmsProducer with the XA connection factory, and logs again.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

public class PropertyMappingLookupJMSFacadeBean implements SessionBean {

    private static final Log logger = LogFactory.getLog(PropertyMappingLookupJMSFacadeBean.class);
    /**
     * Both names are read from the component's java:comp/env context, so the deployment's resource
     * references decide which factory and destination are actually bound.
     */
    private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
    private static final String SYNC_LOOKUP_QUEUE = "java:comp/env/jms/SyncLookupTopic";
    private SessionContext sessionCtx;

    public PropertyMappingLookupJMSFacadeBean() {
        super();
    }

    @Override
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public void ejbCreate() throws CreateException {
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
     * A send failure is logged together with the exception and then rethrown unchanged, so the
     * caller sees the original exception type. The closing debug line is written only after a
     * successful send.
     */
    public void requestSynchronizationConnectorLookup(final SynchronizationConnectorBean connector) throws Exception {
        logger.debug(new ToStringBuilder(this).append("-->requestSynchronizationConnectorLookup").append("connector", connector).toString());
        try {
            JmsProducer.sendMessage(connector, XA_QUEUE_CONNECTION_FACTORY, SYNC_LOOKUP_QUEUE);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--requestSynchronizationConnectorLookup").append(e).toString());
            throw e;
        }
        logger.debug(new ToStringBuilder(this).append("<--requestSynchronizationConnectorLookup").toString());
    }
}
