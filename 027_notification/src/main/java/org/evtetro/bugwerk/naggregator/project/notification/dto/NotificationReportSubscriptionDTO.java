/*
 * Wraps a report subscription bean and keeps its recipients in a set of recipient DTOs, each
 * carrying the id of its subscription. The copy constructor turns the source report type and every
 * source recipient into DTOs. It then loads the recipients through setSubscriptionRecipients, and
 * the array getter reads them back as a copy. getSubscribedMailAddresses and
 * getActiveRecipientsCount both walk that array and use only active recipients.
 */
package org.evtetro.bugwerk.naggregator.project.notification.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionRecipientBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;

public class NotificationReportSubscriptionDTO extends NotificationReportSubscriptionBean {

    /**
     * Holds the recipients. setSubscriptionRecipientSet may replace it, even with null, and the
     * array getter turns null into an empty array.
     */
    private Set subscriptionRecipientSet = new HashSet();

    public NotificationReportSubscriptionDTO() {
    }
    
    public NotificationReportSubscriptionDTO(NotificationReportSubscriptionBean notificationReportSubscriptionBean) {
        super(notificationReportSubscriptionBean);
        // Replaces the copied report type with a DTO copy of the source's type.
        setNotificationReportType(new NotificationReportTypeDTO(notificationReportSubscriptionBean.getNotificationReportType()));

        List notificationReportSubscriptionRecipientDTOList = new ArrayList();
        for (Iterator it = Arrays.asList(notificationReportSubscriptionBean.getSubscriptionRecipients()).iterator(); it.hasNext();) {
            // Each source recipient may be a plain recipient bean or a recipient DTO.
            NotificationReportSubscriptionRecipientBean notificationReportSubscriptionRecipientBean = (NotificationReportSubscriptionRecipientBean) it.next();
            if (notificationReportSubscriptionRecipientBean instanceof NotificationReportSubscriptionRecipientDTO) {
                // A recipient that is already a DTO is copied with its own subscription id, even
                // if that id differs from this subscription's.
                notificationReportSubscriptionRecipientDTOList.add(new NotificationReportSubscriptionRecipientDTO((NotificationReportSubscriptionRecipientDTO) notificationReportSubscriptionRecipientBean));
            } else {
                // A plain bean carries no subscription id, so it takes the id of this subscription.
                NotificationReportSubscriptionRecipientDTO notificationReportSubscriptionRecipientDTO = new NotificationReportSubscriptionRecipientDTO();
                notificationReportSubscriptionRecipientDTO.setReportSubscriptionRecipientId(notificationReportSubscriptionRecipientBean.getReportSubscriptionRecipientId());
                notificationReportSubscriptionRecipientDTO.setUserProjectLinkId(notificationReportSubscriptionRecipientBean.getUserProjectLinkId());
                notificationReportSubscriptionRecipientDTO.setActive(notificationReportSubscriptionRecipientBean.getActive());
                notificationReportSubscriptionRecipientDTO.setMailAddress(notificationReportSubscriptionRecipientBean.getMailAddress());
                // Example: a plain recipient copied into subscription 7 gets reportSubscriptionId
                // 7.
                notificationReportSubscriptionRecipientDTO.setReportSubscriptionId(notificationReportSubscriptionBean.getReportSubscriptionId());
                notificationReportSubscriptionRecipientDTOList.add(notificationReportSubscriptionRecipientDTO);
            }
        }
        // Replaces the recipient set's contents with the converted DTOs.
        setSubscriptionRecipients((NotificationReportSubscriptionRecipientDTO[]) notificationReportSubscriptionRecipientDTOList.toArray(new NotificationReportSubscriptionRecipientDTO[] {}));
    }

    public NotificationReportSubscriptionDTO(ProjectBean projectBean, NotificationReportTypeDTO notificationReportTypeDTO) {
        super(projectBean, notificationReportTypeDTO);
        // Stores the report type as a further DTO copy of the one given.
        setNotificationReportType(new NotificationReportTypeDTO(notificationReportTypeDTO));
    }

    public Long getReportSubscriptionId() {
        return super.getReportSubscriptionId();
    }

    public Date getLastRunDate() {
        return super.getLastRunDate();
    }

    public Long getProjectId() {
        return super.getProjectId();
    }

    public boolean getActive() {
        return super.getActive();
    }

    public boolean getAvailable() {
        return super.getAvailable();
    }

    public NotificationReportTypeBean getNotificationReportType() {
        return super.getNotificationReportType();
    }
    
    public Set getSubscriptionRecipientSet() {
        return subscriptionRecipientSet;
    }

    public void setSubscriptionRecipientSet(Set subscriptionRecipientSet) {
        // Stores the given set itself, without copying or checking it. It must hold only recipient
        // DTOs, because the array getter copies into a recipient DTO array.
        this.subscriptionRecipientSet = subscriptionRecipientSet;
    }

    public NotificationReportSubscriptionRecipientBean[] getSubscriptionRecipients() {
        // Builds a new recipient DTO array from the set on each call, so callers can cast elements
        // to the DTO type. A null set gives an empty array.
        return subscriptionRecipientSet == null ? new NotificationReportSubscriptionRecipientDTO[] {} : (NotificationReportSubscriptionRecipientDTO[]) subscriptionRecipientSet.toArray(new NotificationReportSubscriptionRecipientDTO[] {});
    }

    public void setSubscriptionRecipients(NotificationReportSubscriptionRecipientBean[] subscriptionRecipients) {
        if (subscriptionRecipientSet == null) {
            // The bean's copy constructor calls this before the field above is initialised.
            subscriptionRecipientSet = new HashSet();
        }
        // Refills the current set in place, so a set passed earlier to setSubscriptionRecipientSet
        // changes as well.
        subscriptionRecipientSet.clear();
        // The array must be non-null, and its elements must be recipient DTOs for the array getter
        // and the two active-recipient methods to work.
        subscriptionRecipientSet.addAll(Arrays.asList(subscriptionRecipients));

    }

    /**
     * Collects the mail addresses of active recipients only, in the array getter's order. Example:
     * two active recipients and one inactive give a two-element array. An active recipient with a
     * null address adds null.
     */
    public String[] getSubscribedMailAddresses() {
        List mailAddressList = new ArrayList();
        for(Iterator it = Arrays.asList(getSubscriptionRecipients()).iterator(); it.hasNext(); ) {
            NotificationReportSubscriptionRecipientDTO recipient = (NotificationReportSubscriptionRecipientDTO) it.next();
            if(recipient.getActive()) {
                mailAddressList.add(recipient.getMailAddress());
            }
        }
        return (String[]) mailAddressList.toArray(new String[] {});
    }

    /**
     * Counts the same active recipients that getSubscribedMailAddresses collects, so the two agree
     * in size for an unchanged set.
     */
    public int getActiveRecipientsCount() {
        int activeRecipentsCount = 0;
        for (Iterator it = Arrays.asList(getSubscriptionRecipients()).iterator(); it.hasNext();) {
            NotificationReportSubscriptionRecipientDTO notificationReportSubscriptionRecipientDTO = (NotificationReportSubscriptionRecipientDTO) it.next();
            if (notificationReportSubscriptionRecipientDTO.getActive()) {
                activeRecipentsCount++;
            }
        }
        return activeRecipentsCount;
    }
}
