/*
 * Wraps a notification regulation record bean and exposes the record's notification profile as its
 * feature profile. The building constructor passes its arguments to the bean constructor and then
 * sets the state and profile again explicitly. The copy constructor does the same with the source
 * record's values. getFeatureProfile and getFeatureProfileName both read through
 * getNotificationProfile, so both depend on a profile being set.
 */
package org.evtetro.bugwerk.naggregator.project.notification.dto;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationProfileBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;

public class NotificationRegulationRecordDTO extends NotificationRegulationRecordBean {

    /**
     * The body adds no argument checks of its own. The validity in days goes only to the bean
     * constructor.
     */
    public NotificationRegulationRecordDTO(NotificationProfileDTO notificationProfileDTO, RegulationRecordStateDTO regulationRecordStateDTO, ProjectBean projectDTO, Short validilityInDays) throws IllegalArgumentException {
        super(notificationProfileDTO, regulationRecordStateDTO, projectDTO, validilityInDays);
        // Sets state and profile to the passed DTOs once the bean constructor has run.
        setRegulationRecordState(regulationRecordStateDTO);
        setNotificationProfile(notificationProfileDTO);
    }

    public NotificationRegulationRecordDTO(NotificationRegulationRecordBean notificationRegulationRecordBean) {
        super(notificationRegulationRecordBean);
        // Takes the source record's state and profile references as they are, without wrapping
        // them in DTOs.
        setRegulationRecordState(notificationRegulationRecordBean.getRegulationRecordState());
        setNotificationProfile(notificationRegulationRecordBean.getNotificationProfile());
    }

    public NotificationRegulationRecordDTO() {
    }

    public Long getNotificationRegulationRecordId() {
        return super.getNotificationRegulationRecordId();
    }

    public Date getActivationDate() {
        return super.getActivationDate();
    }

    public Date getCreationDate() {
        return super.getCreationDate();
    }

    public Short getValidityInDays() {
        return super.getValidityInDays();
    }

    public Long getProjectId() {
        return super.getProjectId();
    }

    public RegulationRecordStateBean getRegulationRecordState() {
        return super.getRegulationRecordState();
    }

    public NotificationProfileBean getNotificationProfile() {
        return super.getNotificationProfile();
    }

    public String getFeatureProfileName() {
        // Needs a notification profile: with a null profile the call throws NullPointerException.
        return getNotificationProfile().getProfileName();
    }

    public FeatureProfile getFeatureProfile() {
        // Returns the same object as getNotificationProfile, typed as a feature profile;
        // NotificationProfileBean must therefore be a FeatureProfile.
        return getNotificationProfile();
    }
}
