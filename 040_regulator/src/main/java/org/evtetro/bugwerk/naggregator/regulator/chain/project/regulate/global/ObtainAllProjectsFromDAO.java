/*
 * Loads every registered project and stores the array in the context under PROJECT_DTO_ARRAY, the
 * key the later regulation commands in the global chain read. When no project exists it ends the
 * chain early. DAO and argument failures are rethrown as command exceptions.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.regulate.global;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

class ObtainAllProjectsFromDAO implements Command {

	private static final Log logger = LogFactory.getLog(ObtainAllProjectsFromDAO.class);

	public boolean execute(Context context) throws Exception {
		logger.debug("Fetching all registered projects ...");
		try {
			ProjectDAO projectDAO = new ProjectDAO();
			ProjectDTO[] projectArray = projectDAO.findAllProjects();
			// Returning true on an empty result stops the chain, so the processing and saving
			// steps never run and the context key stays unset.
			if( projectArray.length == 0 ) {
				logger.debug("... no project registered, stopping chain execution.");
				return true;
			}		
			// Only a non-empty array is stored, and returning false hands control to the next
			// command.
			context.put(DefaultProjectActionContext.PROJECT_DTO_ARRAY, projectArray );
			return false;
		}		
		catch(IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae);
		}
		catch(DAOException daoe) {
			throw new UnexpectedCommandExecutionException(daoe);
		}
	}
}
