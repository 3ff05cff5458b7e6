package org.evtetro.bugwerk.naggregator.web.bean.notification;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Display bean for one mail recipient of a report subscription. It carries the recipient's id,
 * address and active flag.
 */
public class NotificationReportSubscriptionRecipientWebBean {

    /**
     * The primary key of this DTO
     */
    private Long reportSubscriptionRecipientId;

    /**
     * Whether this NotificationReportSubscriptionRecipient is active
     */
    private boolean active;

    /**
     * The mail address of this NotificationReportSubscriptionRecipient
     */
    private String mailAddress;

    /**
     * The associated NotificationReportSubscriptionBean
     */
    private NotificationReportSubscriptionWebBean notificationReportSubscriptionBean;

    /**
     * Constructor
     */
    public NotificationReportSubscriptionRecipientWebBean() {
        // Intentionally left blank
    }


    /**
     * Constructor
     * @param locale The requested locale
     * @param notificationReportSubscriptionRecipientDTO The NotificationReportSubscriptionRecipientDTO this DTO is based on
     */
    public NotificationReportSubscriptionRecipientWebBean(Locale locale,
                                                       NotificationReportSubscriptionRecipientDTO notificationReportSubscriptionRecipientDTO)
            throws UnexpectedCommandExecutionException {
        // The constructor copies only id, active flag and mail address.
        // notificationReportSubscriptionBean stays null until its setter is called.
        this.reportSubscriptionRecipientId = notificationReportSubscriptionRecipientDTO.getReportSubscriptionRecipientId();
        this.active = notificationReportSubscriptionRecipientDTO.getActive();
        this.mailAddress = notificationReportSubscriptionRecipientDTO.getMailAddress();
    }

    /**
     * Whether this NotificationReportSubscriptionRecipient is active
     * @return Whether this NotificationReportSubscriptionRecipient is active
     */
    public boolean isActive() {
        return active;
    }

    /**
     * Whether this NotificationReportSubscriptionRecipient is active
     * @param active Whether this NotificationReportSubscriptionRecipient is active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * The mail address of this NotificationReportSubscriptionRecipient
     * @return The mail address of this NotificationReportSubscriptionRecipient
     */
    public String getMailAddress() {
        return mailAddress;
    }

    /**
     * The mail address of this NotificationReportSubscriptionRecipient
     * @param mailAddress The mail address of this NotificationReportSubscriptionRecipient
     */
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * The associated NotificationReportSubscriptionBean
     * @return The associated NotificationReportSubscriptionBean
     */
    public NotificationReportSubscriptionWebBean getNotificationReportSubscriptionBean() {
        // Null unless setNotificationReportSubscriptionBean was called, because no constructor
        // fills it.
        return notificationReportSubscriptionBean;
    }

    /**
     * The associated NotificationReportSubscriptionBean
     * @param notificationReportSubscriptionBean The associated NotificationReportSubscriptionBean
     */
    public void setNotificationReportSubscriptionBean(NotificationReportSubscriptionWebBean notificationReportSubscriptionBean) {
        // Links this recipient to its subscription bean. The subscription bean keeps no reference
        // back to its recipients.
        this.notificationReportSubscriptionBean = notificationReportSubscriptionBean;
    }

    /**
     * The primary key of this DTO
     * @return The primary key of this DTO
     */
    public Long getReportSubscriptionRecipientId() {
        return reportSubscriptionRecipientId;
    }

    /**
     * The primary key of this DTO
     * @param reportSubscriptionRecipientId The primary key of this DTO
     */
    public void setReportSubscriptionRecipientId(Long reportSubscriptionRecipientId) {
        this.reportSubscriptionRecipientId = reportSubscriptionRecipientId;
    }

}
