/*
 * Local EJB view through which callers in the same JVM ask the facade bean to send a connector
 * lookup request as a JMS message.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSubscriptionConnector;

public interface SyncLookupJMSFacadeLocal extends EJBLocalObject {

    public void requestSyncConnectorLookup(SyncSubscriptionConnector connector) throws Exception;

}
