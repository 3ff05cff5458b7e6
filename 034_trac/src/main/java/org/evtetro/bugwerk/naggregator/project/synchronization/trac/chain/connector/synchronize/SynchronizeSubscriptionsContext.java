/*
 * A commons-chain context that carries the connector under SYNCHRONIZATION_CONNECTOR_BEAN, the key
 * SynchronizeSubscriptionsCommand.execute reads it back from.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.synchronize;

import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class SynchronizeSubscriptionsContext extends CommonContext {

   public final static String SYNCHRONIZATION_CONNECTOR_BEAN = "SYNCHRONIZATION_CONNECTOR_BEAN";

   /**
    * Constructor.
    */
   public SynchronizeSubscriptionsContext(SynchronizationConnectorDTO connectorDTO)
      throws Exception {
      super();

      put(SYNCHRONIZATION_CONNECTOR_BEAN, connectorDTO);
   }
}
