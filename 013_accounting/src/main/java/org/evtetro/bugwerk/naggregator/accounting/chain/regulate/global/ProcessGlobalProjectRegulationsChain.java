package org.evtetro.bugwerk.naggregator.accounting.chain.regulate.global;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.accounting.chain.regulate.ProcessRegulationRecords;
import org.evtetro.bugwerk.naggregator.accounting.chain.regulate.SaveAllDTOsToDAO;

/**
 * This chain processes the regulations of all registered projects: it fetches
 * all projects from the DAO, processes their regulation records and saves the
 * resulting records back to the DAOs.
 */
public class ProcessGlobalProjectRegulationsChain extends ChainBase {

	public ProcessGlobalProjectRegulationsChain() {
		// This must stay first. It puts PROJECT_DTO_ARRAY into the context and ends the chain
		// early when no project exists.
		addCommand(new ObtainAllProjectsFromDAO());
		addCommand(new ProcessRegulationRecords());
		addCommand(new SaveAllDTOsToDAO());
	}
}
