/*
 * Display bean for one report subscription. It copies the subscription id, last run date and the
 * active and available flags from the DTO. It wraps the subscribed report type in a
 * NotificationReportTypeWebBean built with the caller's locale. The boolean fields are read
 * through isActive and isAvailable, the getter form JavaBeans introspection accepts for boolean
 * properties.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.Date;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;

public class NotificationReportSubscriptionWebBean {

    private Long    reportSubscriptionId;

    /**
     * Kept as the raw Date; no formatted form is produced here.
     */
    private Date    lastRunDate;
    private boolean isActive;

    private boolean isAvailable;

    private NotificationReportTypeWebBean notificationReportTypeBean;

    public NotificationReportSubscriptionWebBean() {
    }

    public NotificationReportSubscriptionWebBean(final Locale                         locale,
                                                 final NotificationReportSubscriptionDTO notificationReportSubscriptionDTO)
            throws NonrecoverableCommandException {
        reportSubscriptionId   = notificationReportSubscriptionDTO.getReportSubscriptionId();
        lastRunDate            = notificationReportSubscriptionDTO.getLastRunDate();
        isActive               = notificationReportSubscriptionDTO.getActive();
        isAvailable            = notificationReportSubscriptionDTO.getAvailable();
        // Constructing the report-type bean localises its label and description and looks up the
        // scheduler's cron expression, and it may throw the declared exception.
        notificationReportTypeBean =
                new NotificationReportTypeWebBean(locale, notificationReportSubscriptionDTO.getNotificationReportTypeDTO());
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        this.isActive = active;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(final boolean available) {
        this.isAvailable = available;
    }

    public Date getLastRunDate() {
        return lastRunDate;
    }

    public void setLastRunDate(Date lastRunDate) {
        this.lastRunDate = lastRunDate;
    }

    public NotificationReportTypeWebBean getNotificationReportTypeBean() {
        return notificationReportTypeBean;
    }

    public void setNotificationReportTypeBean(NotificationReportTypeWebBean notificationReportTypeBean) {
        this.notificationReportTypeBean = notificationReportTypeBean;
    }

    public Long getReportSubscriptionId() {
        return reportSubscriptionId;
    }

    public void setReportSubscriptionId(final Long reportSubscriptionId) {
        this.reportSubscriptionId = reportSubscriptionId;
    }
}
