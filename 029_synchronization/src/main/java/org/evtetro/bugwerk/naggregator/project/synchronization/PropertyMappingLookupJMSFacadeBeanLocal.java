/*
 * Local EJB view through which callers in the same JVM ask the lookup facade bean to queue a
 * connector for lookup.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public interface PropertyMappingLookupJMSFacadeBeanLocal extends EJBLocalObject {

    /**
     * @throws Exception
     */
    void requestSynchronizationConnectorLookup(SynchronizationConnectorBean connector) throws Exception;
}
