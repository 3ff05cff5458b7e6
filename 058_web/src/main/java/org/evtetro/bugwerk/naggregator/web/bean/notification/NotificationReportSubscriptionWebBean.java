package org.evtetro.bugwerk.naggregator.web.bean.notification;

import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Display bean for one project's subscription to a notification report type. It holds the last run
 * date, two flags and the localized report type.
 */
public class NotificationReportSubscriptionWebBean {

    /**
     * The primary key of this NotificationReportSubscription
     */
    private Long reportSubscriptionId;

    /**
     * The date the last execution of the notification took place for the linked project
     */
    private Date lastRunDate;

    /**
     * Whether this project took part of the notification
     */
    private boolean isActive;

    /**
     * Whether this project is enabled for the notification
     */
    private boolean isAvailable;

    /**
     * The associated NotificationReportTypeBean
     */
    private NotificationReportTypeWebBean notificationReportTypeBean;

    /**
     * Constructor
     */
    public NotificationReportSubscriptionWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The requested locale
     * @param notificationReportSubscriptionDTO The NotificationReportSubscriptionDTO this DTO is based on
     */
    public NotificationReportSubscriptionWebBean(Locale locale,
                                                 NotificationReportSubscriptionDTO notificationReportSubscriptionDTO)
            throws UnexpectedCommandExecutionException {

        this.reportSubscriptionId = notificationReportSubscriptionDTO.getReportSubscriptionId();
        this.lastRunDate = notificationReportSubscriptionDTO.getLastRunDate();
        // "Active" (took part) and "available" (enabled) are separate flags copied from the DTO.
        // This bean enforces no relation between them.
        this.isActive = notificationReportSubscriptionDTO.getActive();
        this.isAvailable = notificationReportSubscriptionDTO.getAvailable();
        // Building the report type bean localizes its label and description and does a
        // SystemFacade EJB lookup for the cron tab. A failure there propagates as
        // UnexpectedCommandExecutionException.
        this.notificationReportTypeBean = new NotificationReportTypeWebBean(locale,
                notificationReportSubscriptionDTO.getNotificationReportType());
    }

    /**
     * Whether this project took part of the notification
     * @return Whether this project took part of the notification
     */
    public boolean isActive() {
        // The bean properties are "active" and "available". The fields' "is" prefix does not
        // appear in the accessor names.
        return isActive;
    }

    /**
     * Whether this project took part of the notification
     * @param active Whether this project took part of the notification
     */
    public void setActive(boolean active) {
        isActive = active;
    }

    /**
     * Whether this project is enabled for the notification
     * @return Whether this project is enabled for the notification
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Whether this project is enabled for the notification
     * @param available Whether this project is enabled for the notification
     */
    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    /**
     * The date the last execution of the notification took place for the linked project
     * @return The date the last execution of the notification took place for the linked project
     */
    public Date getLastRunDate() {
        return lastRunDate;
    }

    /**
     * The date the last execution of the notification took place for the linked project
     * @param lastRunDate The date the last execution of the notification took place for the linked project
     */
    public void setLastRunDate(Date lastRunDate) {
        this.lastRunDate = lastRunDate;
    }

    /**
     * The associated NotificationReportTypeBean
     * @return The associated NotificationReportTypeBean
     */
    public NotificationReportTypeWebBean getNotificationReportTypeBean() {
        return notificationReportTypeBean;
    }

    /**
     * The associated NotificationReportTypeBean
     * @param notificationReportTypeBean The associated NotificationReportTypeBean
     */
    public void setNotificationReportTypeBean(NotificationReportTypeWebBean notificationReportTypeBean) {
        this.notificationReportTypeBean = notificationReportTypeBean;
    }

    /**
     * The primary key of this NotificationReportSubscription
     * @return The primary key of this NotificationReportSubscription
     */
    public Long getReportSubscriptionId() {
        return reportSubscriptionId;
    }

    /**
     * The primary key of this NotificationReportSubscription
     * @param reportSubscriptionId The primary key of this NotificationReportSubscription
     */
    public void setReportSubscriptionId(Long reportSubscriptionId) {
        this.reportSubscriptionId = reportSubscriptionId;
    }

}
