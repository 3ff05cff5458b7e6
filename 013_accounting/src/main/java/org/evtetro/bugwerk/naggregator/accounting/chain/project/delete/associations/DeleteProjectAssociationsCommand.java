/*
 * Asks the accounting DAO to delete its associations for a project. The project id is read from
 * the context. The project is then fetched through the project facade, which is looked up by its
 * JNDI name, and the resulting project object is handed to the DAO.
 * InvalidCommandArgumentException passes through unchanged. Every other failure, including
 * IllegalArgumentException, is wrapped in UnexpectedCommandExecutionException, unlike in the
 * product commands.
 */
package org.evtetro.bugwerk.naggregator.accounting.chain.project.delete.associations;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.accounting.AccountingDAO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class DeleteProjectAssociationsCommand implements Command {

    @Override
    public boolean execute(Context context) throws Exception {
        try {
            Long projectId = (Long)context.get(DeleteProjectAssociationsContext.PROJECT_ID);
            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME))
                                                    .create();
            ProjectDTO projectDTO = projectFacadeLocal.getProject(projectId);

            AccountingDAO dao = new AccountingDAO();
            dao.deleteAssociations(projectDTO);
            // Returning false lets the chain carry on with its next command.
            return false;
        } catch(InvalidCommandArgumentException icae) {
            throw icae;
        } catch(Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
