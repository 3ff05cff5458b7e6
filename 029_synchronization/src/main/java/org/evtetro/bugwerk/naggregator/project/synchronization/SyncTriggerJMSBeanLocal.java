/*
 * Local EJB view of SyncTriggerJMSBean for callers in the same JVM. It offers the two ways to
 * queue work: a synchronization for one connector, or a global one.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public interface SyncTriggerJMSBeanLocal extends EJBLocalObject {

    /**
     * @throws Exception
     */
    void requestSynchronization(SynchronizationConnectorBean connector) throws Exception;

    /**
     * @throws Exception
     */
    void requestGlobalSynchronization() throws Exception;
}
