/*
 * Links a synchronization target type to the profile that uses it, holding the profile as a
 * SynchronizationProfileDTO reference kept only in this class. SynchronizationProfileDTO's copy
 * constructor builds its links through the two-argument constructor and passes itself, so profile
 * and link point at each other. Links compare equal by id alone.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean;

public class SynchronizationTargetTypeProfileLinkDTO extends SynchronizationTargetTypeProfileLinkBean {

	private SynchronizationProfileDTO synchronizationProfile;
	
	public SynchronizationTargetTypeProfileLinkDTO() {
		super();
	}
	
	/**
	 * Wraps the target type in a DTO but leaves the profile reference null until
	 * setSynchronizationProfile is called.
	 */
	public SynchronizationTargetTypeProfileLinkDTO(SynchronizationTargetTypeProfileLinkBean original) {
		super(original);
		setSynchronizationTargetType(new SynchronizationTargetTypeDTO(original.getSynchronizationTargetType()));
	}
	
	public SynchronizationTargetTypeProfileLinkDTO(SynchronizationProfileDTO profileDTO, SynchronizationTargetTypeDTO targetTypeDTO) {
		super(targetTypeDTO);
		this.synchronizationProfile = profileDTO;
	}
	
	@Override
	public Long getId() {
		return super.getId();
	}
	
	public SynchronizationProfileDTO getSynchronizationProfile() {
		return this.synchronizationProfile;
	}
	
	public void setSynchronizationProfile(SynchronizationProfileDTO syncProfileDTO) {
		this.synchronizationProfile = syncProfileDTO;
	}
	
	@Override
	public SynchronizationTargetTypeBean getSynchronizationTargetType() {
		return super.getSynchronizationTargetType();
	}
	
	@Override
	public boolean equals(Object obj) {
		return obj instanceof SynchronizationTargetTypeProfileLinkDTO &&
			((SynchronizationTargetTypeProfileLinkDTO)obj).getId().equals(this.getId());
	}
}
