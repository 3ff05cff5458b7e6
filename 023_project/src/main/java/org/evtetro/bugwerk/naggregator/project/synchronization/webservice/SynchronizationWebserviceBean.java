/*
 * Exposes synchronization operations as a session EJB that forwards each request to a local
 * synchronization facade and a local user facade, both obtained when the bean is created. Every
 * business method follows the same sequence: log an entry marker, pass the caller principal's name
 * and the facade name to the user facade's touchSession, delegate to the synchronization facade,
 * and log an exit marker. Read methods that return beans rebuild each one with a copy constructor,
 * most of them adding the current user's Locale, so callers receive new objects rather than the
 * facade's own instances. Write methods return nothing and let the facade's checked exceptions
 * propagate unchanged. ejbCreate must have run before any business method, because both facade
 * fields are assigned only there.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

/**
 * Session EJB facade implementation for synchronization.
 */
public class SynchronizationWebserviceBean implements SessionBean {
	/**
	 * Class-level logger shared by all instances; every business method writes a debug entry line
	 * marked "-->" and an exit line marked "<--" through it.
	 */
	private static final Log logger = LogFactory.getLog(SynchronizationWebserviceBean.class);

	/**
	 * Passed as the facade-name argument of touchSession to identify this facade to the user
	 * facade.
	 */
	private static final String FACADE_NAME = "synchronization-ws";

    /**
     * Local user facade used for touchSession on every call and for looking up the current user's
     * Locale; assigned in ejbCreate.
     */
    private UserFacadeLocal userFacadeLocal;
    /**
     * Local synchronization facade that performs the work behind every business method; assigned
     * in ejbCreate.
     */
    private SyncFacadeLocal synchronizationFacadeLocal;
	/**
	 * Container-supplied context whose caller principal supplies the user name passed to
	 * touchSession.
	 */
	private SessionContext sessionCtx;
	
	/**
	 * The container calls this before ejbCreate; the stored context is where all later calls read
	 * the caller principal from.
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}
	
	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}

	/**
	 * Every business method except isProjectDeletable gets the facade name through this method. A
	 * subclass that overrides it therefore changes the name those methods report, while
	 * isProjectDeletable still reports the constant.
	 */
	protected String getFacadeName() {
		return FACADE_NAME;
	}

	/**
	 * Resolves both facades once per bean instance. It looks up each local home by its JNDI name
	 * through the service locator and creates a local object from it.
	 */
	public void ejbCreate() throws CreateException {
		try {
			// The user facade is created first, so if its lookup or creation fails, the
			// synchronization facade is never created.
			this.userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			// Both creations sit in one try block, so an instance that finishes ejbCreate normally
			// has both facade fields assigned.
			this.synchronizationFacadeLocal = ((SyncFacadeLocalHome)ServiceLocator.getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
		} catch (Exception e) {
			// Any failure, checked or unchecked, is logged with its stack trace and rethrown as a
			// CreateException that carries only the exception's string form. The container
			// therefore sees a creation failure rather than a runtime error.
			logger.error(e, e);
			throw new CreateException("Caught Exception: " + e);
		}
	}
	
	/**
	 * These lifecycle callbacks have no work to do, because the instance holds nothing beyond the
	 * context and the two facade references.
	 */
	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}


