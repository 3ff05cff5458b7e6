/*
 * Builds the chain that regulates all projects. ChainBase runs commands in the order added, so
 * projects are loaded before they are processed and saved, and an empty load skips both later
 * steps.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulate.global;

import org.apache.commons.chain.impl.ChainBase;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.ProcessRegulationRecords;
import org.evtetro.bugwerk.naggregator.project.chain.regulate.SaveAllDTOsToDAO;

/**
 * Grabs everything to be considered (all projects) and regulates.
 */
public class ProcessGlobalProjectRegulationsChain extends ChainBase {

    public ProcessGlobalProjectRegulationsChain() {
        addCommand(new ObtainAllProjectsFromDAO());
        addCommand(new ProcessRegulationRecords());
        addCommand(new SaveAllDTOsToDAO());
    }

}
