/*
 * Links a notification profile, by name, to one notification report type. The plain copy
 * constructor copies the id and the name and builds a new report type bean. The locale variant
 * runs the plain copy first and then replaces the report type with a localised copy. Validation
 * requires a profile name of length one or more and checks the report type when one is present.
 */
package org.evtetro.bugwerk.naggregator.project.notification.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class NotificationReportProfileLinkBean implements Serializable, IntegrityRevisableBean {

    private Long id;

    /**
     * Refers to the profile by name rather than by object reference.
     */
    private String notificationProfileName;

    private NotificationReportTypeBean notificationReportType;

    public NotificationReportProfileLinkBean() {
    }

    public NotificationReportProfileLinkBean(NotificationReportProfileLinkBean source) {
        setId(source.getId());
        setNotificationProfileName(source.getNotificationProfileName());
        // The report type is rebuilt as a new bean, so the copy does not share it with the source.
        setNotificationReportType(new NotificationReportTypeBean(source.getNotificationReportType()));
    }
    
    public NotificationReportProfileLinkBean(NotificationReportProfileLinkBean source, Locale locale) {
        // this(source) builds an unlocalised report type, which the next line replaces with a
        // localised one.
        this(source);
        setNotificationReportType(new NotificationReportTypeBean(source.getNotificationReportType(), locale));
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNotificationProfileName() {
        return notificationProfileName;
    }

    public void setNotificationProfileName(String notificationProfileName) {
        this.notificationProfileName = notificationProfileName;
    }

    public NotificationReportTypeBean getNotificationReportType() {
        return notificationReportType;
    }

    public void setNotificationReportType(NotificationReportTypeBean notificationReportType) {
        this.notificationReportType = notificationReportType;
    }

    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        checkNewEntityIntegrity();
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        // Both null and a zero-length name are rejected.
        if (getNotificationProfileName() == null || getNotificationProfileName().length() < 1) {
            throw new IntegrityCheckException("Notification report profile link: invalid notification profile name specified.");
        }
        if (getNotificationReportType() != null) {
            // The report type is optional and, when present, is checked with its existing-entity
            // rules.
            getNotificationReportType().checkExistingEntityIntegrity();
        }
    }

    public String toString() {
        return new ToStringBuilder(this).append("id", getId()).append("notificationProfileName", getNotificationProfileName()).append("notificationReportType", getNotificationReportType()).toString();
    }

}
