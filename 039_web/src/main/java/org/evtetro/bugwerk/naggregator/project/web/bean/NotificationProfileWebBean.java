/*
 * Builds a display form of a notification profile from its DTO. It holds the name, the weight, a
 * localisation bundle keyed by the profile's l10n key, and one report-type bean per linked report.
 * The constructor walks the profile's report links once. In that pass it both collects the
 * report-type beans into an array and joins their labels into a comma-separated string, so the
 * array and the string list the same types in the same order. Profiles sort by weight, lowest
 * first.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.web.bean.L10NBundleWebBean;

public class NotificationProfileWebBean implements Comparable {

    /* Well-known fields */

    private String profileName;

    private String linkedReportTypesAsString; // <- comma separated labels of the linked report types
    /**
     * Sort key used by compareTo.
     */
    private Short  weight;

    /**
     * Filled in the iteration order of the DTO's link collection.
     */
    private NotificationReportTypeWebBean[]   linkedReportTypeBeanArray;

    private L10NBundleWebBean                 l10nBundleBean;

    public NotificationProfileWebBean() {
    }

    public NotificationProfileWebBean(final Locale                    locale,
                                      final NotificationProfileDTO    notificationProfileDTO)
            throws Exception {

        profileName = notificationProfileDTO.getProfileName();
        weight      = notificationProfileDTO.getWeight();

        // The bundle bean gets the caller's locale together with a key object wrapping the
        // profile's l10n key.
        l10nBundleBean = new L10NBundleWebBean(locale, new L10NKeyDTO(notificationProfileDTO.getL10nKey()));

        Collection<NotificationReportProfileLinkDTO> notificationReportProfileLinkDTOCollection =
                notificationProfileDTO.getNotificationReportLinks();

        // Every label is appended after a comma, and the single extra comma at the front is cut
        // off after the loop. Example: labels A and B give ",A,B", which is trimmed to "A,B".
        final StringBuffer linkedReportTypesStringBuffer = new StringBuffer();
        ArrayList<NotificationReportTypeWebBean> reportTypesList =
                new ArrayList<NotificationReportTypeWebBean>();
        for (Iterator<NotificationReportProfileLinkDTO> notificationReportProfileLinkDTOIterator =
                     notificationReportProfileLinkDTOCollection.iterator();
             notificationReportProfileLinkDTOIterator.hasNext();) {
            final NotificationReportProfileLinkDTO reportProfileLinkDTO =
                    notificationReportProfileLinkDTOIterator.next();

            // Each report-type bean is built with the same locale, so its label, and with it the
            // joined string, is in the caller's language.
            NotificationReportTypeWebBean reportTypeBean =
                    new NotificationReportTypeWebBean(locale, reportProfileLinkDTO.getNotificationReportTypeDTO());

            reportTypesList.add(reportTypeBean);
            linkedReportTypesStringBuffer.append(",").append(reportTypeBean.getLabel());
        }
        // An empty link collection gives a zero-length array rather than null. The buffer then
        // stays empty, so the string becomes "" instead of calling substring(1) on nothing.
        linkedReportTypeBeanArray = reportTypesList.toArray(new NotificationReportTypeWebBean[0]);
        // drop the leading comma
        linkedReportTypesAsString = linkedReportTypesStringBuffer.length() > 0
                ? linkedReportTypesStringBuffer.substring(1) : "";
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(final String profileName) {
        this.profileName = profileName;
    }

    public Short getWeight() {
        return weight;
    }

    public void setWeight(final Short weight) {
        this.weight = weight;
    }

    public NotificationReportTypeWebBean[] getLinkedReportTypeBeanArray() {
        return linkedReportTypeBeanArray;
    }

    public void setLinkedReportTypeBeanArray(final NotificationReportTypeWebBean[] linkedReportTypeBeanArray) {
        this.linkedReportTypeBeanArray = linkedReportTypeBeanArray;
    }

    public String getLinkedReportTypesAsString() {
        return linkedReportTypesAsString;
    }

    public void setLinkedReportTypesAsString(final String linkedReportTypesAsString) {
        this.linkedReportTypesAsString = linkedReportTypesAsString;
    }

    public L10NBundleWebBean getL10nBundleBean() {
        return l10nBundleBean;
    }

    public void setL10nBundleBean(final L10NBundleWebBean l10nBundleBean) {
        this.l10nBundleBean = l10nBundleBean;
    }

    /**
     * Implements the Comparable interface.
     * Two instances may be compared by weight.
     */
    @Override
    public int compareTo(Object o) {
        if (!(o instanceof NotificationProfileWebBean)) {
            return 0;
        }
        // Compares the boxed Short weights numerically, so weights 1 and 5 give a negative result
        // and the lighter profile sorts first.
        return getWeight().compareTo(((NotificationProfileWebBean) o).getWeight());
    }
}
