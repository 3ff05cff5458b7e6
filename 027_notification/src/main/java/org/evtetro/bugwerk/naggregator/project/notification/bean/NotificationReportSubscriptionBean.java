/*
 * Subscribes a project to one notification report type and holds the last run date, the active and
 * available flags, and the recipients. A subscription is either built for a project and a type,
 * taking its active flag from the type's default, or copied through duplicate. The copy makes its
 * own Date, a new report type that is localised when a locale is given, and new recipient beans
 * that are never localised. getSubscribedMailAddresses and getActiveRecipientsCount both consider
 * only active recipients. Validation checks the project id, the report type, each recipient and
 * that no user-project link id repeats; the existing-entity check also requires a subscription id.
 */
package org.evtetro.bugwerk.naggregator.project.notification.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class NotificationReportSubscriptionBean implements Serializable, IntegrityRevisableBean {

    /**
     * Null until set; checkExistingEntityIntegrity rejects a subscription without it.
     */
    private Long reportSubscriptionId;
    
    private Long projectId;
    
    private Date lastRunDate;

    private boolean active;
    
    private boolean available;
    
    private NotificationReportTypeBean notificationReportType;

    /**
     * Starts as an empty array so that the recipient loops work on a fresh bean; the setter can
     * replace it.
     */
    private NotificationReportSubscriptionRecipientBean[] subscriptionRecipients = new NotificationReportSubscriptionRecipientBean[0];

    public NotificationReportSubscriptionBean() {
    }

    public NotificationReportSubscriptionBean(NotificationReportSubscriptionBean source) {
        duplicate(source, null);
    }

    public NotificationReportSubscriptionBean(NotificationReportSubscriptionBean source, Locale locale) {
        duplicate(source, locale);
    }

    /**
     * Both arguments must be non-null. available starts true, there are no recipients, and the id
     * and last run date stay null.
     */
    public NotificationReportSubscriptionBean(ProjectBean projectBean, NotificationReportTypeBean notificationReportType) {
        setProjectId(projectBean.getProjectId());
        setNotificationReportType(notificationReportType);
        active = notificationReportType.getActiveByDefault();
        available = true;
    }

    private void duplicate(NotificationReportSubscriptionBean source, Locale locale) {
        setProjectId(source.getProjectId());
        setReportSubscriptionId(source.getReportSubscriptionId());
        // A new Date is built from the milliseconds, so later changes to the source's date do not
        // reach the copy; a null date stays null.
        setLastRunDate(source.getLastRunDate() != null ? new Date(source.getLastRunDate().getTime()) : null);
        setActive(source.getActive());
        setAvailable(source.getAvailable());
        if (locale != null) {
            setNotificationReportType(new NotificationReportTypeBean(source.getNotificationReportType(), locale));
        } else {
            setNotificationReportType(new NotificationReportTypeBean(source.getNotificationReportType()));            
        }
        ArrayList list = new ArrayList();
        NotificationReportSubscriptionRecipientBean sRecipient;
        // Recipients are copied with the plain constructor whatever the locale.
        for (Iterator i = Arrays.asList(source.getSubscriptionRecipients()).iterator(); i.hasNext();) {
            sRecipient = (NotificationReportSubscriptionRecipientBean) i.next();
            list.add(new NotificationReportSubscriptionRecipientBean(sRecipient));
        }
        setSubscriptionRecipients((NotificationReportSubscriptionRecipientBean[]) list.toArray(new NotificationReportSubscriptionRecipientBean[0]));
    }

    public Long getReportSubscriptionId() {
        return reportSubscriptionId;
    }

    public void setReportSubscriptionId(Long reportSubscriptionId) {
        this.reportSubscriptionId = reportSubscriptionId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Date getLastRunDate() {
        return lastRunDate;
    }

    public void setLastRunDate(Date lastRun) {
        this.lastRunDate = lastRun;
    }

    public NotificationReportTypeBean getNotificationReportType() {
        return notificationReportType;
    }

    public void setNotificationReportType(NotificationReportTypeBean type) {
        this.notificationReportType = type;
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean enabled) {
        this.active = enabled;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public NotificationReportSubscriptionRecipientBean[] getSubscriptionRecipients() {
        return subscriptionRecipients;
    }

    public void setSubscriptionRecipients(NotificationReportSubscriptionRecipientBean[] recipients) {
        this.subscriptionRecipients = recipients;
    }

    /**
     * Keeps the recipient order and skips inactive recipients; for example, three recipients with
     * the second inactive give two addresses. An active recipient with a null address adds a null
     * entry.
     */
    public String[] getSubscribedMailAddresses() {
        ArrayList mailAddresses = new ArrayList();
        NotificationReportSubscriptionRecipientBean recipient;
        for (Iterator i = Arrays.asList(getSubscriptionRecipients()).iterator(); i.hasNext();) {
            recipient = (NotificationReportSubscriptionRecipientBean) i.next();
            if (recipient.getActive()) {
                mailAddresses.add(recipient.getMailAddress());
            }
        }
        return (String[]) mailAddresses.toArray(new String[0]);
    }

    /**
     * Returns the number of subscription recipients who will receive the e-mail notification.
     * @return the number of subscription recipients who will receive the e-mail notification
     */
    public int getActiveRecipientsCount() {
        // Uses the same active filter as getSubscribedMailAddresses, so the count equals the
        // length of that array.
        int activeRecipientsCount = 0;

        NotificationReportSubscriptionRecipientBean recipient;
        for (Iterator i = Arrays.asList(getSubscriptionRecipients()).iterator(); i.hasNext();) {
            recipient = (NotificationReportSubscriptionRecipientBean) i.next();
            if (recipient.getActive()) {
                activeRecipientsCount++;
            }
        }

        return activeRecipientsCount;
    }

    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        // The new-entity rules run first, so a missing project id is reported before a missing
        // subscription id.
        checkNewEntityIntegrity();
        if (getReportSubscriptionId() == null) {
            throw new IntegrityCheckException("Notification subscription: no subscription id specified.");
        }
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        if (getProjectId() == null) {
            throw new IntegrityCheckException("Notification subscription: no project id specified.");
        }
        if (getNotificationReportType() == null) {
            throw new IntegrityCheckException("Notification subscription: no report type specified.");
        }
        // The report type is checked with its new-entity rules.
        getNotificationReportType().checkNewEntityIntegrity();
        
        NotificationReportSubscriptionRecipientBean recipient;
        // The map is keyed by user-project link id and detects duplicates. Each recipient is
        // validated before the lookup, which ensures its key is non-null. For example, the ids 5,
        // 7, 5 fail at the third recipient.
        HashMap map = new HashMap();
        for (Iterator i = Arrays.asList(getSubscriptionRecipients()).iterator(); i.hasNext();) {
            recipient = (NotificationReportSubscriptionRecipientBean) i.next();
            recipient.checkNewEntityIntegrity();
            if (map.containsKey(recipient.getUserProjectLinkId())) {
                throw new IntegrityCheckException("Notification subscription: same user has multiple subscriptions to the same report.");
            }
            map.put(recipient.getUserProjectLinkId(), recipient);
        }
    }

    public String toString() {
        return new ToStringBuilder(this).append("reportSubscriptionId", getReportSubscriptionId()).append("projectId", getProjectId()).append("lastRunDate", getLastRunDate()).append("active", getActive()).append("available", getAvailable()).append("notificationReportType", getNotificationReportType()).append("subscriptionRecipients", getSubscriptionRecipients()).toString();
    }
}
