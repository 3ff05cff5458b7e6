package org.evtetro.bugwerk.naggregator.web.bean.notification;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;

/**
 * Holds the report types and notification profiles offered for selection. Each array is built from
 * its DTOs and then sorted by the element's natural order.
 */
public class NotificationConstantsWebBean {

    /**
     * All available notification report types
     */
    private NotificationReportTypeWebBean[] notificationReportTypeBeanArray;

    /**
     * All available notification profiles
     */
    private NotificationProfileWebBean[] notificationProfileBeanArray;

    /**
     * Default constructor
     */
    public NotificationConstantsWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The applied L10N locale
     * @param notificationReportTypeDTOs The notification report types of this bean
     * @param notificationProfileDTOs The notification profiles of this bean
     */
    public NotificationConstantsWebBean(Locale locale,
                                     NotificationReportTypeDTO[] notificationReportTypeDTOs,
                                     NotificationProfileDTO[] notificationProfileDTOs)
            throws Exception {

        // Filling the available notification report types
        ArrayList list = new ArrayList();
        // A null DTO array throws NullPointerException here. An empty one gives an empty but
        // non-null bean array.
        Iterator iterator = Arrays.asList(notificationReportTypeDTOs).iterator();
        while(iterator.hasNext()) {
            NotificationReportTypeDTO dto = (NotificationReportTypeDTO)iterator.next();
            list.add(new NotificationReportTypeWebBean(locale, dto));
        }
        this.notificationReportTypeBeanArray = (NotificationReportTypeWebBean[])list.toArray(new NotificationReportTypeWebBean[0]);
        // Sorts by localized label through NotificationReportTypeWebBean.compareTo. Every label
        // must be non-null for the collator.
        Arrays.sort(notificationReportTypeBeanArray);

        // Filling the available notification profiles
        list = new ArrayList();
        iterator = Arrays.asList(notificationProfileDTOs).iterator();
        while(iterator.hasNext()) {
            NotificationProfileDTO dto = (NotificationProfileDTO)iterator.next();
            list.add(new NotificationProfileWebBean(locale, dto));
        }
        this.notificationProfileBeanArray = (NotificationProfileWebBean[])list.toArray(new NotificationProfileWebBean[0]);
        // Sorts ascending by weight through NotificationProfileWebBean.compareTo. A profile with a
        // null weight makes the sort throw NullPointerException.
        Arrays.sort(notificationProfileBeanArray);

    }

    /**
     * All available notification report types
     * @return All available notification report types
     */
    public NotificationReportTypeWebBean[] getNotificationReportTypeBeanArray() {
        return notificationReportTypeBeanArray;
    }

    /**
     * All available notification report types
     * @param notificationReportTypeBeanArray All available notification report types
     */
    public void setNotificationReportTypeBeanArray(NotificationReportTypeWebBean[] notificationReportTypeBeanArray) {
        this.notificationReportTypeBeanArray = notificationReportTypeBeanArray;
    }

    /**
     * All available notification profiles
     * @return All available notification profiles
     */
    public NotificationProfileWebBean[] getNotificationProfileBeanArray() {
        return notificationProfileBeanArray;
    }

    /**
     * All available notification profiles
     * @param notificationProfileBeanArray All available notification profiles
     */
    public void setNotificationProfileBeanArray(NotificationProfileWebBean[] notificationProfileBeanArray) {
        this.notificationProfileBeanArray = notificationProfileBeanArray;
    }

}
