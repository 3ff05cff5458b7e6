/*
 * Describes one kind of notification report by its type code, localization key, scheduler JNDI
 * name and default activation flag, and can carry an L10N with a localized label and description
 * built from the key. Identity rests only on the report type string, so equals and hashCode ignore
 * every other field. The integrity checks require a non-empty type and a non-empty key, and the
 * existing-entity check applies exactly the same rules as the new-entity one.
 */
package org.evtetro.bugwerk.naggregator.project.notification.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class NotificationReportTypeBean implements Serializable, IntegrityRevisableBean, Locatable {
    /**
     * Report type codes that notificationReportType values are compared against.
     */
    public static final String DAILY_NEW_ITEMS_REPORT = "dailySummary";
    public static final String DAILY_QUOTA_WARN_REPORT = "dailyQuotaCheck";
    
    private String notificationReportType;
    private String l10NKey;
    private String schedulerJndiName;
    private boolean activeByDefault;
    
    /**
     * Localized texts, filled only by propagateLocale or setL10N; the copy constructor does not
     * carry them over.
     */
    private L10N l10N;
    
    /**
     * Copies type, key, scheduler name and default flag; l10N stays null.
     */
    public NotificationReportTypeBean(NotificationReportTypeBean template) {
        setNotificationReportType(template.getNotificationReportType());
        setL10NKey(template.getL10NKey());
        setSchedulerJndiName(template.getSchedulerJndiName());
        setActiveByDefault(template.getActiveByDefault());
    }
    
    public NotificationReportTypeBean(NotificationReportTypeBean template, Locale locale) {
        // Copying must come first, since propagateLocale reads the key that was just copied.
        this(template);
        propagateLocale(locale);
    }
        
    public NotificationReportTypeBean() {
    }
    
    /**
     * Must not be null.
     */
    public String getNotificationReportType() {
        return notificationReportType;
    }
    
    public void setNotificationReportType(String notificationReportType) {
        this.notificationReportType = notificationReportType;
    }
    
    /**
     * Default false.
     */
    public boolean getActiveByDefault() {
        return activeByDefault;
    }
    
    public void setActiveByDefault(boolean activeByDefault) {
        this.activeByDefault = activeByDefault;
    }
    
    /**
     * Must not be null.
     */
    public String getL10NKey() {
        return l10NKey;
    }
    
    public void setL10NKey(String l10nKey) {
        this.l10NKey = l10nKey;
    }

    public String getSchedulerJndiName() {
        return schedulerJndiName;
    }

    public void setSchedulerJndiName(String schedulerJndiName) {
        this.schedulerJndiName = schedulerJndiName;
    }

    public void setL10N(L10N l10N) {
        this.l10N = l10N;
    }

    public L10N getL10N() {
        return l10N;
    }
    
    public void propagateLocale(Locale locale) {
        // Looks up the key with the suffixes _label and _description in the notification texts,
        // using only the locale's language code, so en_US and en_GB give the same texts.
        setL10N(new L10N(locale.getLanguage(),
                         StaticLocalizer.localise("notification", getL10NKey(), locale.getLanguage(), "_label"),
                         StaticLocalizer.localise("notification", getL10NKey(), locale.getLanguage(), "_description")));
    }

    /**
     * Two report type instances are considered equal when they
     * share the same notification report type.
     */
    public boolean equals(Object other) {
        return other instanceof NotificationReportTypeBean
            && ((NotificationReportTypeBean)other).getNotificationReportType().equals(
                        getNotificationReportType());
    }
    
    public int hashCode() {
        // A null type hashes to 0, so hashCode works even before the type is set.
        return getNotificationReportType() == null ? 0 : getNotificationReportType().hashCode();
    }
    
    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        checkNewEntityIntegrity();
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        // Null and empty strings both fail, so a type of "" is rejected like a missing one.
        if(getNotificationReportType() == null || getNotificationReportType().length() < 1) {
            throw new IntegrityCheckException("Notification report type: invalid notification type specified.");
        }
        
        if(getL10NKey() == null || getL10NKey().length() < 1) {
            throw new IntegrityCheckException("Notification report type: invalid notification type specified.");
        }
    }
    
    public String toString() {
        // Leaves out activeByDefault and the L10N.
        return new ToStringBuilder(this).
            append("notificationReportType", getNotificationReportType()).
            append("l10nKey", getL10NKey()).
            append("schedulerJndiName", getSchedulerJndiName()).
            toString();
    }
}
