/*
 * Deletes a project as one step of a commons-chain run. It reads the project id from the context,
 * loads the project through the local project facade, and hands the loaded object to ProjectDAO
 * for deletion.
 */
package org.evtetro.bugwerk.naggregator.project.chain.delete.project;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class DeleteProjectCommand implements Command {

    public boolean execute(final Context ctx) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        final Long projectId = (Long)ctx.get(DefaultProjectActionContext.PROJECT_ID);
        
        try {
            final ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            // The facade lookup and creation sit inside the try, so a failure there is wrapped
            // like any other.
            new ProjectDAO().delete(projectFacadeLocal.getProject(projectId));
        } catch (final IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (final DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        } catch(final Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
        // Returning false lets the chain go on to its next command.
        return false;
    }
}
