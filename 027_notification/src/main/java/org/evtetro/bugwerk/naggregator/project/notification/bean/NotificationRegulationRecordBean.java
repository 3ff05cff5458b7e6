/*
 * Records a notification profile applied to a project, with creation and activation dates, a
 * validity in days and a regulation state. A record is either created from a profile, an initial
 * state and a project, which stamps the creation time, or copied through duplicate, which makes
 * new state and profile objects that are localised when a locale is given. The integrity check
 * requires a project id and a validity of at least 1 or exactly -1, and then validates the profile
 * with its existing-entity check. getRegulationId, getFeatureProfileName and getFeatureProfile
 * present the record through FeatureRegulationRecord.
 */
package org.evtetro.bugwerk.naggregator.project.notification.bean;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class NotificationRegulationRecordBean implements
        FeatureRegulationRecord, IntegrityRevisableBean {

    /**
     * Only the setter and the copy assign this, so it stays null on a newly built record.
     */
    private Long notificationRegulationRecordId;

    private Long projectId;

    private Date creationDate;

    private Date activationDate;

    /**
     * The integrity check accepts only values of 1 or more, or exactly -1.
     */
    private Short validityInDays;

    private RegulationRecordStateBean regulationRecordState;

    private NotificationProfileBean notificationProfile;

    public NotificationRegulationRecordBean(NotificationRegulationRecordBean source) {
        duplicate(source, null);
    }

    public NotificationRegulationRecordBean(NotificationRegulationRecordBean source, Locale locale) {
        duplicate(source, locale);
    }

    /**
     * A null profile or state throws IllegalArgumentException before any field is set. projectBean
     * is dereferenced, so it must also be non-null. The id and the activation date stay null.
     */
    public NotificationRegulationRecordBean(NotificationProfileBean profile,
            RegulationRecordStateBean initialRecordState,
            ProjectBean projectBean,
            Short validityInDays) throws IllegalArgumentException {
        if (profile == null) {
            throw new IllegalArgumentException(
                    "Given notification profile is null.");
        }
        if (initialRecordState == null) {
            throw new IllegalArgumentException(
                    "Given initial record state is null.");
        }
        notificationProfile = profile;
        regulationRecordState = initialRecordState;
        projectId = projectBean.getProjectId();
        // The creation date is the moment of construction.
        creationDate = new Date();
        this.validityInDays = validityInDays;
    }

    public NotificationRegulationRecordBean() {
    }

    /**
     * The id, dates and validity are copied by reference, so the copy shares the source's Date
     * objects. The state and the profile are always rebuilt as new beans.
     */
    private void duplicate(NotificationRegulationRecordBean source, Locale locale) {
        setNotificationRegulationRecordId(source.getNotificationRegulationRecordId());
        setProjectId(source.getProjectId());
        setCreationDate(source.getCreationDate());
        setActivationDate(source.getActivationDate());
        setValidityInDays(source.getValidityInDays());
        // With a locale, the state and the profile are both localised, and the profile copy also
        // fills its L10N.
        if (locale != null) {
            setRegulationRecordState(new RegulationRecordStateBean(source.getRegulationRecordState(), locale));
            setNotificationProfile(new NotificationProfileBean(source.getNotificationProfile(), locale));
        } else {
            setRegulationRecordState(new RegulationRecordStateBean(source.getRegulationRecordState()));
            setNotificationProfile(new NotificationProfileBean(source.getNotificationProfile()));
        }
    }

    public Long getRegulationId() {
        // Returns the same id as getNotificationRegulationRecordId, under the interface's name.
        return notificationRegulationRecordId;
    }

    public Long getNotificationRegulationRecordId() {
        return notificationRegulationRecordId;
    }

    public void setNotificationRegulationRecordId(Long id) {
        notificationRegulationRecordId = id;
    }

    public Date getActivationDate() {
        return activationDate;
    }

    public void setActivationDate(Date activationDate) {
        this.activationDate = activationDate;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Short getValidityInDays() {
        return validityInDays;
    }

    public void setValidityInDays(Short validityInDays) {
        this.validityInDays = validityInDays;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public RegulationRecordStateBean getRegulationRecordState() {
        return regulationRecordState;
    }

    public void setRegulationRecordState(
            RegulationRecordStateBean regulationRecordState) {
        this.regulationRecordState = regulationRecordState;
    }

    public NotificationProfileBean getNotificationProfile() {
        return notificationProfile;
    }

    public void setNotificationProfile(
            NotificationProfileBean notificationProfile) {
        this.notificationProfile = notificationProfile;
    }

    public String getFeatureProfileName() {
        // Requires a profile to be set; otherwise the call throws NullPointerException.
        return getNotificationProfile().getProfileName();
    }

    public FeatureProfile getFeatureProfile() {
        return getNotificationProfile();
    }

    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        checkNewEntityIntegrity();
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        if (getProjectId() == null) {
            throw new IntegrityCheckException(
                    "Notification regulation bean: no project id specified.");
        }
        // For example, null, 0 and -5 are rejected, while -1 and 30 pass.
        if (getValidityInDays() == null
                || (getValidityInDays().shortValue() < 1 && getValidityInDays()
                        .shortValue() != -1)) {
            throw new IntegrityCheckException(
                    "Notification regulation bean: invalid validity in days specified.");

        } else {
            // The profile is optional. It is reached only after the validity passes, and its
            // existing-entity check applies the same rules as its new-entity check.
            if (getNotificationProfile() != null) {
                getNotificationProfile().checkExistingEntityIntegrity();
            }
        }
    }

    public String toString() {
        return new ToStringBuilder(this).append("notificationRegulationRecordId", getNotificationRegulationRecordId()).append("projectId", getProjectId()).append("creationDate", getCreationDate()).append("activationDate", getActivationDate()).append("regulationRecordState", getRegulationRecordState()).append("notificationProfile", getNotificationProfile()).append("validityInDays", getValidityInDays()).toString();
    }
}
