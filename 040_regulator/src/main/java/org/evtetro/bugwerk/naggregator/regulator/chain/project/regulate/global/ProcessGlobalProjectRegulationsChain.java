/*
 * Builds the chain that regulates all projects. It fetches every project into the context,
 * processes their regulation records, then saves the resulting records, and each step runs only if
 * the previous one returned false.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.global;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.ProcessRegulationRecords;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.SaveAllDTOsToDAO;

/**
 * This is the entry point for regulating all projects.
 */
public class ProcessGlobalProjectRegulationsChain extends ChainBase {

	public ProcessGlobalProjectRegulationsChain() {
		super();
		addCommand(new ObtainAllProjectsFromDAO());
		addCommand(new ProcessRegulationRecords());
		addCommand(new SaveAllDTOsToDAO());
	}
}
