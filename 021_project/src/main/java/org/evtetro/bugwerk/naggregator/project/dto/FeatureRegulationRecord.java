package org.evtetro.bugwerk.naggregator.project.dto;

import java.util.Date;

/**
 * A FeatureRegulationRecord is either a notification record or quota record.
 */
public interface FeatureRegulationRecord {

    /**
     * Unique name of the regarding feature profile.
     * 
     * @returns name of the regarding feature profile
     */
    public String getFeatureProfileName();

    /**
     * Id of project this record belongs to.
     * 
     * @returns project id
     */
    public Long getProjectId();

    /**
     * Handle on the project dto of this record.
     * 
     * @returns project dto
     */
    public ProjectDTO getProjectDTO();

    /**
     * The date when this record has first been considered.
     * 
     * @return date
     */
    public Date getActivationDate();

    /**
     * Sets the date when this record has first been considered.
     * 
     * @param date
     */
    public void setActivationDate(Date date);

    /**
     * Amount of days the target state will be applied.
     * 
     * @return validity in days
     */
    public Short getValidityInDays();


    /**
     * Gets the regulation record state associated
     * with this record.
     */
    public RegulationRecordStateDTO getRegulationRecordStateDTO();

    /**
     * Sets the new regulation record state.
     *
     * @param rrs the regulation record state
     */
    public void setRegulationRecordStateDTO(RegulationRecordStateDTO rrs);


    /**
     * Gets the associated feature profile, i.e. quota
     * or notification profile.
     */
    public FeatureProfile getFeatureProfile();

}
