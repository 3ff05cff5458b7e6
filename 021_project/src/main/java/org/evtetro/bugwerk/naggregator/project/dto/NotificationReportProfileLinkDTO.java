/*
 * Links one notification profile to one notification report type under its own id. It only holds
 * the two references and does not update either side's link set.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationReportProfileLinkDTO implements Serializable {

    private Long id;

    private NotificationProfileDTO notificationProfileDTO;
    private NotificationReportTypeDTO notificationReportTypeDTO;



    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public NotificationProfileDTO getNotificationProfileDTO() {
        return notificationProfileDTO;
    }

    public void setNotificationProfileDTO(NotificationProfileDTO notificationProfileDTO) {
        this.notificationProfileDTO = notificationProfileDTO;
    }


    public NotificationReportTypeDTO getNotificationReportTypeDTO() {
        return notificationReportTypeDTO;
    }

    public void setNotificationReportTypeDTO(NotificationReportTypeDTO notificationReportTypeDTO) {
        this.notificationReportTypeDTO = notificationReportTypeDTO;
    }



    public String toString() {
        // Prints only the id, so printing a link prints neither linked object.
        return new ToStringBuilder(this).append("id", id).toString();
    }


}
