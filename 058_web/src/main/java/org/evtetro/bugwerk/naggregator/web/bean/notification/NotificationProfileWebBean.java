package org.evtetro.bugwerk.naggregator.web.bean.notification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationProfileBean;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NBundleWebBean;

/**
 * Display bean for a notification profile and the report types linked to it. Its natural order is
 * ascending weight.
 */
public class NotificationProfileWebBean implements Comparable {

    /**
     * The name of the notification profile
     */
    private String profileName;

    /**
     * List of all linked notification report types as a comma separated string
     */
    private String linkedReportTypesAsString;

    /**
     * The weight of the notification profile
     */
    private Short weight;

    /**
     * List of all linked notification report types
     */
    private NotificationReportTypeWebBean[] linkedReportTypeBeanArray;

    /**
     * The L10N bundle of this bean
     */
    private L10NBundleWebBean l10nBundleBean;

    /**
     * Default constructor
     */
    public NotificationProfileWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The requested Locale
     * @param notificationProfileDTO The NotificationProfileDTO this DTO is based on
     */
    public NotificationProfileWebBean(Locale locale, NotificationProfileBean notificationProfileDTO)
            throws UnexpectedCommandExecutionException {


        this.profileName = notificationProfileDTO.getProfileName();
        // Boxed Short copied as is. Sorting and compareTo need it non-null.
        this.weight = notificationProfileDTO.getWeight();

        // Filling L10N
        this.l10nBundleBean = new L10NBundleWebBean(locale, notificationProfileDTO.getL10NKey());

        // Filling the list of notification reports types
        StringBuffer sb = new StringBuffer();
        ArrayList list = new ArrayList();
        // getNotificationReportLinks() must not be null, or Arrays.asList throws. Each link builds
        // a NotificationReportTypeWebBean, which does its own localization and EJB cron-tab
        // lookup, so the cost grows with the number of links.
        Iterator iterator = Arrays.asList(notificationProfileDTO.getNotificationReportLinks()).iterator();
        NotificationReportTypeWebBean linkedReportTypeBean;
        while(iterator.hasNext()) {
            linkedReportTypeBean = new NotificationReportTypeWebBean(locale,
                    ((NotificationReportProfileLinkDTO)iterator.next()).getNotificationReportType());
            list.add(linkedReportTypeBean);
            // Every label is prefixed with a comma and the first comma is stripped below. For
            // example, labels "A" and "B" build ",A,B", which becomes "A,B". Commas inside labels
            // are not escaped.
            sb.append(",").append(linkedReportTypeBean.getLabel());
        }
        // Linked types keep the order of the links, because this array is not sorted.
        linkedReportTypeBeanArray = (NotificationReportTypeWebBean[])list.toArray(new NotificationReportTypeWebBean[0]);
        // Strip the leading comma, if any report type was appended
        linkedReportTypesAsString = sb.length() > 0 ? sb.substring(1) : "";
    }

    /**
     * The name of the notification profile
     * @return The name of the notification profile
     */
    public String getProfileName() {
        return profileName;
    }

    /**
     * The name of the notification profile
     * @param profileName The name of the notification profile
     */
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    /**
     * The weight of the notification profile
     * @return The weight of the notification profile
     */
    public Short getWeight() {
        return weight;
    }

    /**
     * The weight of the notification profile
     * @param weight The weight of the notification profile
     */
    public void setWeight(Short weight) {
        this.weight = weight;
    }

    /**
     * All linked notification report types
     * @return All linked notification report types
     */
    public NotificationReportTypeWebBean[] getLinkedReportTypeBeanArray() {
        return linkedReportTypeBeanArray;
    }

    /**
     * All linked notification report types
     * @param linkedReportTypeBeanArray All linked notification report types
     */
    public void setLinkedReportTypeBeanArray(NotificationReportTypeWebBean[] linkedReportTypeBeanArray) {
        this.linkedReportTypeBeanArray = linkedReportTypeBeanArray;
    }

    /**
     * All linked notification report types as a comma separated string
     * @return All linked notification report types as a comma separated string
     */
    public String getLinkedReportTypesAsString() {
        return linkedReportTypesAsString;
    }

    /**
     * All linked notification report types as a comma separated string
     * @param linkedReportTypesAsString All linked notification report types as a comma separated string
     */
    public void setLinkedReportTypesAsString(String linkedReportTypesAsString) {
        this.linkedReportTypesAsString = linkedReportTypesAsString;
    }

    /**
     * The L10N bundle of this bean
     * @return The L10N bundle of this bean
     */
    public L10NBundleWebBean getL10nBundleBean() {
        return l10nBundleBean;
    }

    /**
     * The L10N bundle of this bean
     * @param bundleBean The L10N bundle of this bean
     */
    public void setL10nBundleBean(L10NBundleWebBean bundleBean) {
        this.l10nBundleBean = bundleBean;
    }

    /**
     * @see Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object object) {
        // Objects of any other type compare as equal instead of raising ClassCastException.
        if(!(object instanceof NotificationProfileWebBean)) {
            return 0;
        }
        // Ascending by weight, for example 1 before 3. A null weight on either side throws
        // NullPointerException.
        return this.getWeight().compareTo(((NotificationProfileWebBean)object).getWeight());
    }

}
