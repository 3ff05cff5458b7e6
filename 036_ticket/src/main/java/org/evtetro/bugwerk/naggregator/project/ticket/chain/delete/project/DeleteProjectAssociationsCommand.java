/*
 * Removes a project's ticket-related associations. It reads the project id from the context, loads
 * the project through the project facade and passes it to the ticket DAO's deleteAssociations.
 * Only DAO errors are wrapped in UnexpectedCommandExecutionException; lookup and facade errors
 * propagate as they are.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.chain.delete.project;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Removes all ticket related associations belonging to a
 * project.
 */
public class DeleteProjectAssociationsCommand implements Command {

    public boolean execute(Context context) throws Exception {
        Long projectId = (Long) context.get(DefaultProjectActionContext.PROJECT_ID);
        try {
            // The facade local home is looked up by its JNDI name on every run, and a new facade
            // instance is created from it.
            ProjectFacadeLocalHome projectFacadeLocalHome = (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
            ProjectFacadeLocal projectFacade = projectFacadeLocalHome.create();
            ProjectDTO project = projectFacade.getProject(projectId);
            TicketDAO dao = new TicketDAO();
            dao.deleteAssociations(project);
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }

        // Returning false tells the chain to go on with any following command.
        return false;
    }
}
