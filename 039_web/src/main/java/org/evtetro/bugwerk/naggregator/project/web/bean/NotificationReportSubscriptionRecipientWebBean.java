/*
 * Holds one mail recipient of a report subscription for display: its id, active flag and mail
 * address, plus a nested bean for the subscription it belongs to. Building the recipient builds
 * that subscription bean, which in turn builds a report-type bean. So constructing one recipient
 * runs the whole chain down to the report type's label lookup and cron lookup.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;

public class NotificationReportSubscriptionRecipientWebBean {
    
    private Long    reportSubscriptionRecipientId;
    private boolean active;
    private String  mailAddress;
    
    private NotificationReportSubscriptionWebBean notificationReportSubscriptionBean;
    
    public NotificationReportSubscriptionRecipientWebBean() {
    }
    
    /**
     * Declares NonrecoverableCommandException because the nested subscription bean's constructor
     * can throw it. Although the recipient fields are assigned first, such a failure leaves no
     * object for the caller.
     */
    public NotificationReportSubscriptionRecipientWebBean( final Locale                                     locale,
                                                           final NotificationReportSubscriptionRecipientDTO notificationReportSubscriptionRecipientDTO ) 
    throws NonrecoverableCommandException {
        reportSubscriptionRecipientId = notificationReportSubscriptionRecipientDTO.getReportSubscriptionRecipientId();
        active                        = notificationReportSubscriptionRecipientDTO.getActive();
        mailAddress                   = notificationReportSubscriptionRecipientDTO.getMailAddress();
        // The locale is passed down unchanged; only the nested beans use it, not this class's own
        // fields.
        notificationReportSubscriptionBean = new NotificationReportSubscriptionWebBean( locale, 
                                                                                        notificationReportSubscriptionRecipientDTO.getReportSubscriptionDTO() );
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public void setMailAddress(final String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public NotificationReportSubscriptionWebBean getNotificationReportSubscriptionBean() {
        return notificationReportSubscriptionBean;
    }

    public void setNotificationReportSubscriptionBean(final NotificationReportSubscriptionWebBean notificationReportSubscriptionBean) {
        this.notificationReportSubscriptionBean = notificationReportSubscriptionBean;
    }

    public Long getReportSubscriptionRecipientId() {
        return reportSubscriptionRecipientId;
    }

    public void setReportSubscriptionRecipientId(final Long reportSubscriptionRecipientId) {
        this.reportSubscriptionRecipientId = reportSubscriptionRecipientId;
    }
}
