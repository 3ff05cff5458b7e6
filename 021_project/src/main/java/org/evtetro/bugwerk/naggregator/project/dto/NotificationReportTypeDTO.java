/*
 * Describes one notification report type: its type string, localisation key, active-by-default
 * flag, scheduler JNDI name and linked profiles. Equality and hash code depend only on the type
 * string, so two instances with the same type but different keys or flags count as equal in sets
 * and maps.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationReportTypeDTO implements Serializable {

    public static final String DAILY_NEW_ITEMS_REPORT = "dailySummary";
    public static final String DAILY_QUOTA_WARN_REPORT = "dailyQuotaCheck";
    
    private String notificationReportType;
    private String l10nKey;
    /**
     * Read by new subscriptions and new recipients as their initial active flag.
     */
    private boolean activeByDefault;
    private String schedulerJndiName;
    private Set notificationReportLinks;


    public String getNotificationReportType() {
        return notificationReportType;
    }

    public void setNotificationReportType(String type) {
        this.notificationReportType = type;
    }

    public boolean getActiveByDefault() {
        return activeByDefault;
    }

    public void setActiveByDefault(boolean activeByDefault) {
        this.activeByDefault = activeByDefault;
    }


    public String getL10nKey() {
		return l10nKey;
	}

	public void setL10nKey(String key) {
		this.l10nKey = key;
	}

	/**
	 * JNDI name of the scheduler MBean whose cron entry runs this report.
	 */
	public String getSchedulerJndiName() {
		return schedulerJndiName;
	}

	public void setSchedulerJndiName(String schedulerJndiName) {
		this.schedulerJndiName = schedulerJndiName;
	}

	public Set getNotificationReportLinks() {
        return notificationReportLinks;
    }

    public void setNotificationReportLinks(Set notificationReportLinks) {
        this.notificationReportLinks = notificationReportLinks;
    }

    /**
     * Compares by type string, calling equals on the other object's type, so that value must be
     * non-null whenever o is a NotificationReportTypeDTO.
     */
    public boolean equals(Object o) {
        return (o instanceof NotificationReportTypeDTO && 
    ((NotificationReportTypeDTO)o).getNotificationReportType().equals(getNotificationReportType()));
    }

    public int hashCode() {
        // A null type hashes to 0, otherwise the string's own hash, which matches equals.
        return notificationReportType == null ? 0 : notificationReportType.hashCode();
    }



    public String toString() {
        return new ToStringBuilder(this).append("notificationReportType", notificationReportType).toString();
    }




}
