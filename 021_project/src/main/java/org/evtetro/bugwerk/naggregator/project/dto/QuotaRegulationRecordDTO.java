/*
 * Records that a quota profile applies to a project, with a state, creation and activation dates,
 * and a validity in days. Each related object is held beside a plain copy of its key: the profile
 * name, the state string and the project id. The constructor and the three object setters fill
 * both together, but the string and id setters change only the copy.
 * ProjectDTO.getActiveQuotaRegulation reads the state string, so a record counts as active only
 * when that string is "active".
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class QuotaRegulationRecordDTO implements Serializable {

    /**
     * Left null by the constructor and set only through its setter.
     */
    private Long quotaRegulationRecordId;
    private Long projectId;
    private String quotaProfileName;
    private String regulationRecordState;
    private Date creationDate;
    /**
     * The constructor does not set it, so a new record has no activation date until
     * setActivationDate is called.
     */
    private Date activationDate;
    private RegulationRecordStateDTO regulationRecordStateDTO;
    private QuotaProfileDTO quotaProfileDTO;
    private ProjectDTO projectDTO;
    private Short validityInDays;

    /**
     * Rejects a null profile or state before any field is set. projectDTO is not checked but must
     * not be null, because its id is read. The id is copied once, so if the project has no id yet,
     * the record keeps null even after one is assigned, unless setProjectDTO is called again.
     * validityInDays is stored unchecked and may be null, and creationDate is the current time.
     */
    public QuotaRegulationRecordDTO(QuotaProfileDTO quotaProfileDTO, RegulationRecordStateDTO initialState, ProjectDTO projectDTO, Short validityInDays) throws IllegalArgumentException {
        // consistency checks before anything is set up
        if (quotaProfileDTO == null) {
            throw new IllegalArgumentException("Given quota profile is null.");
        }
        if (initialState == null) {
            throw new IllegalArgumentException("Given initial record state is null.");
        }

        this.quotaProfileDTO = quotaProfileDTO;
        this.quotaProfileName = quotaProfileDTO.getProfileName();
        this.regulationRecordStateDTO = initialState;
        this.regulationRecordState = initialState.getRegulationRecordState();
        this.projectId = projectDTO.getProjectId();
        this.projectDTO = projectDTO;
        this.creationDate = new Date();
        this.validityInDays = validityInDays;
    }

    /**
     * Leaves every field null.
     */
    public QuotaRegulationRecordDTO() {
        // default
    }

    public Long getQuotaRegulationRecordId() {
        return quotaRegulationRecordId;
    }

    public void setQuotaRegulationRecordId(Long quotaRegulationRecordId) {
        this.quotaRegulationRecordId = quotaRegulationRecordId;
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

    public String getQuotaProfileName() {
        return quotaProfileName;
    }

    public void setQuotaProfileName(String quotaProfileName) {
        this.quotaProfileName = quotaProfileName;
    }

    public String getRegulationRecordState() {
        return regulationRecordState;
    }

    /**
     * Changes only the string copy; the state object keeps its old value.
     */
    public void setRegulationRecordState(String quotaRegulationRecordState) {
        this.regulationRecordState = quotaRegulationRecordState;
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
     * Keeps the string copy in step: a state object named "active" makes the record active for the
     * project lookup, and null clears both fields.
     */
    public void setRegulationRecordStateDTO(RegulationRecordStateDTO quotaRegulationRecordStateDTO) {
        this.regulationRecordStateDTO = quotaRegulationRecordStateDTO;
        if (quotaRegulationRecordStateDTO != null) {
            setRegulationRecordState(quotaRegulationRecordStateDTO.getRegulationRecordState());
        } else {
            setRegulationRecordState(null);
        }
    }

    public QuotaProfileDTO getQuotaProfileDTO() {
        return quotaProfileDTO;
    }

    /**
     * Sets the profile name from the profile, or null when the profile is null.
     */
    public void setQuotaProfileDTO(QuotaProfileDTO quotaProfile) {
        this.quotaProfileDTO = quotaProfile;
        if (quotaProfile != null) {
            setQuotaProfileName(quotaProfile.getProfileName());
        } else {
            setQuotaProfileName(null);
        }
    }

    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }

    /**
     * Copies the project's current id, or null for a null project; the id is not followed after
     * this.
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
     * The project is printed as fixed text, so printing a record never walks back into the project
     * and its record sets.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("quotaRegulationRecordId", quotaRegulationRecordId)
                .append("quotaProfileName", quotaProfileName)
                .append("projectId", projectId)
                .append("activationDate", activationDate)
                .append("quotaRegulationRecordId", quotaRegulationRecordId)
                .append("quotaRegulationRecordStateDTO", regulationRecordState)
                .append("quotaProfile", quotaProfileName)
                .append("affectedProject", "<omitted for recursion problem>")
                .append("validityInDays", validityInDays)
                .toString();
    }

    /**
     * Both read through the profile getters, so they return whatever profile name and object the
     * record holds, including null; getFeatureProfile hands back the QuotaProfileDTO typed as
     * FeatureProfile.
     */
    public String getFeatureProfileName() {
        return getQuotaProfileName();
    }

    public FeatureProfile getFeatureProfile() {
        return getQuotaProfileDTO();
    }
}
