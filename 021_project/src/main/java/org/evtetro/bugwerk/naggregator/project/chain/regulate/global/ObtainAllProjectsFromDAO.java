/*
 * Loads every stored project through a new ProjectDAO and puts the resulting array into the chain
 * context under PROJECT_DTO_ARRAY, where later commands of the chain read it. An empty result ends
 * the chain early by returning true, which commons-chain treats as processing complete. Argument
 * and DAO failures are rethrown wrapped in the project's own command exceptions.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulate.global;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Obtains all projects from persitent storage (db). If no
 * projects at all are considered, chain execution is stopped.
 */
class ObtainAllProjectsFromDAO implements Command {

    private static final Log logger = LogFactory.getLog(ObtainAllProjectsFromDAO.class);



    public boolean execute(Context context) throws Exception {
        logger.debug("Fetching all registered projects ...");
        try {

            ProjectDAO projectDAO = new ProjectDAO();
            ProjectDTO[] projectArray = projectDAO.findAllProjects();
            // Returning true here means later commands never receive an empty array; with three
            // stored projects, the array goes into the context and CONTINUE_PROCESSING (false)
            // lets the chain go on.
            if (projectArray.length == 0) {
                logger.debug("... no project registered, stopping chain execution.");
                return true;
            }

            context.put(DefaultProjectActionContext.PROJECT_DTO_ARRAY, projectArray);
            return Command.CONTINUE_PROCESSING;

        } catch (IllegalArgumentException iae) {
            throw new InsufficientInstructionException(iae);
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }



}
