/*
 * Context for the global chain; it adds nothing beyond its parent, and its constructor passes on
 * any exception from the parent's constructor.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.global;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

public class ProcessGlobalProjectRegulationsContext extends DefaultProjectActionContext {

	public ProcessGlobalProjectRegulationsContext() throws Exception {
		super();
	}
}
