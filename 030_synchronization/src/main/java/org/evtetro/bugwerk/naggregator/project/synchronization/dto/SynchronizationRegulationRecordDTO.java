/*
 * Wraps a synchronization regulation record so that its dependent objects are DTOs as well. The
 * copy constructor first lets the bean copy its fields, then swaps the record state and the
 * profile for DTO copies. The profile copy in turn rebuilds its localization key and target-type
 * links. The third constructor builds a fresh record for a project, keeping only the project's id.
 * The overridden getters only delegate to the bean.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;

public class SynchronizationRegulationRecordDTO extends SynchronizationRegulationRecordBean {

	public SynchronizationRegulationRecordDTO() {
		super();
	}
	
	public SynchronizationRegulationRecordDTO(SynchronizationRegulationRecordBean original) {
		super(original);
		setRegulationRecordState(new RegulationRecordStateDTO(original.getRegulationRecordState()));
		setSynchronizationProfile(new SynchronizationProfileDTO(original.getSynchronizationProfile()));
	}
	
	/**
	 * Only the project id is taken from projectDTO, so a null projectDTO fails with a
	 * NullPointerException while the arguments to the bean constructor are evaluated.
	 */
	public SynchronizationRegulationRecordDTO(SynchronizationProfileBean syncProfileDTO, RegulationRecordStateBean initialState, ProjectDTO projectDTO, Short validityInDays) throws IllegalArgumentException {
		super(projectDTO.getProjectId(), syncProfileDTO, initialState, validityInDays);
	}
	
	@Override
	public Long getSynchronizationRegulationRecordId() {
		return super.getSynchronizationRegulationRecordId();
	}
	
	@Override
	public Long getProjectId() {
		return super.getProjectId();
	}
	
	@Override
	public Date getActivationDate() {
		return super.getActivationDate();
	}
	
	@Override
	public Date getCreationDate() {
		return super.getCreationDate();
	}
	
	@Override
	public Short getValidityInDays() {
		return super.getValidityInDays();
	}
	
	@Override
	public RegulationRecordStateBean getRegulationRecordState() {
		return super.getRegulationRecordState();
	}
	
	@Override
	public SynchronizationProfileBean getSynchronizationProfile() {
		return super.getSynchronizationProfile();
	}
}
