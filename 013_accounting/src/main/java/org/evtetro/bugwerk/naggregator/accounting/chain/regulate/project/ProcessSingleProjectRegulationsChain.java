package org.evtetro.bugwerk.naggregator.accounting.chain.regulate.project;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.accounting.chain.regulate.ProcessRegulationRecords;
import org.evtetro.bugwerk.naggregator.accounting.chain.regulate.SaveAllDTOsToDAO;

/**
 * This chain processes regulations for a single project, which is given
 * by the context, and saves the resulting records to the DAOs.
 */
public class ProcessSingleProjectRegulationsChain extends ChainBase {

	/**
	 * There is no fetch step, so the caller's context must already hold PROJECT_DTO_ARRAY, as
	 * ProcessSingleProjectRegulationsContext does.
	 */
	public ProcessSingleProjectRegulationsChain() {
		addCommand(new ProcessRegulationRecords());
		addCommand(new SaveAllDTOsToDAO());
	}
}
