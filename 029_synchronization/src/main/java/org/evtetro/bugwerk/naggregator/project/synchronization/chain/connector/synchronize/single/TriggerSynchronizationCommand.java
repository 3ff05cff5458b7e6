/*
 * Marks one connector as running and hands it to the trigger bean, after checking that the caller
 * may sync it now. The connector is read from the context under SYNCHRONIZATION_CONNECTOR_BEAN.
 * Project admins and background jobs skip the interval check, while other users are refused until
 * the project's sync interval has passed since the last successful session.
 * InvalidCommandArgumentException is rethrown unchanged, and any other failure is wrapped in
 * UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.single;

import java.util.Calendar;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncTriggerJMSBeanLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncTriggerJMSBeanLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

public class TriggerSynchronizationCommand implements Command {

	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		try {
			
			// +++ check invocation arguments
			SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) context.get(DefaultSyncActionContext.SYNCHRONIZATION_CONNECTOR_BEAN);
			if (connectorDTO == null) {
				throw new InvalidCommandArgumentException("No connector found.");
			}
			UserFacadeLocal userFacade = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			SyncDAO dao = new SyncDAO();
			if (!userFacade.isUserInRole(UserRoleBean.PROJECT_ADMIN_ROLE) &&
				!userFacade.isUserInRole(UserRoleBean.PROJECT_BACKGROUND_JOB)) {
				SynchronizationRegulationRecordDTO regulationRecord = dao.findActiveSynchronizationRegulationRecord(connectorDTO.getProjectId());
				SynchronizationSessionDTO sessionDTO = dao.findRecentSuccessfulSession(connectorDTO.getSynchronizationConnectorId());
				// A connector with no successful session yet is let through without reading the
				// regulation's interval.
				if (sessionDTO != null) {
					int intervalMinutes = regulationRecord.getSynchronizationProfile().getSynchronizationIntervalMinutes().shortValue();
					Calendar inclusiveBorder = Calendar.getInstance();
					inclusiveBorder.add(Calendar.MINUTE, intervalMinutes * -1);
					// Refuses when the last successful session is at or after now minus the
					// interval. Example: with an interval of 60 and a session 20 minutes ago, the
					// border is earlier than the session, after() is false, and the request is
					// refused.
					if (!inclusiveBorder.getTime().after(sessionDTO.getSynchronizationDate())) {
						throw new InvalidCommandArgumentException("The requested connector isn`t due now as the minimum synchronizations interval is not yet reached.");
					}
				}
			}
			
			// +++ trigger the synchronization
			connectorDTO.setSynchronizationConnectorState(dao.findSynchronizationConnectorState(SynchronizationConnectorStateBean.SYNC_RUNNING));
			dao.update(connectorDTO);
			SyncTriggerJMSBeanLocal syncTriggerLocal = ((SyncTriggerJMSBeanLocalHome)ServiceLocator.getEjbLocalHome(SyncTriggerJMSBeanLocalHome.JNDI_NAME)).create();
			syncTriggerLocal.requestSynchronization(connectorDTO);
			
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		// false lets the chain continue to its next command.
		return false;
	}
}
