/*
 * Holds one quota profile as a plain bean: a name, a localization key, a weight and four Integer
 * limits for tickets, incidents, attachments and properties. QuotaRegulationRecordDTO returns it
 * as its FeatureProfile, and when given one through setQuotaProfileDTO it copies the profile's
 * name into its own field. No value is validated, and every field stays null until set.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class QuotaProfileDTO implements FeatureProfile {

    private String profileName;
    private String l10nKey;
    private Integer ticketSlots;
    private Integer incidentSlots;
    private Integer attachmentQuota;
    private Integer propertySlots;
    private Short weight;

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

    public Integer getAttachmentQuota() {
        return attachmentQuota;
    }

    public void setAttachmentQuota(Integer attachmentQuota) {
        this.attachmentQuota = attachmentQuota;
    }

    public Integer getIncidentSlots() {
        return incidentSlots;
    }

    public void setIncidentSlots(Integer incidentSlots) {
        this.incidentSlots = incidentSlots;
    }

    public Integer getPropertySlots() {
        return propertySlots;
    }

    public void setPropertySlots(Integer propertySlots) {
        this.propertySlots = propertySlots;
    }

    public Integer getTicketSlots() {
        return ticketSlots;
    }

    public void setTicketSlots(Integer ticketSlots) {
        this.ticketSlots = ticketSlots;
    }

    /**
     * Prints the name, key and four limits under short labels; the weight is the only field not
     * printed.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("name", profileName)
                .append("i10n_Key", l10nKey)
                .append("t-slots", ticketSlots)
                .append("i-slots", incidentSlots)
                .append("a-quota", attachmentQuota)
                .append("propertySlots", propertySlots)
                .toString();
    }
}
