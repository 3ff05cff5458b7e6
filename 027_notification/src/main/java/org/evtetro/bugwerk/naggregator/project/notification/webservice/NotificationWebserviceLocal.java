/*
 * Lists the seven business methods that NotificationWebserviceBean implements, with the same
 * signatures and checked exceptions. A caller gets an instance from
 * NotificationWebserviceLocalHome.create() and then calls these methods directly.
 */
package org.evtetro.bugwerk.naggregator.project.notification.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Local EJB view of the notification service, used by the web tier facades.
 */
public interface NotificationWebserviceLocal extends EJBLocalObject {
    /**
     * Gives localised copies, and an empty array when the project has no regulations.
     */
    public NotificationRegulationRecordBean[] getRegulationRecords(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Gives null when the project has no active regulation.
     */
    public NotificationRegulationRecordBean getActiveRegulationRecord(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public NotificationReportSubscriptionBean[] getNotificationSubscriptions(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Takes no project argument, so it only declares UnexpectedCommandExecutionException.
     */
    public NotificationReportTypeBean[] getNotificationReportTypes() throws UnexpectedCommandExecutionException;

    /**
     * The subscription bean is handed on unchanged; no result comes back.
     */
    public void createNotificationSubscription(NotificationReportSubscriptionBean subscription) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void modifyNotificationSubscription(NotificationReportSubscriptionBean subscription) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public boolean isProjectDeletable(long projectId) throws UnexpectedCommandExecutionException;
}
