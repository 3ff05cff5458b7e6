/*
 * Wraps a notification report type bean and defines equality by report type name. A DTO can
 * therefore equal any report type bean, DTO or not.
 */
package org.evtetro.bugwerk.naggregator.project.notification.dto;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;

public class NotificationReportTypeDTO extends NotificationReportTypeBean {

    public NotificationReportTypeDTO() {
    }

    public NotificationReportTypeDTO(NotificationReportTypeBean notificationReportTypeBean) {
        super(notificationReportTypeBean);
    }

    public String getNotificationReportType() {
        return super.getNotificationReportType();
    }

    public boolean getActiveByDefault() {
        return super.getActiveByDefault();
    }

    public String getL10NKey() {
        return super.getL10NKey();
    }

    public String getSchedulerJndiName() {
        return super.getSchedulerJndiName();
    }

    /**
     * Report types are equal when their report type names are equal.
     */
    public boolean equals(Object other) {
        // Anything that is not a report type bean, including null, is unequal.
        if (other instanceof NotificationReportTypeBean) {
            NotificationReportTypeBean notificationReportTypeDTO = (NotificationReportTypeBean) other;
            // The other object's name must be non-null, because equals is called on it.
            return notificationReportTypeDTO.getNotificationReportType().equals(getNotificationReportType());
        }
        return false;
    }
}
