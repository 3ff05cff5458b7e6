/*
 * Wraps a notification profile bean and keeps its report links in a set, turning each source link
 * into a link DTO. The link array and the link set are two views of one set. The array setter
 * refills the set in place. The set setter installs the given set and refills it from itself. The
 * array getter copies the set out each time. The copy constructor builds link DTOs and loads them
 * through the array setter.
 */
package org.evtetro.bugwerk.naggregator.project.notification.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationProfileBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportProfileLinkBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;

public class NotificationProfileDTO extends NotificationProfileBean {

    /**
     * Backs both link accessors. It starts empty so the array setter can clear it. Links that
     * compare equal are held once.
     */
    private Set notificationReportLinkSet = new HashSet();

    public NotificationProfileDTO(NotificationProfileBean notificationProfileBean) {
        super(notificationProfileBean);
        List notificationReportLinkDTOList = new ArrayList();
        // Each source link becomes a link DTO, which also wraps its report type in a report type
        // DTO. An empty source array leaves the set empty.
        for (Iterator it = Arrays.asList(notificationProfileBean.getNotificationReportLinks()).iterator(); it.hasNext();) {
            NotificationReportProfileLinkBean notificationReportProfileLinkDTO = (NotificationReportProfileLinkBean) it.next();
            notificationReportLinkDTOList.add(new NotificationReportProfileLinkDTO(notificationReportProfileLinkDTO));
        }
        // Replaces whatever the set holds with the converted links.
        setNotificationReportLinks((NotificationReportProfileLinkDTO[]) notificationReportLinkDTOList.toArray(new NotificationReportProfileLinkDTO[] {}));
    }

    public NotificationProfileDTO() {
    }

    public String getProfileName() {
        return super.getProfileName();
    }

    public Short getWeight() {
        return super.getWeight();
    }

    public Set getNotificationReportLinkSet() {
        return notificationReportLinkSet;
    }

    public void setNotificationReportLinkSet(Set notificationReportLinkSet) {
        // The caller's set is stored itself, not copied, so later changes to it show through both
        // accessors. A null set is stored as is, and the array getter then returns an empty array.
        this.notificationReportLinkSet = notificationReportLinkSet;
        if (notificationReportLinkSet != null) {
            // The array is built before setNotificationReportLinks clears this same set, so the
            // elements survive the clear and are added back.
            setNotificationReportLinks((NotificationReportProfileLinkBean[]) notificationReportLinkSet.toArray(new NotificationReportProfileLinkBean[] {}));
        }
    }

    public NotificationReportProfileLinkBean[] getNotificationReportLinks() {
        // Builds a new array from the set on each call, in the set's iteration order.
        return notificationReportLinkSet == null ? new NotificationReportProfileLinkBean[] {} : (NotificationReportProfileLinkBean[]) notificationReportLinkSet.toArray(new NotificationReportProfileLinkBean[] {});
    }

    public void setNotificationReportLinks(NotificationReportProfileLinkBean[] notificationReportProfileLinks) {
        // Needs a non-null set and a non-null array. After setNotificationReportLinkSet(null), or
        // when given a null array, this throws NullPointerException.
        notificationReportLinkSet.clear();
        notificationReportLinkSet.addAll(Arrays.asList(notificationReportProfileLinks));
    }

    public L10NKeyBean getL10NKey() {
        return super.getL10NKey();
    }
}
