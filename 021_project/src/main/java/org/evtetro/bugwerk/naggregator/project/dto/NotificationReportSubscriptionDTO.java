/*
 * Holds a project's subscription to one notification report type, with last run date, active and
 * available flags and its recipients. Setting the project or report type object also sets the
 * matching id or type string. The recipient set is walked to list the mail addresses of active
 * recipients or to count them; both expect every element to be a
 * NotificationReportSubscriptionRecipientDTO.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationReportSubscriptionDTO implements Serializable {


    private Long reportSubscriptionId;
    private Long projectId;
    private Date lastRunDate;
    private String notificationReportType;
    private boolean active;
    private boolean available;


    private ProjectDTO projectDTO;
    private NotificationReportTypeDTO notificationReportTypeDTO;

    /**
     * Transient, so Java serialization does not carry the recipients; after deserialization this
     * is null until set again, and both recipient methods below need it non-null.
     */
    private transient Set subscriptionRecipients;


    public NotificationReportSubscriptionDTO() {
    }

    /**
     * Precondition: report must be non-null, as its active-by-default flag is read after the
     * setter. A new subscription starts available, and active only when the report type is active
     * by default.
     */
    public NotificationReportSubscriptionDTO(ProjectDTO projectDTO, NotificationReportTypeDTO report) {

        setProjectDTO(projectDTO);
        setNotificationReportTypeDTO(report);
        active = report.getActiveByDefault();
        available = true;

    }



    public Long getReportSubscriptionId() {
        return reportSubscriptionId;
    }

    public void setReportSubscriptionId(Long id) {
        this.reportSubscriptionId = id;
    }

    public Date getLastRunDate() {
        return lastRunDate;
    }

    public void setLastRunDate(Date lastRun) {
        this.lastRunDate = lastRun;
    }


    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getNotificationReportType() {
        return notificationReportType;
    }

    public void setNotificationReportType(String type) {
        this.notificationReportType = type;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean enabled) {
        this.available = enabled;
    }


    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }

    /**
     * Keeps projectId in step with the project object; passing null clears both.
     */
    public void setProjectDTO(ProjectDTO project) {
        this.projectDTO = project;
        if (project != null) {
            this.projectId = project.getProjectId();
        } else {
            this.projectId = null;
        }
    }

    
    public NotificationReportTypeDTO getNotificationReportTypeDTO() {
        return notificationReportTypeDTO;
    }

    /**
     * Keeps the type string in step with the report type object; passing null clears both.
     */
    public void setNotificationReportTypeDTO(NotificationReportTypeDTO report) {
        this.notificationReportTypeDTO = report;
        if (report != null) {
            this.notificationReportType = report.getNotificationReportType();
        } else {
            this.notificationReportType = null;
        }
    }




    public Set getSubscriptionRecipients() {
        return subscriptionRecipients;
    }

    public void setSubscriptionRecipients(Set subscriptionRecipients) {
        this.subscriptionRecipients = subscriptionRecipients;
    }


    /**
     * Returns an array with mail addresses of all active recipients.
     */
    public String[] getSubscribedMailAddresses() {

        // All active mail addresses
        ArrayList mailAddresses = new ArrayList();
        // Throws NullPointerException if no recipient set was assigned, and ClassCastException for
        // any element of another type.
        Iterator recipients = getSubscriptionRecipients().iterator();
        while (recipients.hasNext()) {
            NotificationReportSubscriptionRecipientDTO recipient = (NotificationReportSubscriptionRecipientDTO)recipients.next();
            // Collect mail address?
            if (recipient.getActive()) {
                mailAddresses.add(recipient.getMailAddress());
            }
        }
        
        // An empty or all-inactive set gives an empty array, not null.
        return (String[])mailAddresses.toArray(new String[0]);
    }



    /**
     * Counts the same recipients that getSubscribedMailAddresses selects, so for the same set the
     * count equals that array's length.
     */
    public int getActiveRecipientsCount() {

        // Count all active recipients
        int activeRecipientsCount = 0;
        Iterator recipients = getSubscriptionRecipients().iterator();
        while (recipients.hasNext()) {
            NotificationReportSubscriptionRecipientDTO recipient = (NotificationReportSubscriptionRecipientDTO)recipients.next();
            if (recipient.getActive()) {
                activeRecipientsCount++;
            }
        }

        return activeRecipientsCount;
    }



    /**
     * Includes the report type object, whose own toString prints only its type string; project and
     * recipients are left out.
     */
    public String toString() {
       return new ToStringBuilder(this)
                .append("reportSubscriptionId", reportSubscriptionId)
                .append("notificationReportType", notificationReportType)
                .append("isActive", active)
                .append("lastRunDate", lastRunDate)
                .append("report", notificationReportTypeDTO)
                .toString();
    }


}
