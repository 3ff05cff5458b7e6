package org.evtetro.bugwerk.naggregator.web.bean.notification;

import java.text.Collator;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Display bean for a notification report type. It holds the localized label and description, the
 * scheduler JNDI name and the cron tab of the matching job. Its natural order is by label.
 */
public class NotificationReportTypeWebBean implements Comparable {

    /**
     * Name of this notification report type
     */
    private String notificationReportType;

    /**
     * The label of the notification report type in the current locale
     */
    private String label;

    /**
     * The description of the notification report type in the current locale
     */
    private String description;

    /**
     * The jndi name of the scheduler which is responsible for this notification report type
     */
    private String schedulerJNDIName;

    /**
     * The CronTab of the associated job
     */
    private String cronTab;

    /**
     * Whether a notification report of this type will be active by default when assigned to a project
     */
    private boolean activeByDefault;


    /**
     * Default constructor
     */
    public NotificationReportTypeWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The requested locale
     * @param notificationReportTypeDTO The NotificationReportTypeDTO this DTO is based on
     */
    public NotificationReportTypeWebBean(Locale locale, NotificationReportTypeBean notificationReportTypeDTO)
            throws UnexpectedCommandExecutionException {

        this.notificationReportType = notificationReportTypeDTO.getNotificationReportType();
        // Label and description come from the "project" bundle under the type's L10N key, with the
        // "_label" and "_description" suffixes. Only the locale's language is passed, so locales
        // differing only in country get the same text.
        this.label = StaticLocalizer.localise("project", notificationReportTypeDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
        this.description = StaticLocalizer.localise("project", notificationReportTypeDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.DESCRIPTION_SUFFIX);
        this.activeByDefault = notificationReportTypeDTO.getActiveByDefault();
        // Must be assigned before the cron-tab lookup below, which reads this field.
        this.schedulerJNDIName = notificationReportTypeDTO.getSchedulerJndiName();
        try {
        	// Every construction does a JNDI lookup and creates a SystemFacade session. Building
        	// many beans therefore costs one EJB call each.
        	SystemFacadeLocalHome systemFacadeLocalHome = (SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME);
            this.cronTab = systemFacadeLocalHome.create().getJobCronTab(schedulerJNDIName);
        } catch (CreateException ce) {
            // The CreateException is rewrapped with only its message, matching the single checked
            // exception this constructor declares.
            throw new UnexpectedCommandExecutionException(ce.getMessage());
        }
    }

    /**
     * Whether a notification report of this type will be active by default when assigned to a project
     * @return Whether a notification report of this type will be active by default when assigned to a project
     */
    public boolean getActiveByDefault() {
        return activeByDefault;
    }

    /**
     * Whether a notification report of this type will be active by default when assigned to a project
     * @param activeByDefault Whether a notification report of this type will be active by default when assigned to a project
     */
    public void setActiveByDefault(boolean activeByDefault) {
        this.activeByDefault = activeByDefault;
    }

    /**
     * The description of the notification report type in the current locale
     * @return The description of the notification report type in the current locale
     */
    public String getDescription() {
        return description;
    }

    /**
     * The description of the notification report type in the current locale
     * @param description The description of the notification report type in the current locale
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The label of the notification report type in the current locale
     * @return The label of the notification report type in the current locale
     */
    public String getLabel() {
        return label;
    }

    /**
     * The label of the notification report type in the current locale
     * @param label The label of the notification report type in the current locale
     */
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Name of this notification report type
     * @return Name of this notification report type
     */
    public String getNotificationReportType() {
        return notificationReportType;
    }

    /**
     * Name of this notification report type
     * @param notificationReportType Name of this notification report type
     */
    public void setNotificationReportType(String notificationReportType) {
        this.notificationReportType = notificationReportType;
    }

    /**
     * The jndi name of the scheduler which is responsible for this notification report type
     * @return The jndi name of the scheduler which is responsible for this notification report type
     */
    public String getSchedulerJNDIName() {
        return schedulerJNDIName;
    }

    /**
     * The jndi name of the scheduler which is responsible for this notification report type
     * @param schedulerJNDIName The jndi name of the scheduler which is responsible for this notification report type
     */
    public void setSchedulerJNDIName(String schedulerJNDIName) {
        this.schedulerJNDIName = schedulerJNDIName;
    }

    /**
     * The CronTab of the associated job
     * @return The CronTab of the associated job
     */
    public String getCronTab() {
        return cronTab;
    }

    /**
     * The CronTab of the associated job
     * @param cronTab The CronTab of the associated job
     */
    public void setCronTab(String cronTab) {
        this.cronTab = cronTab;
    }

    /**
     * @see Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object object) {
        // Objects of any other type compare as equal instead of raising ClassCastException.
        if(!(object instanceof NotificationReportTypeWebBean)) {
            return 0;
        }
        // Collator.getInstance() follows the JVM default locale, not the locale the labels were
        // localized for. Sort order may therefore follow another language's rules. A null label on
        // either side throws NullPointerException.
        return Collator.getInstance().compare(this.getLabel(), ((NotificationReportTypeWebBean)object).getLabel());
    }

}