	/**
	 * Retrieves all available synchronization targets.
	 */
	public SynchronizationTargetTypeBean[] getSynchronizationTargets() throws UnexpectedCommandExecutionException {
		// The ToStringBuilder text is built before debug is called, so this string is assembled on
		// every call whether or not debug logging is enabled.
		logger.debug(new ToStringBuilder(this).append("-->getSynchronizationTargets").toString());
		// Reports the caller's principal name and this facade's name to the user facade before any
		// work is done. The other four arguments are null here and in every other business method.
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationTargetTypeBean[] typeBeans = this.synchronizationFacadeLocal.getSynchronizationTargetTypes();
		// An empty array skips the copy and is returned exactly as received. Otherwise each
		// element is replaced by a new bean built from it and the current user's Locale.
		if(typeBeans.length>0) {
			ArrayList list = new ArrayList();
			// The Locale chain through the user facade is evaluated again for each element, so
			// three targets mean three getUser calls.
			for(Iterator i=Arrays.asList(typeBeans).iterator();i.hasNext();) 
				list.add(new SynchronizationTargetTypeBean((SynchronizationTargetTypeBean)i.next(), this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
			// Passing a zero-length typed array lets toArray allocate a correctly typed array of
			// the list's size. The result keeps the element order of the facade's array.
			typeBeans = (SynchronizationTargetTypeBean[])list.toArray(new SynchronizationTargetTypeBean[0]);
		}
		// The whole array is appended, so the exit line lists each returned bean using
		// ToStringBuilder's array formatting.
		logger.debug(new ToStringBuilder(this).append("<--getSynchronizationTargets", typeBeans).toString());
		return typeBeans;
	}

	/**
	 * Retrieves all available synchronization profiles.
	 */
	public SynchronizationProfileBean[] getSynchronizationProfiles() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSynchronizationProfiles").toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationProfileBean[] profileBeans = this.synchronizationFacadeLocal.getSynchronizationProfiles();
		// Works the same way as the target copy: an empty array passes through, and otherwise each
		// profile is rebuilt with the user's Locale in its original order.
		if(profileBeans.length>0) {
			ArrayList list = new ArrayList();
			for(Iterator i=Arrays.asList(profileBeans).iterator();i.hasNext();) 
				list.add(new SynchronizationProfileBean((SynchronizationProfileBean)i.next(), this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
			profileBeans = (SynchronizationProfileBean[])list.toArray(new SynchronizationProfileBean[0]);
		}
		logger.debug(new ToStringBuilder(this).append("<--getSynchronizationProfiles", profileBeans).toString());
		return profileBeans;
	}

	/**
	 * Returns all regulations for the specified project.
	 */
	public SynchronizationRegulationRecordBean[] getRegulationRecords(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getRegulationRecords").append("projectId", projectId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// projectId is forwarded without any check here, so any InvalidCommandArgumentException
		// for it comes from the facade.
		SynchronizationRegulationRecordBean[] regulationRecords = this.synchronizationFacadeLocal.getRegulationRecords(projectId);
		if(regulationRecords.length>0) {
			ArrayList list = new ArrayList();
			for(Iterator i=Arrays.asList(regulationRecords).iterator();i.hasNext();) 
				list.add(new SynchronizationRegulationRecordBean((SynchronizationRegulationRecordBean)i.next(), this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale()));
			regulationRecords = (SynchronizationRegulationRecordBean[])list.toArray(new SynchronizationRegulationRecordBean[0]);
		}
		logger.debug(new ToStringBuilder(this).append("<--getRegulationRecords", regulationRecords).toString());
		return regulationRecords;
	}

	/**
	 * Get the active regulation.
	 */
	public SynchronizationRegulationRecordBean getActiveRegulationRecord(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getActiveRegulationRecord").append("projectId", projectId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationRegulationRecordBean regulationRecord = this.synchronizationFacadeLocal.getActiveRegulationRecord(projectId);
		// Replaces the facade's record with a new bean built from it and the user's Locale. It is
		// the single-object counterpart of the array copy in getRegulationRecords.
		regulationRecord = new SynchronizationRegulationRecordBean(regulationRecord, this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale());
		logger.debug(new ToStringBuilder(this).append("<--getActiveRegulationRecord", regulationRecord).toString());
		return regulationRecord;
	}

	/**
	 * Retrieves a sync target type specified by its name.
	 */
	public SynchronizationTargetTypeBean getSynchronizationTarget(String targetType) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSynchronizationTarget").append("targetType", targetType).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationTargetTypeBean typeBean = this.synchronizationFacadeLocal.getSynchronizationTargetType(targetType);
		// A null result from the facade is returned as null without a Locale lookup. The exit log
		// line carries no value, unlike the array methods.
		if(typeBean != null)
			typeBean = new SynchronizationTargetTypeBean(typeBean, this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale());
		logger.debug(new ToStringBuilder(this).append("<--getSynchronizationTarget").toString());
		return typeBean;
	}
	
	/**
	 * Get the synchronization connector with the specified id.
	 */
	public SynchronizationConnectorBean getSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSynchronizationConnector").append("connectorId", connectorId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationConnectorBean connectorBean = this.synchronizationFacadeLocal.getSynchronizationConnector(connectorId);
		// Uses the same null handling as getSynchronizationTarget: only a connector the facade
		// returned is copied with the user's Locale.
		if(connectorBean != null)
			connectorBean = new SynchronizationConnectorBean(connectorBean, this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale());
		logger.debug(new ToStringBuilder(this).append("<--getSynchronizationConnector").toString());
		return connectorBean;
	}
	
	/**
	 * Get the most recent synchronization session for the specified connector.
	 */
	public SynchronizationSessionBean getMostRecentSynchronizationSession(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getMostRecentSynchronizationSession").append("connectorId", connectorId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationSessionBean sessionBean = this.synchronizationFacadeLocal.getMostRecentSynchronizationSession(connectorId);
		// Sessions are copied without a Locale, so this path makes no user facade call beyond
		// touchSession. A null result from the facade is returned as null.
		if(sessionBean != null)
			sessionBean = new SynchronizationSessionBean(sessionBean);
		logger.debug(new ToStringBuilder(this).append("<--getMostRecentSynchronizationSession").toString());
		return sessionBean;
	}
	
	/**
	 * Get all synchronization connectors for the specified project.
	 */
	public SynchronizationConnectorBean[] getSynchronizationConnectors(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSynchronizationConnectors").append("projectId", projectId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationConnectorBean[] connectorBeans = this.synchronizationFacadeLocal.getSynchronizationConnectors(projectId);
		if(connectorBeans.length>0) {
			ArrayList list = new ArrayList();
			// Resolves the Locale once before the loop and reuses it for every connector, so the
			// user facade is queried once per call rather than once per element.
			Locale locale = this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale(); 
			for(Iterator i=Arrays.asList(connectorBeans).iterator();i.hasNext();) {
				SynchronizationConnectorBean connectorBean = new SynchronizationConnectorBean((SynchronizationConnectorBean)i.next(), locale);
				list.add(connectorBean);
			}
			connectorBeans = (SynchronizationConnectorBean[])list.toArray(new SynchronizationConnectorBean[0]);
		}
		logger.debug(new ToStringBuilder(this).append("<--getSynchronizationConnectors", connectorBeans).toString());
		return connectorBeans;
	}

	/**
	 * Get all synchronization sessions for the specified ticket.
	 */
	public SynchronizationSessionBean[] getSessionsForTicket(Long connectionId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSessionsForTicket").append("connectionId", connectionId).append("ticketId", ticketId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationSessionBean[] sessions = this.synchronizationFacadeLocal.getSessionsForTicket(connectionId, ticketId);
		// An empty array passes through. A non-empty one is copied element by element with the
		// Locale-free copy constructor, preserving order.
		if(sessions.length>0) {
			ArrayList list = new ArrayList();
			for(Iterator i=Arrays.asList(sessions).iterator();i.hasNext();) {
				SynchronizationSessionBean sessionBean = new SynchronizationSessionBean((SynchronizationSessionBean)i.next());
				list.add(sessionBean);
			}
			sessions = (SynchronizationSessionBean[])list.toArray(new SynchronizationSessionBean[0]);
		}
		logger.debug(new ToStringBuilder(this).append("<--getSessionsForTicket", sessions).toString());
		return sessions;
	}


	/**
	 * Get all synchronization session items for the specified ticket.
	 */
	public SynchronizationSessionItemBean[] getSessionItemsForTicket(Long connectionId, Long ticketId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSessionItemsForTicket").append("connectionId", connectionId).append("ticketId", ticketId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		SynchronizationSessionItemBean[] sessionItemBeans = this.synchronizationFacadeLocal.getSessionItemsForTicket(connectionId, ticketId);
		if(sessionItemBeans.length>0) {
			ArrayList list = new ArrayList();
			for(Iterator i=Arrays.asList(sessionItemBeans).iterator();i.hasNext();) {
				// Session items use the same Locale-free copy as sessions. For example, two items
				// from the facade produce a new two-element array holding copies in the same
				// order.
				SynchronizationSessionItemBean sessionItemBean = new SynchronizationSessionItemBean((SynchronizationSessionItemBean)i.next());
				list.add(sessionItemBean);
			}
			sessionItemBeans = (SynchronizationSessionItemBean[])list.toArray(new SynchronizationSessionItemBean[0]);
		}
		logger.debug(new ToStringBuilder(this).append("<--getSessionItemsForTicket", sessionItemBeans).toString());
		return sessionItemBeans;
	}

	/**
	 * Creates a new synchronization connector for the specified connector bean.
	 */
	public void createSynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createSynchronizationConnector").append("connectorBean", connectorBean).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// The bean is handed to the facade as received, with no copy and no Locale handling. Any
		// InvalidCommandArgumentException comes from the facade.
		this.synchronizationFacadeLocal.createSynchronizationConnector(connectorBean);
		logger.debug(new ToStringBuilder(this).append("<--createSynchronizationConnector").toString());
	}

