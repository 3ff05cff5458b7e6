/*
 * Puts the notification facade in front of the web tier. Each business method logs its entry, then
 * calls touchSession with the caller principal's name, then delegates to the
 * NotificationFacadeLocal, then logs its exit. The read methods rebuild every returned bean with a
 * locale taken from userFacadeLocal.getUser(). The two facade references are created in ejbCreate
 * and the caller principal is read from the context the container passes to setSessionContext, so
 * both callbacks must have run before any business method.
 */
package org.evtetro.bugwerk.naggregator.project.notification.webservice;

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
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

/**
 * Session EJB facade of the notification module for the web tier. Like the other *Webservice
 * beans it records the caller's activity and hands out copies of the facade's beans, localised
 * with the calling user's locale.
 */
public class NotificationWebserviceBean implements SessionBean {
	/**
	 * Entry and exit of each method are logged at debug level as ToStringBuilder strings marked
	 * "-->" and "<--".
	 */
	private static final Log logger = LogFactory.getLog(NotificationWebserviceBean.class);

	/**
	 * Passed as the facade argument of every touchSession call, so session activity recorded
	 * through this bean carries this name.
	 */
	private static final String FACADE_NAME = "notification-ws";

	/**
	 * Both references stay null until ejbCreate has run, and every business method dereferences
	 * them.
	 */
	private UserFacadeLocal userFacadeLocal;
	private NotificationFacadeLocal notificationFacadeLocal;
	/**
	 * touchSession reads the caller principal from this context on every call.
	 */
	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}

	/**
	 * Both local facades are looked up and created once per instance. Any failure is logged and
	 * rethrown as a CreateException.
	 */
	public void ejbCreate() throws CreateException {
		// Each home is found through ServiceLocator by its JNDI_NAME and then asked for a new
		// local object; if the first lookup fails, the second is never attempted.
		try {
			this.userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			this.notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
		} catch (Exception e) {
			// The full stack trace goes only to the log, because the CreateException carries just
			// the cause's string form.
			logger.error(e, e);
			throw new CreateException("Caught Exception: " + e);
		}
	}

	/**
	 * Nothing is released in these callbacks; the facade references live as long as the instance.
	 */
	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	private void touchSession() throws UnexpectedCommandExecutionException {
		// Only the principal name and FACADE_NAME are supplied; the other four arguments are
		// passed as null.
		this.userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null);
	}

	private Locale getUserLocale() throws UnexpectedCommandExecutionException {
		// The call walks from the user through its locale link and locale record to a
		// java.util.Locale; the read methods call it only when there is something to localise.
		return this.userFacadeLocal.getUser().getLocaleLink().getLocale().getAsLocale();
	}

	/**
	 * Returns all notification regulations of the specified project.
	 */
	public NotificationRegulationRecordBean[] getRegulationRecords(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getRegulationRecords").append("projectId", projectId).toString());
		touchSession();
		// Example: three records from the facade fetch the locale once and give three copies; zero
		// records skip getUserLocale and return an empty array.
		NotificationRegulationRecordBean[] records = this.notificationFacadeLocal.getRegulationRecords(projectId);
		ArrayList list = new ArrayList();
		if(records.length>0) {
			Locale locale = getUserLocale();
			for(Iterator i=Arrays.asList(records).iterator();i.hasNext();)
				list.add(new NotificationRegulationRecordBean((NotificationRegulationRecordBean)i.next(), locale));
		}
		// Passing a zero-length typed array makes toArray allocate an array of the list's size
		// with the right element type, as the method signature needs.
		records = (NotificationRegulationRecordBean[])list.toArray(new NotificationRegulationRecordBean[0]);
		logger.debug(new ToStringBuilder(this).append("<--getRegulationRecords", records).toString());
		return records;
	}

	/**
	 * Returns the active notification regulation of the specified project, or null if it has none.
	 */
	public NotificationRegulationRecordBean getActiveRegulationRecord(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getActiveRegulationRecord").append("projectId", projectId).toString());
		touchSession();
		NotificationRegulationRecordBean record = this.notificationFacadeLocal.getActiveRegulationRecord(projectId);
		// A null result is returned as is, and no locale is fetched.
		if(record != null)
			record = new NotificationRegulationRecordBean(record, getUserLocale());
		logger.debug(new ToStringBuilder(this).append("<--getActiveRegulationRecord", record).toString());
		return record;
	}

	/**
	 * Returns the report subscriptions of the specified project.
	 */
	public NotificationReportSubscriptionBean[] getNotificationSubscriptions(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getNotificationSubscriptions").append("projectId", projectId).toString());
		touchSession();
		// The facade method has a different name, getNotificationReportSubscriptions, from the
		// method exposed here.
		NotificationReportSubscriptionBean[] subscriptions = this.notificationFacadeLocal.getNotificationReportSubscriptions(projectId);
		ArrayList list = new ArrayList();
		if(subscriptions.length>0) {
			Locale locale = getUserLocale();
			for(Iterator i=Arrays.asList(subscriptions).iterator();i.hasNext();)
				list.add(new NotificationReportSubscriptionBean((NotificationReportSubscriptionBean)i.next(), locale));
		}
		subscriptions = (NotificationReportSubscriptionBean[])list.toArray(new NotificationReportSubscriptionBean[0]);
		logger.debug(new ToStringBuilder(this).append("<--getNotificationSubscriptions", subscriptions).toString());
		return subscriptions;
	}

	/**
	 * Returns all notification report types.
	 */
	public NotificationReportTypeBean[] getNotificationReportTypes() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->getNotificationReportTypes").toString());
		touchSession();
		// These types do not depend on a project, so there is no argument to validate and no
		// InvalidCommandArgumentException in the signature.
		NotificationReportTypeBean[] types = this.notificationFacadeLocal.getAllNotificationReportTypes();
		ArrayList list = new ArrayList();
		if(types.length>0) {
			Locale locale = getUserLocale();
			for(Iterator i=Arrays.asList(types).iterator();i.hasNext();)
				list.add(new NotificationReportTypeBean((NotificationReportTypeBean)i.next(), locale));
		}
		types = (NotificationReportTypeBean[])list.toArray(new NotificationReportTypeBean[0]);
		logger.debug(new ToStringBuilder(this).append("<--getNotificationReportTypes", types).toString());
		return types;
	}

	public void createNotificationSubscription(NotificationReportSubscriptionBean subscription) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->createNotificationSubscription").append("subscription", subscription).toString());
		touchSession();
		// The subscription is passed on exactly as received, with no locale copy and no return
		// value.
		this.notificationFacadeLocal.createNotificationSubscription(subscription);
		logger.debug(new ToStringBuilder(this).append("<--createNotificationSubscription").toString());
	}

	public void modifyNotificationSubscription(NotificationReportSubscriptionBean subscription) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->modifyNotificationSubscription").append("subscription", subscription).toString());
		touchSession();
		// Like create, this has no result; any failure reaches the caller as one of the declared
		// exceptions.
		this.notificationFacadeLocal.modifyNotificationSubscription(subscription);
		logger.debug(new ToStringBuilder(this).append("<--modifyNotificationSubscription").toString());
	}

	/**
	 * Whether the notification module lets the specified project be deleted.
	 */
	public boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this).append("-->isProjectDeletable").append("projectId", projectId).toString());
		touchSession();
		// The answer comes only from the notification facade's checkProjectDeletable.
		boolean deletable = this.notificationFacadeLocal.checkProjectDeletable(projectId);
		logger.debug(new ToStringBuilder(this).append("<--isProjectDeletable", deletable).toString());
		return deletable;
	}
}
