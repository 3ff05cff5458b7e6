/*
 * Runs the five update commands in this order, so the checks load PROJECT_DTO and validate before
 * ModifyProjectDataCommand and SaveProjectCommand change anything; each command returns false so
 * that the chain continues.
 */
package org.evtetro.bugwerk.naggregator.project.chain.update;

import org.apache.commons.chain.impl.ChainBase;

/**
 * Abarbeitung bei der Aktualisierung von Projekt-Daten.
 */
public class UpdateProjectChain extends ChainBase {
	
	public UpdateProjectChain() {
		addCommand(new CheckRightsAndArgsCommand());
		addCommand(new CheckModifyProjectDataCommand());
		addCommand(new CheckManageProjectMemberCommand());
		addCommand(new ModifyProjectDataCommand());
		addCommand(new SaveProjectCommand());
	}

}
