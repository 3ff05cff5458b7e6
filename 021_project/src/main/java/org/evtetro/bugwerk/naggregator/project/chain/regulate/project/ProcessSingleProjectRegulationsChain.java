/*
 * Regulates projects already in the context. Unlike the global chain it has no loading step, so
 * the context must carry the project array, as ProcessSingleProjectRegulationsContext does.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulate.project;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.ProcessRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.SaveAllDTOsToDAO;

/**
 * Analyses a single project.
 */
public class ProcessSingleProjectRegulationsChain extends ChainBase {

    public ProcessSingleProjectRegulationsChain() {
        addCommand(new ProcessRegulationRecords());
        addCommand(new SaveAllDTOsToDAO());
    }

}
