/*
 * Empty context for the global trigger, whose command reads nothing from it.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.global;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

public class TriggerGlobalSynchronizationContext extends DefaultProjectActionContext {

	
}
