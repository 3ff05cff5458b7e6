/*
 * Display bean for a notification report type. Its constructor fills label and description by
 * looking up the type's l10n key in the project bundle for the locale's language. It fills the
 * cron schedule by asking the system facade for the cron expression of the scheduler named in the
 * DTO. Each construction therefore performs a service-locator lookup and creates a facade
 * instance. Instances sort by their localised label.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.text.Collator;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class NotificationReportTypeWebBean implements Comparable {

    private String notificationReportType;

    private String    label;
    private String    description;

    private String    schedulerJNDIName;
    private String    cronTab;

    private boolean   activeByDefault;

    public NotificationReportTypeWebBean() {
    }

    public NotificationReportTypeWebBean(final Locale                    locale,
                                         final NotificationReportTypeDTO notificationReportTypeDTO)
            throws NonrecoverableCommandException {

        notificationReportType = notificationReportTypeDTO.getNotificationReportType();

        // Only the language part of the locale is used, so en_US and en_GB give the same text.
        // Label and description differ only in the last argument, which picks the kind of text to
        // fetch.
        label         = L10N.localise("project", notificationReportTypeDTO.getL10nKey(), locale.getLanguage(),
                                      L10N.LABEL);
        description   = L10N.localise("project", notificationReportTypeDTO.getL10nKey(), locale.getLanguage(),
                                      L10N.DESCRIPTION);

        activeByDefault = notificationReportTypeDTO.getActiveByDefault();

        // Must be set before the try block, because the facade lookup below uses it as the job
        // name.
        schedulerJNDIName  = notificationReportTypeDTO.getSchedulerJndiName();
        try {
            // Resolves the local home by its JNDI name, creates a facade, and asks it for the cron
            // expression of the job registered under schedulerJNDIName.
            cronTab = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME))
                    .create().getJobCronTab(schedulerJNDIName);
        } catch (final CreateException ce) {
            // Only the message of the CreateException is kept; the original exception is not
            // attached as a cause.
            throw new UnexpectedCommandExecutionException(ce.getMessage());
        }
    }

    /**
     * Uses the get prefix rather than is; JavaBeans introspection accepts either form for a
     * boolean property.
     */
    public boolean getActiveByDefault() {
        return activeByDefault;
    }

    public void setActiveByDefault(boolean activeByDefault) {
        this.activeByDefault = activeByDefault;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public String getNotificationReportType() {
        return notificationReportType;
    }

    public void setNotificationReportType(final String notificationReportType) {
        this.notificationReportType = notificationReportType;
    }

    public String getSchedulerJNDIName() {
        return schedulerJNDIName;
    }

    public void setSchedulerJNDIName(final String schedulerJNDIName) {
        this.schedulerJNDIName = schedulerJNDIName;
    }

    public String getCronTab() {
        return cronTab;
    }

    public void setCronTab(final String cronTab) {
        this.cronTab = cronTab;
    }

    /**
     * Implements the Comparable interface.
     * Two instances may be compared by label.
     */
    @Override
    public int compareTo(Object o) {
        if (!(o instanceof NotificationReportTypeWebBean)) {
            return 0;
        }
        // Compares the localised labels with the default-locale collator, so the resulting order
        // depends on the language the labels were loaded in.
        return Collator.getInstance().compare(getLabel(), ((NotificationReportTypeWebBean) o).getLabel());
    }
}
