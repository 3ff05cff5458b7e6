/*
 * Serves the web layer's synchronization pages by delegating to local user, project and
 * synchronization service beans, which ejbCreate looks up through ServiceLocator and keeps for the
 * life of the bean instance. The connector create, modify and delete calls pass straight to the
 * synchronization service, with entry and exit debug logging and one shared exception policy. The
 * read methods build helper beans instead: a project helper holding the project and its regulation
 * records, a link helper wrapping it, and one connector helper per connector carrying that
 * connector's most recent session. Every business method reads one of the service fields, so
 * ejbCreate must have run first.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ProjectHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.SynchronizationConnectorHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/**
 * Bean implementation class for Enterprise Bean: SyncWebFacade.
 */
public class SyncWebFacadeBean implements SessionBean {
    
	/**
	 * Shared by all instances; each business method logs "-->" on entry and "<--" on exit, built
	 * with ToStringBuilder so the bean's identity is part of each line.
	 */
	private final static Log logger = LogFactory.getLog(SyncWebFacadeBean.class);
	
	private SessionContext sessionCtx;
	/**
	 * Each service field stays null until ejbCreate fills it; nothing here ever clears or replaces
	 * it.
	 */
	private UserWebserviceLocal userWebservice;
	private ProjectWebserviceLocal projectWebservice;
	private SynchronizationWebserviceLocal synchronizationWebservice;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * Looks up each local home by its JNDI name and creates one service instance. If any lookup or
	 * create fails, the exception ends ejbCreate and the fields that follow stay null.
	 */
	public void ejbCreate() throws CreateException {
		userWebservice = ((UserWebserviceLocalHome)ServiceLocator.getEjbLocalHome(UserWebserviceLocalHome.JNDI_NAME)).create();
		projectWebservice = ((ProjectWebserviceLocalHome)ServiceLocator.getEjbLocalHome(ProjectWebserviceLocalHome.JNDI_NAME)).create();
		synchronizationWebservice = ((SynchronizationWebserviceLocalHome)ServiceLocator.getEjbLocalHome(SynchronizationWebserviceLocalHome.JNDI_NAME)).create();
	}

