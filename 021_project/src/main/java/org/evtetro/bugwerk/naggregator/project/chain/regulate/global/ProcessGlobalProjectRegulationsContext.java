package org.evtetro.bugwerk.naggregator.project.chain.regulate.global;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

/**
 * Context used to check all available projects.
 */
public class ProcessGlobalProjectRegulationsContext extends DefaultProjectActionContext {

    /**
     * Adds nothing to its parent. The project array is put in by the chain's first command, not
     * here.
     */
    public ProcessGlobalProjectRegulationsContext() throws Exception {
    }

}
