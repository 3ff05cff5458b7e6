/*
 * Holds one notification profile: its name, localisation key, weight and a set of report links,
 * offered to regulation code through the FeatureProfile interface.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationProfileDTO implements FeatureProfile {

    private String profileName;
    private String l10nKey;
    private Short weight;
    /**
     * Untyped Set: its element type is not enforced here, and toString leaves it out.
     */
    private Set notificationReportLinks;




    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }


    public String getL10nKey() {
		return l10nKey;
	}

	public void setL10nKey(String key) {
		this.l10nKey = key;
	}

	public Short getWeight() {
        return weight;
    }

    public void setWeight(Short weight) {
        this.weight = weight;
    }


    public Set getNotificationReportLinks() {
        return notificationReportLinks;
    }

    public void setNotificationReportLinks(Set notificationReportLinks) {
        this.notificationReportLinks = notificationReportLinks;
    }


    /**
     * Prints name, key and weight only; the localisation key appears under the label i10nKey.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("profileName", profileName)
                .append("i10nKey", l10nKey)
                .append("weight", weight)
                .toString();
    }

}
