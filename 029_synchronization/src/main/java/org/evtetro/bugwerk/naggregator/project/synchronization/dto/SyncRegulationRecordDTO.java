/*
 * Records which synchronization profile applies to a project, together with its state, creation
 * and activation dates and validity in days. Next to each related object it stores a plain key
 * copied from it (profile name, state string, project id). Each object setter refreshes that key
 * and sets it to null when given null. The plain key setters change only the key and leave the
 * object as it is. The two getFeature methods expose the profile and its name through the
 * FeatureRegulationRecord interface.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureProfile;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;

public class SyncRegulationRecordDTO implements FeatureRegulationRecord {

	private Long syncRegulationRecordId;
	private Long projectId;
	private String syncProfileName;
	private String regulationRecordState;
	private Date creationDate;
	private Date activationDate;
	private RegulationRecordStateDTO regulationRecordStateDTO;
	private SyncProfileDTO syncProfileDTO;
	private ProjectDTO projectDTO;
	private Short validityInDays;
	
	/**
	 * A null profile or null state throws IllegalArgumentException; projectDTO must also be
	 * non-null because its id is read, and validityInDays is stored without a check.
	 */
	public SyncRegulationRecordDTO(SyncProfileDTO syncProfileDTO, RegulationRecordStateDTO initialState, ProjectDTO projectDTO, Short validityInDays) throws IllegalArgumentException {
		if(syncProfileDTO == null){
			throw new IllegalArgumentException("Given sync profile is null.");
		}
		if(initialState == null){
			throw new IllegalArgumentException("Given initial record state is null.");
		}
		this.syncProfileDTO = syncProfileDTO;
		this.syncProfileName = syncProfileDTO.getProfileName();
		this.regulationRecordStateDTO = initialState;
		this.regulationRecordState = initialState.getRegulationRecordState();
		this.projectId = projectDTO.getProjectId();
		this.projectDTO = projectDTO;
		// The creation time is the moment of construction; activationDate stays null until
		// setActivationDate is called.
		this.creationDate = new Date();
		this.validityInDays = validityInDays;
	}
	
	public SyncRegulationRecordDTO(){
	}
	
	public Long getSyncRegulationRecordId() {
		return syncRegulationRecordId;
	}

	public void setSyncRegulationRecordId(Long syncRegulationRecordId) {
		this.syncRegulationRecordId = syncRegulationRecordId;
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

	public String getSyncProfileName() {
		return syncProfileName;
	}

	public void setSyncProfileName(String syncProfileName) {
		this.syncProfileName = syncProfileName;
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
	 * Keeps regulationRecordState equal to the DTO's state string, or null when the DTO is
	 * cleared.
	 */
	public void setRegulationRecordStateDTO(RegulationRecordStateDTO recordStateDTO) {
		this.regulationRecordStateDTO = recordStateDTO;
		if(recordStateDTO != null){
			setRegulationRecordState(recordStateDTO.getRegulationRecordState());
		}else{
			setRegulationRecordState(null);
		}
	}

	public SyncProfileDTO getSyncProfileDTO() {
		return syncProfileDTO;
	}
	
	public void setSyncProfileDTO(SyncProfileDTO syncProfileDTO) {
		this.syncProfileDTO = syncProfileDTO;
		if(syncProfileDTO != null){
			setSyncProfileName(syncProfileDTO.getProfileName());
		}else{
			setSyncProfileName(null);
		}
	}

	public ProjectDTO getProjectDTO() {
		return projectDTO;
	}

	/**
	 * For a project with id 42, projectId becomes 42; passing null clears both fields.
	 */
	public void setProjectDTO(ProjectDTO affectedProject) {
		this.projectDTO = affectedProject;
		if(affectedProject != null ){
			setProjectId( affectedProject.getProjectId() );
		}else{
			setProjectId( null );
		}
	}
	
	/**
	 * The project is printed as fixed text, so the output does not descend into the project
	 * object.
	 */
	public String toString(){
		return new ToStringBuilder(this)
		.append("quotaRegulationRecordId", syncRegulationRecordId)
		.append("syncProfileName", syncProfileName)
		.append("projectId", projectId)
		.append("activationDate", activationDate)
		.append("quotaRegulationRecordId", syncRegulationRecordId)
		.append("quotaRegulationRecordStateDTO", regulationRecordState)
		.append("affectedProject", "<omitted for recursion problem>")
		.append("validityInDays", validityInDays)
		.toString();
	}

	/**
	 * Delegates to the sync-specific getter, so the value follows both setSyncProfileDTO and
	 * setSyncProfileName.
	 */
	public String getFeatureProfileName() {
		return getSyncProfileName();
	}

	public FeatureProfile getFeatureProfile() {
		return getSyncProfileDTO();
	}

	
}
