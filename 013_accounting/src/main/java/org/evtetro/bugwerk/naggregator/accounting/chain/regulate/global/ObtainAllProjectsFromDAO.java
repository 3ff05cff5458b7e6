/*
 * Acts as the first command of the global regulation chain: it loads every registered project
 * through ProjectDAO and stores the array under PROJECT_DTO_ARRAY.
 * ProcessSingleProjectRegulationsContext fills that same key with a single project, so the shared
 * commands that follow read projects the same way in both chains.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.regulate.global;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class ObtainAllProjectsFromDAO implements Command {
	
	private static final Log logger = LogFactory.getLog(ObtainAllProjectsFromDAO.class);

	public boolean execute(Context context) throws Exception {
		logger.debug("Fetching all registered projects ...");
		
		try {
			ProjectDAO projectDAO = new ProjectDAO();
			ProjectDTO[] projectArray = projectDAO.findAllProjects();
			
			// With no projects there is nothing to regulate, so true stops the chain before
			// ProcessRegulationRecords and SaveAllDTOsToDAO run.
			if(projectArray.length == 0) {
				logger.debug("... no project registered, stopping chain execution.");
				return true;
			}
			
			context.put("PROJECT_DTO_ARRAY", projectArray);
		}
		catch (IllegalArgumentException iae) {
			throw new InsufficientInstructionException(iae);
		}
		catch (DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
		
		return false;
	}

}
