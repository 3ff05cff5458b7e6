/*
 * Wraps a link between a notification profile and a report type. Both argument constructors store
 * the report type as a fresh NotificationReportTypeDTO.
 */
package org.evtetro.bugwerk.naggregator.project.notification.dto;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationProfileBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportProfileLinkBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;

public class NotificationReportProfileLinkDTO extends NotificationReportProfileLinkBean {

    public NotificationReportProfileLinkDTO() {
    }

    public NotificationReportProfileLinkDTO(NotificationReportProfileLinkBean notificationReportProfileLinkDTO) {
        super(notificationReportProfileLinkDTO);
        // Replaces the report type taken over by the bean copy with a DTO copy of it.
        setNotificationReportType(new NotificationReportTypeDTO(notificationReportProfileLinkDTO.getNotificationReportType()));
    }

    public NotificationReportProfileLinkDTO(NotificationProfileBean notificationProfileBean, NotificationReportTypeBean notificationReportTypeDTO) {
        // Keeps only the profile's name, not the profile itself, and sets no id here.
        setNotificationProfileName(notificationProfileBean.getProfileName());
        setNotificationReportType(new NotificationReportTypeDTO(notificationReportTypeDTO));
    }

    public Long getId() {
        return super.getId();
    }

    public String getNotificationProfileName() {
        return super.getNotificationProfileName();
    }

    public NotificationReportTypeBean getNotificationReportType() {
        return super.getNotificationReportType();
    }
}
