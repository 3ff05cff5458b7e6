/*
 * Holds one notification regulation record for a project: the linked profile, state and project
 * objects plus their key values (profile name, state string, project id), creation and activation
 * dates and a validity in days. The setters for the linked objects also update the matching key
 * field, so object and key stay in step; setting a key directly does not touch the object.
 * getFeatureProfileName and getFeatureProfile offer the same data under the names
 * FeatureRegulationRecord declares.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class NotificationRegulationRecordDTO implements Serializable {

    /**
     * Record id; both constructors leave it null, so it gets a value only through
     * setNotificationRegulationRecordId.
     */
    private Long notificationRegulationRecordId;
    private Long projectId;

    private RegulationRecordStateDTO regulationRecordStateDTO;
    private NotificationProfileDTO notificationProfileDTO;
    private ProjectDTO projectDTO;
    private String notificationProfileName;
    private String regulationRecordState;
    private Date creationDate;
    private Date activationDate;

    private Short validityInDays;


    /**
     * Leaves every field null, for code that fills the record through its setters.
     */
    public NotificationRegulationRecordDTO() {
    }


    /**
     * Precondition: profile and initial state must be non-null, else IllegalArgumentException;
     * projectDTO must be non-null too, since its id is read below.
     */
    public NotificationRegulationRecordDTO(
            NotificationProfileDTO notificationProfileDTO,
            RegulationRecordStateDTO initialState,
            ProjectDTO projectDTO,
            Short validityInDays) throws IllegalArgumentException {

        if (notificationProfileDTO == null) {
            throw new IllegalArgumentException("Given notification profile is null.");
        }

        if (initialState == null) {
            throw new IllegalArgumentException("Given initial record state is null.");
        }

        this.notificationProfileDTO = notificationProfileDTO;
        // Key values are copied once here; a later rename on the profile or state object does not
        // reach these fields.
        this.notificationProfileName = notificationProfileDTO.getProfileName();
        this.regulationRecordStateDTO = initialState;
        this.regulationRecordState = initialState.getRegulationRecordState();
        this.projectId = projectDTO.getProjectId();
        this.projectDTO = projectDTO;

        // Creation is stamped with the current time, while activationDate stays null.
        this.creationDate = new Date();

        this.validityInDays = validityInDays;

    }



    public Long getNotificationRegulationRecordId() {
        return notificationRegulationRecordId;
    }

    public void setNotificationRegulationRecordId(Long id) {
        this.notificationRegulationRecordId = id;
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


    public String getNotificationProfileName() {
        return notificationProfileName;
    }

    public void setNotificationProfileName(String notificationProfileName) {
        this.notificationProfileName = notificationProfileName;
    }


    public String getRegulationRecordState() {
        return regulationRecordState;
    }

    public void setRegulationRecordState(String regulationRecordState) {
        this.regulationRecordState = regulationRecordState;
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


    public RegulationRecordStateDTO getRegulationRecordStateDTO() {
        return regulationRecordStateDTO;
    }

    /**
     * Keeps regulationRecordState equal to the state object's string; passing null clears both.
     */
    public void setRegulationRecordStateDTO(RegulationRecordStateDTO regulationRecordStateDTO) {
        this.regulationRecordStateDTO = regulationRecordStateDTO;
        if (regulationRecordStateDTO != null) {
            setRegulationRecordState(regulationRecordStateDTO.getRegulationRecordState());
        } else {
            setRegulationRecordState(null);
        }
    }


    public NotificationProfileDTO getNotificationProfileDTO() {
        return notificationProfileDTO;
    }

    /**
     * Keeps notificationProfileName equal to the profile's name; passing null clears both.
     */
    public void setNotificationProfileDTO(NotificationProfileDTO notificationProfileDTO) {
        this.notificationProfileDTO = notificationProfileDTO;
        if (notificationProfileDTO != null) {
            setNotificationProfileName(notificationProfileDTO.getProfileName());
        } else {
            setNotificationProfileName(null);
        }
    }


    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }


    /**
     * Keeps projectId in step with the project object; passing null clears both.
     */
    public void setProjectDTO(ProjectDTO affectedProject) {
        this.projectDTO = affectedProject;
        if (affectedProject != null) {
            setProjectId(affectedProject.getProjectId());
        } else {
            setProjectId(null);
        }
    }



    /**
     * Returns the name field, which mirrors the profile given to the constructor or to
     * setNotificationProfileDTO.
     */
    public String getFeatureProfileName() {
        return getNotificationProfileName();    
    }

    /**
     * Returns the notification profile typed as FeatureProfile, which NotificationProfileDTO
     * implements.
     */
    public org.evtetro.bugwerk.naggregator.project.dto.FeatureProfile getFeatureProfile() {
        return getNotificationProfileDTO();
    }




    /**
     * The project is replaced by a fixed placeholder string, so printing a record never prints its
     * project.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("notificationRegulationRecordId", notificationRegulationRecordId)
                .append("notificationProfileName", notificationProfileName)
                .append("projectId", projectId)
                .append("activationDate", activationDate)
                .append("notificationRegulationRecordId", notificationRegulationRecordId)
                .append("regulationRecordState", regulationRecordState)
                .append("notificationProfileName", notificationProfileName)
                .append("affectedProject", "<omitted for recursion problem>")
                .append("validityInDays", validityInDays)
                .toString();
    }


}
