/*
 * Holds one user's entry under a report subscription: a user-project link id, an active flag and a
 * mail address. It is built either as a field-by-field copy or from a subscription, a user-project
 * link and a user. In the second case the active flag comes from the subscription's report type
 * default and the address from the user's general mail address. Validation requires the link id,
 * and the existing-entity check also requires the recipient id.
 */
package org.evtetro.bugwerk.naggregator.project.notification.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class NotificationReportSubscriptionRecipientBean implements Serializable, IntegrityRevisableBean
{

    private Long reportSubscriptionRecipientId;

    /**
     * This id is what NotificationReportSubscriptionBean uses to detect duplicate recipients.
     */
    private Long userProjectLinkId;

    /**
     * Only recipients with this flag set are counted and mailed by the subscription.
     */
    private boolean active;

    private String mailAddress;


    public NotificationReportSubscriptionRecipientBean()
    {
    }

    public NotificationReportSubscriptionRecipientBean(NotificationReportSubscriptionRecipientBean source)
    {
        setReportSubscriptionRecipientId(source.getReportSubscriptionRecipientId());
        setUserProjectLinkId(source.getUserProjectLinkId());
        setActive(source.getActive());
        setMailAddress(source.getMailAddress());
    }

    /**
     * The subscription must already have a report type. This constructor does not add the
     * recipient to the subscription's array, and the recipient id stays null.
     */
    public NotificationReportSubscriptionRecipientBean(NotificationReportSubscriptionBean reportSubscription,
            UserProjectLinkBean userProjectLinkDTO,
            UserBean userBean)
    {
        active = reportSubscription.getNotificationReportType().getActiveByDefault();
        // The address is read once, at construction.
        mailAddress = userBean.getGeneralMailAddress();
        setUserProjectLinkId(userProjectLinkDTO.getUserProjectLinkId());
    }

    public Long getReportSubscriptionRecipientId()
    {
        return reportSubscriptionRecipientId;
    }

    public void setReportSubscriptionRecipientId(Long reportSubscriptionRecipientId)
    {
        this.reportSubscriptionRecipientId = reportSubscriptionRecipientId;
    }

    public boolean getActive()
    {
        return active;
    }

    public void setActive(boolean enabled)
    {
        this.active = enabled;
    }

    public String getMailAddress()
    {
        return mailAddress;
    }

    public void setMailAddress(String mailAddress)
    {
        this.mailAddress = mailAddress;
    }

    public Long getUserProjectLinkId()
    {
        return userProjectLinkId;
    }

    public void setUserProjectLinkId(Long userProjectLinkId)
    {
        this.userProjectLinkId = userProjectLinkId;
    }

    public void checkExistingEntityIntegrity() throws IntegrityCheckException
    {
        // The link id is checked before the recipient id, so a recipient missing both reports the
        // link id first.
        checkNewEntityIntegrity();
        if (getReportSubscriptionRecipientId() == null)
        {
            throw new IntegrityCheckException("Notification subscription recipient: no recipient id specified.");
        }
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException
    {
        if (getUserProjectLinkId() == null)
        {
            throw new IntegrityCheckException("Notification subscription recipient: no user project link id.");
        }
    }

    public String toString()
    {
        return new ToStringBuilder(this).append("reportSubscriptionRecipientId", getReportSubscriptionRecipientId()).append("mailAddress", getMailAddress()).append("active", getActive()).append("userProjectLinkId", getUserProjectLinkId()).toString();
    }
}