	/**
	 * Modify an existing synchronization connector.
	 */
	public void modifySynchronizationConnector(SynchronizationConnectorBean connectorBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifySynchronizationConnector").append("connectorBean", connectorBean).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// Works like createSynchronizationConnector: the modified bean is forwarded as is and is
		// neither copied nor returned.
		this.synchronizationFacadeLocal.modifySynchronizationConnector(connectorBean);
		logger.debug(new ToStringBuilder(this).append("<--modifySynchronizationConnector").toString());
	}
	
	/**
	 * Triggers a synchronization. There is no return value.
	 */
	public void triggerSynchronization(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->triggerSynchronization").append("connectorId", connectorId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// Only the connector id is forwarded. This method returns as soon as the facade call
		// returns, and no result reaches the caller.
		this.synchronizationFacadeLocal.triggerSynchronization(connectorId);
		logger.debug(new ToStringBuilder(this).append("<--triggerSynchronization").toString());
	}
	
	/**
	 * Delete an existing synchronization connector.
	 */
	public void deleteSynchronizationConnector(Long connectorId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->deleteSynchronizationConnector").append("connectorId", connectorId).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// The id is forwarded unchanged, null included, so any check on it happens in the facade.
		this.synchronizationFacadeLocal.deleteSynchronizationConnector(connectorId);
		logger.debug(new ToStringBuilder(this).append("<--deleteSynchronizationConnector").toString());
	}
	
