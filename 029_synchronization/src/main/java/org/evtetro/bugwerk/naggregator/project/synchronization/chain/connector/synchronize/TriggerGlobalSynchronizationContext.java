/*
 * Adds nothing to DefaultProjectActionContext; the global trigger command reads no values from its
 * context.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

public class TriggerGlobalSynchronizationContext extends DefaultProjectActionContext {

}
