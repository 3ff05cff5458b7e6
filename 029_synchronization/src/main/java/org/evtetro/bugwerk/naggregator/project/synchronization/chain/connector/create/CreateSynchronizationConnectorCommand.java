/*
 * Validates a new synchronization connector bean taken from the chain context, stores it in the
 * lookup-running state and then requests a lookup of the remote tracker. The checks run in a fixed
 * order: bean integrity, project access, maintainer role, target type, the project's active
 * regulation record and its connector quota. Any failed check throws before anything is stored.
 * Reads go through local EJB facades obtained from ServiceLocator, while storing goes through
 * SyncDAO.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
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
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateSynchronizationConnectorCommand implements Command {

    private static final Log logger = LogFactory.getLog(CreateSynchronizationConnectorCommand.class);

    /**
     * Reads the bean that CreateSynchronizationConnectorContext puts under
     * SYNCHRONIZATION_CONNECTOR_BEAN. On success it returns CONTINUE_PROCESSING, which lets the
     * chain go on to its next command.
     */
    public boolean execute(Context context)
            throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        SynchronizationConnectorBean connectorBean = (SynchronizationConnectorBean) context
                .get(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN);
        try {
            try {
                // Integrity failures become argument errors with the same message, so callers see
                // one exception type for bad input.
                connectorBean.checkNewEntityIntegrity();
            } catch (IntegrityCheckException ice) {
                throw new InvalidCommandArgumentException(ice.getMessage());
            }

            SyncDAO syncDAO = new SyncDAO();
            // The state is set on the bean before the DTO is built from it. The modify command
            // refuses any change while a connector is in LOOKUP_RUNNING.
            connectorBean.setSynchronizationConnectorState(syncDAO.findSynchronizationConnectorState(SynchronizationConnectorStateBean.LOOKUP_RUNNING));

            SynchronizationConnectorDTO connectorDTO = new SynchronizationConnectorDTO(connectorBean);
            // a connector just created has no remote properties yet
            connectorDTO.setRemoteProperties(new IndependentRemotePropertyDTO[0]);

            SyncFacadeLocal syncFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator
                    .getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            UserProjectLinkDTO userProjectLinkDTO = projectFacadeLocal.getUserProjectLink(connectorDTO.getProjectId());

            // Access is checked before the role, and a caller without access to the project gets
            // the invalid-project message.
            if (!projectFacadeLocal.isProjectContentAccessibleForCaller(connectorBean.getProjectId())) {
                throw new InvalidCommandArgumentException("Invalid project specified.");
            }

            // allow only project maintainers to create a synchronization connector
            if ((userProjectLinkDTO == null)
                    || !userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                // A null user-project link is refused in the same way as any role other than
                // maintainer.
                throw new InvalidCommandArgumentException(
                        "Current user is not a project maintainer and cannot perform this operation.");
            }

            // does the target type exist and is the current project allowed to
            // access this type?
            if ((connectorBean.getSynchronizationTargetType() == null)
                    || (connectorBean.getSynchronizationTargetType().getTargetType() == null)) {
                // Both the target type object and its name must be present, because the facade
                // lookup below is keyed by that name.
                throw new InvalidCommandArgumentException("No target system type defined.");
            }

            SynchronizationTargetTypeDTO targetTypeDTO = syncFacadeLocal
                    .getSynchronizationTargetType(connectorBean.getSynchronizationTargetType().getTargetType());
            if (targetTypeDTO == null) {
                // A name can be present yet unknown to the facade, and that null result is
                // reported with the requested name quoted.
                throw new InvalidCommandArgumentException("No such synchronization target type: '"
                        + connectorBean.getSynchronizationTargetType().getTargetType() + "'.");
            }
            if (syncFacadeLocal.getActiveRegulationRecord(connectorDTO.getProjectId()) == null) {
                // Without an active regulation record there is no synchronization profile, so
                // neither the linked target types nor the quota can be checked.
                throw new InvalidCommandArgumentException(
                        "The project is currently being setup and is not subject to sync regulation yet.");
            } else if (!syncFacadeLocal.getActiveRegulationRecord(connectorDTO.getProjectId()).getSynchronizationProfile()
                    .isSynchronizationTargetTypeLinked(targetTypeDTO)) {
                throw new InvalidCommandArgumentException("The requested synchronization target  '"
                        + connectorBean.getSynchronizationTargetType().getTargetType()
                        + "' is not accessible for the specified project.");
            }
            SynchronizationConnectorDTO[] connectorDTOs = syncFacadeLocal
                    .getSynchronizationConnectors(connectorDTO.getProjectId());
            if (connectorDTOs.length >= syncFacadeLocal.getActiveRegulationRecord(connectorDTO.getProjectId())
                    .getSynchronizationProfile().getSubscriptionCount().shortValue()) {
                // The quota is the profile's subscription count. With a count of 3, two existing
                // connectors still allow a third, while three existing connectors give 3 >= 3 and
                // the request is refused.
                throw new InvalidCommandArgumentException(
                        "You cannot create further synchronization connectors as you reached the maximum amount of connectors determined by your active regulation record.");
            }

            // Storing happens only after every check has passed, so a rejected request leaves
            // nothing stored.
            syncDAO.create(connectorDTO);

            PropertyMappingLookupJMSFacadeBeanLocal lookupRequestFacade = ((PropertyMappingLookupJMSFacadeBeanLocalHome) ServiceLocator
                    .getEjbLocalHome(PropertyMappingLookupJMSFacadeBeanLocalHome.JNDI_NAME)).create();
            // The lookup is requested only after the create has succeeded, and it receives the DTO
            // with its empty remote property array.
            lookupRequestFacade.requestSynchronizationConnectorLookup(connectorDTO);

            return Command.CONTINUE_PROCESSING;
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae.getMessage());
        } catch (InvalidCommandArgumentException icae) {
            // Passes the command's own argument errors through unchanged, so the generic catch
            // below does not wrap them as unexpected.
            throw icae;
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }

}
