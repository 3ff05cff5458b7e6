/*
 * Deletes the synchronization connector whose id is in the chain context. The connector is loaded
 * through the sync facade first. Then the caller's access to its project and maintainer role are
 * checked, and only after that does SyncDAO delete it. Argument problems surface as
 * InvalidCommandArgumentException, and all other failures are wrapped as
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.delete;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class DeleteSynchronizationConnectorCommand implements Command {

    public boolean execute(Context context)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // The id comes from DeleteSynchronizationConnectorContext. The project used for the checks
        // is not passed in but taken from the loaded connector.
        Long connectorId = (Long) context.get(DefaultSyncActionContext.SYNC_CONNECTOR_ID);
        try {
            SyncFacadeLocal syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
            SynchronizationConnectorDTO connectorDTO = syncFacadeLocal.getSynchronizationConnector(connectorId);

            if (connectorDTO == null) {
                // An unknown id stops here, before any project lookup, since the project id is
                // only known from the stored connector.
                throw new InvalidCommandArgumentException("Invalid connector specified.");
            }
            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            UserProjectLinkDTO userProjectLinkDTO = projectFacadeLocal.getUserProjectLink(connectorDTO
                    .getProjectId());

            if (!projectFacadeLocal.isProjectContentAccessibleForCaller(connectorDTO.getProjectId())) {
                // This uses the same message as an unknown connector, so a caller without project
                // access cannot tell the two cases apart.
                throw new InvalidCommandArgumentException("Invalid connector specified.");
            }

            // allow only project maintainers to delete synchronization connectors
            if ((userProjectLinkDTO == null)
                    || !userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                // A null user-project link is refused in the same way as a non-maintainer role.
                throw new InvalidCommandArgumentException(
                        "Current user is not a project maintainer and cannot perform this operation.");
            }

            SyncDAO syncDAO = new SyncDAO();
            // Deletion runs only after all three checks have passed.
            syncDAO.delete(connectorDTO);

            return Command.CONTINUE_PROCESSING;
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae.getMessage());
        } catch (InvalidCommandArgumentException icae) {
            // Keeps the command's own argument errors from being wrapped by the generic catch
            // below.
            throw icae;
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
