package org.evtetro.bugwerk.naggregator.accounting.chain.regulate.global;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;

/**
 * Starts with no projects. Only the first command of ProcessGlobalProjectRegulationsChain fills
 * them.
 */
public class ProcessGlobalProjectRegulationsContext extends
		DefaultProjectActionContext {

	public ProcessGlobalProjectRegulationsContext() throws Exception {
		/*
		 * note: the project array is set by the ObtainAllProjectsFromDAO
		 * command on start of ProcessGlobalProjectRegulationsChain
		 */
	}

	
	
}