	/**
	 * Retrieves paged synchronization sessions.
	 */
	public SynchronizationSessionBean[] getSynchronizationSessionsPaged(Long connectorId, Date lessEqualDate, int page, int pageItemCount) 
			throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getSynchronizationSessionsPaged").append("connectorId", connectorId).
				append("lessEqualDate", lessEqualDate).append("page", page).append("pageItemCount", pageItemCount).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// connectorId, lessEqualDate, page and pageItemCount reach the facade unchanged, because
		// this method neither validates nor adjusts them. The returned page is then copied like
		// the other session arrays.
		SynchronizationSessionBean[] sessionPage = this.synchronizationFacadeLocal.getSynchronizationSessionsPaged(connectorId, lessEqualDate, page, pageItemCount);
		if(sessionPage.length>0) {
			ArrayList list = new ArrayList();
			for(Iterator i=Arrays.asList(sessionPage).iterator();i.hasNext();) {
				SynchronizationSessionBean sessionBean = new SynchronizationSessionBean((SynchronizationSessionBean)i.next());
				list.add(sessionBean);
			}
			sessionPage = (SynchronizationSessionBean[])list.toArray(new SynchronizationSessionBean[0]);
		}
		logger.debug(new ToStringBuilder(this).append("<--getSynchronizationSessionsPaged", sessionPage).toString());
		return sessionPage;
	}
	
	/**
	 * Request a regulation.
	 */
	public void requestRegulation(SynchronizationRegulationRecordBean regulation) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->requestRegulation").append("regulation", regulation).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// The regulation bean is forwarded as received, and nothing is returned to the caller.
		this.synchronizationFacadeLocal.requestRegulation(regulation);
		logger.debug(new ToStringBuilder(this).append("<--requestRegulation").toString());
	}

	/**
	 * Modify a regulation.
	 */
	public void modifyRegulation(SynchronizationRegulationRecordBean regulation) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyRegulation").append("regulation", regulation).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// Delegates to the facade's modifyRegulationRecord, whose name differs from this method's.
		this.synchronizationFacadeLocal.modifyRegulationRecord(regulation);
		logger.debug(new ToStringBuilder(this).append("<--modifyRegulation").toString());
	}

	/**
	 * Revalidates global regulation records.
	 */
	public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->revalidateGlobalRegulationRecords").toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
		// Takes no arguments and returns nothing; apart from the touchSession call above, nothing
		// here depends on the caller.
		this.synchronizationFacadeLocal.revalidateGlobalRegulationRecords();
		logger.debug(new ToStringBuilder(this).append("<--revalidateGlobalRegulationRecords").toString());
	}
	
    /**
     * Returns the facade's checkProjectDeletable answer for the project unchanged, after the same
     * entry logging and touchSession step as the other methods.
     */
    public boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->isProjectDeletable").
				append("projectId", projectId).toString());
		// Unlike the other methods, this one reads sessionCtx and FACADE_NAME directly.
		this.userFacadeLocal.touchSession(sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
        // The boolean is logged before it is returned, so the exit line records the answer given
        // to the caller.
        boolean deletable = this.synchronizationFacadeLocal.checkProjectDeletable(projectId);
		logger.debug(new ToStringBuilder(this).append("<--isProjectDeletable", deletable).toString());
        return deletable;
    }
    
    /**
     * Obtain the current configuration.
     */
    public SynchronizationConfigurationBean getConfiguration() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getConfiguration").toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // Returns the facade's common configuration directly, with no copy and no Locale, unlike
        // the other bean-returning read methods.
        SynchronizationConfigurationBean configuration = this.synchronizationFacadeLocal.getCommonConfiguration();
		logger.debug(new ToStringBuilder(this).append("<--getConfiguration", configuration).toString());
        return configuration;
    }
    
    /**
     * Set the synchronization configuration. 
     */
    public void setConfiguration(SynchronizationConfigurationBean configuration) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->setConfiguration").append("configuration", configuration).toString());
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // Passes the configuration bean unchanged to the facade's setCommonConfiguration, and
        // nothing is returned.
        this.synchronizationFacadeLocal.setCommonConfiguration(configuration);
		logger.debug(new ToStringBuilder(this).append("<--setConfiguration").toString());
    }
}
