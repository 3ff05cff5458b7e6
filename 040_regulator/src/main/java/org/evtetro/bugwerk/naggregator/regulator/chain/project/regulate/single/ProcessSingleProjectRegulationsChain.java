/*
 * Regulates one project. It skips the project lookup step because
 * ProcessSingleProjectRegulationsContext already holds the project, then processes its regulation
 * records and saves them, in that order.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.single;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.ProcessRegulationRecords;
import org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.SaveAllDTOsToDAO;

public class ProcessSingleProjectRegulationsChain extends ChainBase {

	public ProcessSingleProjectRegulationsChain() {
		super();
		addCommand(new ProcessRegulationRecords());
		addCommand(new SaveAllDTOsToDAO());
	}
}
