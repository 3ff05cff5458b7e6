/*
 * Extends a subscription recipient bean with a public reportSubscriptionId field that ties the
 * recipient to its subscription. The copy constructor fills it from the source DTO. The building
 * constructor fills it from the given subscription bean's id. The subscription DTO reads the field
 * when copying recipient DTOs, and sets it itself for recipients that arrive as plain beans.
 */
package org.evtetro.bugwerk.naggregator.project.notification.dto;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionRecipientBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;

public class NotificationReportSubscriptionRecipientDTO extends NotificationReportSubscriptionRecipientBean {

    /**
     * Public and also reachable through the accessors. It stays null after the no-argument
     * constructor until it is set.
     */
    public Long reportSubscriptionId;

    public NotificationReportSubscriptionRecipientDTO() {
    }

    public NotificationReportSubscriptionRecipientDTO(NotificationReportSubscriptionRecipientDTO notificationReportSubscriptionRecipientDTO) {
        super(notificationReportSubscriptionRecipientDTO);
        // The bean copy carries the inherited fields; the subscription id lives only in this
        // class, so it is copied separately.
        setReportSubscriptionId(notificationReportSubscriptionRecipientDTO.getReportSubscriptionId());
    }

    public NotificationReportSubscriptionRecipientDTO(NotificationReportSubscriptionBean notificationReportSubscriptionBean, UserProjectLinkBean userProjectLinkDTO, UserBean userBean) {
        // The subscription, user-project link and user go to the bean constructor, and only the
        // subscription id is kept here.
        super(notificationReportSubscriptionBean, userProjectLinkDTO, userBean);
        setReportSubscriptionId(notificationReportSubscriptionBean.getReportSubscriptionId());
    }

    public Long getReportSubscriptionRecipientId() {
        return super.getReportSubscriptionRecipientId();
    }

    public boolean getActive() {
        return super.getActive();
    }

    public String getMailAddress() {
        return super.getMailAddress();
    }

    public Long getReportSubscriptionId() {
        // Reads this class's own field, not a bean property.
        return reportSubscriptionId;
    }

    public void setReportSubscriptionId(Long reportSubscriptionId) {
        this.reportSubscriptionId = reportSubscriptionId;
    }

    public Long getUserProjectLinkId() {
        return super.getUserProjectLinkId();
    }
}
