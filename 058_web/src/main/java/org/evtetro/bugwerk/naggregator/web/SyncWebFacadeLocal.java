package org.evtetro.bugwerk.naggregator.web;

import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.helperbeans.SynchronizationConnectorHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/**
 * Local interface for Enterprise Bean: SyncWebFacade.
 */
public interface SyncWebFacadeLocal extends EJBLocalObject {
	/**
	 * Creates a synchronization connector. This synchronization connector can be
	 * used to synchronize tickets.
	 */
	void doCreateSynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Modifies a synchronization connector.
	 */
	void doModifySynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Deletes a synchronization connector.
	 */
	void doDeleteConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Gets a helper bean associating the user with a project, including the
	 * project's synchronization connectors and their most recent sessions.
	 */
	UserProjectLinkHelper getUserProjectLinkHelper(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
	/**
	 * Gets the locale of the current user.
	 */
	Locale getUserLocale() throws UnexpectedCommandExecutionException;
	/**
	 * Gets the target type bean for the target type ID.
	 */
	SynchronizationTargetTypeBean getConnectorTargetType(String targetType) throws UnexpectedCommandExecutionException;
	/**
	 * Gets a single synchronization connector helper bean, which also holds the
	 * connector's most recent session.
	 */
	SynchronizationConnectorHelper getConnectorHelper(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
}
