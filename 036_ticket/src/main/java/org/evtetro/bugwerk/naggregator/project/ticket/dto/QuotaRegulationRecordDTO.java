/*
 * Wraps a quota regulation record bean as a DTO. The copy constructor takes over the bean's data
 * and then swaps its quota profile and record state for DTO copies. The field constructor hands
 * its arguments straight to the bean. Every getter only returns the inherited value, and two
 * helpers expose the quota profile as a feature profile.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;

/**
 * Data Transfer Objekt für QuotaRegulationRecordBean.
 */
public class QuotaRegulationRecordDTO extends QuotaRegulationRecordBean {
	
	/**
	 * Default Konstruktor
	 */
	public QuotaRegulationRecordDTO() {
	}
	
	/**
	 * Both nested objects are replaced after super(bean) with new QuotaProfileDTO and
	 * RegulationRecordStateDTO objects built from the bean's own, so the DTO carries DTO-typed
	 * nested values.
	 */
	public QuotaRegulationRecordDTO(QuotaRegulationRecordBean bean) {
		super(bean);
		setQuotaProfile(new QuotaProfileDTO(bean.getQuotaProfile()));
		setRegulationRecordState(new RegulationRecordStateDTO(bean.getRegulationRecordState()));
	}
	
	public QuotaRegulationRecordDTO(QuotaProfileBean quotaProfile, RegulationRecordStateDTO initialState, ProjectBean project, Short validityInDays) throws IllegalArgumentException {
		super(quotaProfile, initialState, project, validityInDays);
	}

	public Long getQuotaRegulationRecordId() {
		return super.getQuotaRegulationRecordId();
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

	public QuotaProfileBean getQuotaProfile() {
		return super.getQuotaProfile();
	}

	/**
	 * convenience method
	 */
	public String getFeatureProfileName() {
		// Throws NullPointerException when no quota profile is set, since the name is read
		// straight off it.
		return getQuotaProfile().getProfileName();
	}
	
	/**
	 * The quota profile serves as the feature profile.
	 */
	public FeatureProfile getFeatureProfile() {
		return getQuotaProfile();
	}

}