	public void ejbRemove() throws EJBException {
	}
	public void ejbActivate() throws EJBException {
	}
	public void ejbPassivate() throws EJBException {
	}
	/**
	 * See interface.
	 */
	public void doCreateSynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// The full connector bean is rendered into the debug message, so this log line grows with
		// the bean's contents.
		logger.debug(new ToStringBuilder(this)
				.append("-->doCreateSynchronizationConnector")
				.append("connectorBean", connectorBean)
				.toString());
		try {
			synchronizationWebservice.createSynchronizationConnector(connectorBean);
			logger.debug(new ToStringBuilder(this)
					.append("<--doCreateSynchronizationConnector")
					.toString());
		} catch (InvalidCommandArgumentException rce) {
			// A bad-argument failure from the service is logged only at debug and rethrown as the
			// same object, so the caller sees the service's own message.
			logger.debug(new ToStringBuilder(this)
					.append("<--doCreateSynchronizationConnector")
					.append(rce)
					.toString());
			throw rce;
		} catch (UnexpectedCommandExecutionException ucee) {
			// The method's own unexpected-failure type is also passed through unchanged rather
			// than wrapped a second time.
			logger.debug(new ToStringBuilder(this)
					.append("<--doCreateSynchronizationConnector")
					.append(ucee)
					.toString());
			throw ucee;
		} catch (Exception e) {
			// Any other exception, unchecked ones included, is wrapped so that callers only ever
			// see the two declared exception types; this is the only branch logged at error level.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--doCreateSynchronizationConnector")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}
	/**
	 * See interface.
	 */
	public void doModifySynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Follows the same logging and exception policy as connector creation, with only the
		// service call changed.
		logger.debug(new ToStringBuilder(this)
				.append("-->doModifySynchronizationConnector")
				.append("connectorBean", connectorBean)
				.toString());
		try {
			synchronizationWebservice.modifySynchronizationConnector(connectorBean);
			logger.debug(new ToStringBuilder(this)
					.append("<--doModifySynchronizationConnector")
					.toString());
		} catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this)
					.append("<--doModifySynchronizationConnector")
					.append(rce)
					.toString());
			throw rce;
		} catch (UnexpectedCommandExecutionException ucee) {
			logger.debug(new ToStringBuilder(this)
					.append("<--doModifySynchronizationConnector")
					.append(ucee)
					.toString());
			throw ucee;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--doModifySynchronizationConnector")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}
	/**
	 * See interface.
	 */
	public void doDeleteConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// The log tag reads "DeleteSyncConnector" rather than the method name, so search logs for
		// that text when tracing this call.
		logger.debug(new ToStringBuilder(this)
				.append("-->doDeleteSyncConnector")
				.append("connectorId", connectorId)
				.toString());
		try {
			synchronizationWebservice.deleteSynchronizationConnector(connectorId);
			logger.debug(new ToStringBuilder(this)
					.append("<--doDeleteSyncConnector")
					.toString());
		} catch (InvalidCommandArgumentException rce) {
			logger.debug(new ToStringBuilder(this)
					.append("<--doDeleteSyncConnector")
					.append(rce)
					.toString());
			throw rce;
		} catch (UnexpectedCommandExecutionException ucee) {
			logger.debug(new ToStringBuilder(this)
					.append("<--doDeleteSyncConnector")
					.append(ucee)
					.toString());
			throw ucee;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--doDeleteSyncConnector")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}
	/**
	 * See interface.
	 */
	public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		/*
		 * Build up the project helper.
		 */
		ProjectHelper projectHelper = new ProjectHelper();
		// Unlike the other methods here, this one has no try block: any exception from the
		// services reaches the caller as thrown, without logging or wrapping.
		projectHelper.setProjectBean(projectWebservice.getProject(projectId));
		// Stores both the active regulation record and the full list of records for the same
		// project.
		projectHelper.setActiveSynchronizationRegulationRecordBean(
				synchronizationWebservice.getActiveRegulationRecord(projectId));
		projectHelper.setSynchronizationRegulationRecordBeans(
				synchronizationWebservice.getRegulationRecords(projectId));

		/*
		 * Create the link helper.
		 */
		UserProjectLinkHelper linkHelper = new UserProjectLinkHelper();
		// The link comes from the project service for the same id; the project helper is attached
		// to it before the connector helpers are added below.
		linkHelper.setUserProjectLink(projectWebservice.getProjectLink(projectId));
		linkHelper.setProjectHelper(projectHelper);
		
		/*
		 * Get the connectors and sessions.
		 */
		SynchronizationConnectorBean[] connectors = synchronizationWebservice.getSynchronizationConnectors(projectId);
		// Collects one helper per connector in the order the service returned them; with no
		// connectors the final array is empty. Three connectors mean three extra service calls,
		// one per connector, for their most recent sessions.
		ArrayList list = new ArrayList();
		Iterator i = Arrays.asList(connectors).iterator();
		while (i.hasNext()) {
			/*
			 * Build up the connector helper.
			 */
			SynchronizationConnectorBean connector = (SynchronizationConnectorBean)i.next();
			// The session lookup uses the id read from the connector bean itself, not a value
			// passed in by the caller.
			SynchronizationConnectorHelper connectorHelper = new SynchronizationConnectorHelper(connector);
			connectorHelper.setMostRecentSessionBean(
					synchronizationWebservice.getMostRecentSynchronizationSession(
							connector.getSynchronizationConnectorId()));
			list.add(connectorHelper);
		}
		// The typed zero-length array makes toArray return a SynchronizationConnectorHelper array,
		// so the cast cannot fail.
		projectHelper.setSynchronizationConnectorHelpers((SynchronizationConnectorHelper[])list.toArray(new SynchronizationConnectorHelper[0]));
		return linkHelper;
	}
	/**
	 * See interface.
	 */
	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this)
				.append("-->getUserLocale")
				.toString());
		try {
			UserBean userBean = userWebservice.getUser();
			// A null user yields a null locale. A user whose locale link or locale is missing
			// throws NullPointerException, which the catch below wraps like any other failure.
			return (userBean != null) ? userBean.getLocaleLink().getLocale().getAsLocale() : null;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--getUserLocale")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}
	/**
	 * See interface.
	 */
	public SynchronizationTargetTypeBean getConnectorTargetType(String targetType) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this)
				.append("-->getConnectorTargetType")
				.append("targetType", targetType)
				.toString());
		// No try block and no exit log: whatever the synchronization service throws or returns
		// reaches the caller unchanged.
		return synchronizationWebservice.getSynchronizationTarget(targetType);
	}
	/**
	 * See interface.
	 */
	public SynchronizationConnectorHelper getConnectorHelper(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this)
				.append("-->getConnectorHelper")
				.append("connectorId", connectorId)
				.toString());
		// A connector id the service does not know returns null rather than throwing, so callers
		// must check for null.
		SynchronizationConnectorBean connector = synchronizationWebservice.getSynchronizationConnector(connectorId);
		if (connector == null) {
			return null;
		} else {
			/*
			 * Build up the connector helper.
			 */
			SynchronizationConnectorHelper connectorHelper = new SynchronizationConnectorHelper(connector);
			// Costs one more service call for the latest session of this connector; the value is
			// stored as the service returns it.
			connectorHelper.setMostRecentSessionBean(
					synchronizationWebservice.getMostRecentSynchronizationSession(
							connector.getSynchronizationConnectorId()));
			return connectorHelper;
		}
	}
}
