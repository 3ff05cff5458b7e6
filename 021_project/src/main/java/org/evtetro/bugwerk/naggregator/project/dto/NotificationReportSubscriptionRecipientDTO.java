/*
 * Holds one recipient of a report subscription, tied to a user-project link, with its own active
 * flag and a mail address. Setting the subscription or link object also copies its id into the
 * matching id field.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;

public class NotificationReportSubscriptionRecipientDTO implements Serializable {

    private Long reportSubscriptionRecipientId;

    private Long reportSubscriptionId;

    private Long userProjectLinkId;

    private boolean active;
    private String mailAddress;

    private NotificationReportSubscriptionDTO reportSubscriptionDTO;
    private UserProjectLinkDTO userProjectLinkDTO;



    public NotificationReportSubscriptionRecipientDTO() {
    }

    /**
     * Precondition: the subscription needs a report type and the link needs a user, as both are
     * read here; the recipient starts active when the report type is active by default.
     */
    public NotificationReportSubscriptionRecipientDTO(
            NotificationReportSubscriptionDTO reportSubscriptionDTO,
            UserProjectLinkDTO userProjectLinkDTO) {

        active = reportSubscriptionDTO.getNotificationReportTypeDTO().getActiveByDefault();
        // The user's general mail address is copied once; later changes on the user object do not
        // reach this field.
        mailAddress = userProjectLinkDTO.getUserDTO().getGeneralMailAddress();

        setReportSubscriptionDTO(reportSubscriptionDTO);
        setUserProjectLinkDTO(userProjectLinkDTO);

    }

    

    public Long getReportSubscriptionRecipientId() {
        return reportSubscriptionRecipientId;
    }

    public void setReportSubscriptionRecipientId(Long reportSubscriptionRecipientId) {
        this.reportSubscriptionRecipientId = reportSubscriptionRecipientId;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }


    public NotificationReportSubscriptionDTO getReportSubscriptionDTO() {
        return reportSubscriptionDTO;
    }

    /**
     * Copies the subscription's id as it is at call time; if the subscription has no id yet, this
     * id stays null.
     */
    public void setReportSubscriptionDTO(NotificationReportSubscriptionDTO reportSubscriptionDTO) {
        this.reportSubscriptionDTO = reportSubscriptionDTO;
        if (reportSubscriptionDTO != null) {
            setReportSubscriptionId(reportSubscriptionDTO.getReportSubscriptionId());
        } else {
            setReportSubscriptionId(null);
        }
    }

    public Long getReportSubscriptionId() {
        return reportSubscriptionId;
    }

    public void setReportSubscriptionId(Long reportSubscriptionId) {
        this.reportSubscriptionId = reportSubscriptionId;
    }



    public UserProjectLinkDTO getUserProjectLinkDTO() {
        return userProjectLinkDTO;
    }

    
    /**
     * Copies the link's id the same way; passing null clears both fields.
     */
    public void setUserProjectLinkDTO(UserProjectLinkDTO userProjectLinkDTO) {
        this.userProjectLinkDTO = userProjectLinkDTO;
        if (userProjectLinkDTO != null) {
            setUserProjectLinkId(userProjectLinkDTO.getUserProjectLinkId());
        } else {
            setUserProjectLinkId(null);
        }
    }

    public Long getUserProjectLinkId() {
        return userProjectLinkId;
    }

    public void setUserProjectLinkId(Long userProjectLinkId) {
        this.userProjectLinkId = userProjectLinkId;
    }
    

}
