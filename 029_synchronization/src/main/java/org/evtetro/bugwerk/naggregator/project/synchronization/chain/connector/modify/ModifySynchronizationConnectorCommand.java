/*
 * Applies a user's edits to an existing synchronization connector taken from the chain context. It
 * loads the stored connector and refuses it if it is locked by a running lookup, if the caller
 * cannot reach its project or if the caller is not a maintainer. It then merges the bean's mapping
 * into the stored DTO. If the tracker user name and URL are unchanged, only the mapping and the
 * active or inactive state change. Otherwise the new connection settings are copied, the state
 * becomes CONF_INVALID and a remote lookup is requested once the update is stored.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.modify;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.PropertyMappingLookupJMSFacadeBeanLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.PropertyMappingLookupJMSFacadeBeanLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.MappingValidationException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifySynchronizationConnectorCommand implements Command {

    /**
     * Reads the bean placed by ModifySynchronizationConnectorContext and returns
     * CONTINUE_PROCESSING on success, so the chain goes on.
     */
    public boolean execute(Context context)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        SynchronizationConnectorBean connectorBean = (SynchronizationConnectorBean) context
                .get(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN);
        try {
            try {
                // This uses the existing-entity integrity check, where creation uses the
                // new-entity one, and a failure becomes an argument error.
                connectorBean.checkExistingEntityIntegrity();
            } catch (IntegrityCheckException ice) {
                throw new InvalidCommandArgumentException(ice.getMessage());
            }

            SyncFacadeLocal syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
            SyncDAO syncDAO = new SyncDAO();

            // The stored DTO, not the bean, is what gets written back, and bean values are copied
            // onto it selectively below.
            SynchronizationConnectorDTO connectorDTO = syncFacadeLocal
                    .getSynchronizationConnector(connectorBean.getSynchronizationConnectorId());
            if (connectorDTO == null) {
                throw new InvalidCommandArgumentException("Invalid connector specified.");
            } else if (connectorDTO.getSynchronizationConnectorState().getSynchronizationConnectorState()
                    .equals(SynchronizationConnectorStateBean.LOOKUP_RUNNING)) {
                // A connector still in LOOKUP_RUNNING, the state the create command stores, cannot
                // be modified until that state changes.
                throw new InvalidCommandArgumentException(
                        "Specified connector is currently inspecting the remote issue manager instance and thus locked.");
            }

            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            UserProjectLinkDTO userProjectLinkDTO = projectFacadeLocal.getUserProjectLink(connectorDTO
                    .getProjectId());
            if (!projectFacadeLocal.isProjectContentAccessibleForCaller(connectorDTO.getProjectId())) {
                // Same message as an unknown connector, so a missing connector and an inaccessible
                // project look alike to the caller.
                throw new InvalidCommandArgumentException("Invalid connector specified.");
            }

            // allow only project maintainers to modify a synchronization connector
            if ((userProjectLinkDTO == null)
                    || !userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                // A null user-project link is refused in the same way as a non-maintainer role.
                throw new InvalidCommandArgumentException(
                        "Current user is not a project maintainer and cannot perform this operation.");
            }

            // The mapping is merged before the branch below, so it is kept both for mapping-only
            // edits and for configuration changes.
            connectorDTO.mergeMapping(connectorBean);

            // This is set only in the configuration-change branch, and it decides whether a lookup
            // is requested after the update.
            boolean lookupNecesary = false;
            // Only the user name and URL are compared. An edit limited to other settings, such as
            // the password, takes this branch, and this branch copies none of those settings.
            if (connectorBean.getTrackerUserName().equals(connectorDTO.getTrackerUserName())
                    && connectorBean.getTrackerURL().equals(connectorDTO.getTrackerURL())) {
                // configuration unchanged - user wants to change the mapping

                // check consistency of the merged mapping
                boolean mappingValid = true;
                try {
                    connectorDTO.checkMapping();
                } catch (MappingValidationException mpe) {
                    // if the mapping is invalid, we just have to rewind the
                    // desired state to "inactive"
                    connectorDTO.setSynchronizationConnectorState(syncDAO
                            .findSynchronizationConnectorState(SynchronizationConnectorStateBean.INACTIVE));
                    mappingValid = false;
                }

                // user has enabled the configuration - let's see if we are
                // valid
                if (mappingValid && connectorBean.getSynchronizationConnectorState().getSynchronizationConnectorState()
                        .equals(SynchronizationConnectorStateBean.ACTIVE)) {
                    // Here the DTO still carries its stored state, since an invalid mapping would
                    // have made mappingValid false. For example, a stored INACTIVE with a request
                    // for ACTIVE yields ACTIVE, while a stored CONF_INVALID with the same request
                    // throws.
                    if (connectorDTO.getSynchronizationConnectorState().getSynchronizationConnectorState()
                            .equals(SynchronizationConnectorStateBean.CONF_INVALID)) {
                        throw new InvalidCommandArgumentException(
                                "The connector configuration is invalid and cannot be activated.");
                    }
                    connectorDTO.setSynchronizationConnectorState(syncDAO
                            .findSynchronizationConnectorState(SynchronizationConnectorStateBean.ACTIVE));
                } else {
                    // Any requested state other than "active", or an invalid mapping, is stored as "inactive".
                    connectorDTO.setSynchronizationConnectorState(syncDAO
                            .findSynchronizationConnectorState(SynchronizationConnectorStateBean.INACTIVE));
                }
            } else {
                // user changed configuration - perform a new lookup
                connectorDTO.setSynchronizationTargetType(new SynchronizationTargetTypeDTO(connectorBean
                        .getSynchronizationTargetType()));
                connectorDTO.setTrackerUserName(connectorBean.getTrackerUserName());
                connectorDTO.setTrackerPassword(connectorBean.getTrackerPassword());
                // Missing ht credentials, URL and error message are stored as empty strings, while
                // the tracker user name and password are copied as given.
                connectorDTO.setHtUser(connectorBean.getHtUser() == null ? "" : connectorBean.getHtUser());
                connectorDTO.setHtPassword(connectorBean.getHtPassword() == null ? "" : connectorBean
                        .getHtPassword());
                connectorDTO.setTrackerURL(connectorBean.getTrackerURL() == null ? "" : connectorBean
                        .getTrackerURL());
                connectorDTO.setErrorMessage(connectorBean.getErrorMessage() == null ? "" : connectorBean
                        .getErrorMessage());
                // While CONF_INVALID is stored, a later mapping-only edit that asks for ACTIVE is
                // refused by the activation check above.
                connectorDTO.setSynchronizationConnectorState(syncDAO
                        .findSynchronizationConnectorState(SynchronizationConnectorStateBean.CONF_INVALID));
                lookupNecesary = true;
            }

            // One update writes the merged mapping, any copied settings and the chosen state
            // together.
            syncDAO.update(connectorDTO);

            if (lookupNecesary) {
                // The lookup is requested only after the update has succeeded, so a failed update
                // sends no request.
                PropertyMappingLookupJMSFacadeBeanLocal lookupRequestFacade = ((PropertyMappingLookupJMSFacadeBeanLocalHome) ServiceLocator
                        .getEjbLocalHome(PropertyMappingLookupJMSFacadeBeanLocalHome.JNDI_NAME)).create();
                lookupRequestFacade.requestSynchronizationConnectorLookup(connectorDTO);
            }

            return Command.CONTINUE_PROCESSING;
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae.getMessage());
        } catch (MappingValidationException mve) {
            // A MappingValidationException that escapes the inner catch around checkMapping is
            // reported as an argument error.
            throw new InvalidCommandArgumentException(mve.getMessage());
        } catch (InvalidCommandArgumentException icae) {
            // Keeps the command's own argument errors from being wrapped by the generic catch
            // below.
            throw icae;
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
