/*
 * Links a quota profile to a project through a regulation record that carries a state, a creation
 * date, an optional activation date and a validity in days. The creation constructor stamps the
 * current time. The copy constructors duplicate both dates and deep-copy the profile and the
 * state, passing the locale on to both when one is given. Copying a profile runs
 * QuotaProfileBean's copy validation, so a source whose profile has an invalid name, null counts
 * or no key cannot be copied.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class QuotaRegulationRecordBean implements FeatureRegulationRecord, IntegrityRevisableBean {

	private Long quotaRegulationRecordId;
	private Long projectId;
	
	private Date creationDate;
	private Date activationDate;
	/**
	 * checkNewEntityIntegrity accepts only a positive value or -1.
	 */
	private Short validityInDays;
	
	private RegulationRecordStateBean regulationRecordState;
	private QuotaProfileBean quotaProfile;
	
	
	
	/**
	 * Throws only for a null profile or a null state. The project is dereferenced for its id, and
	 * the activation date stays null.
	 */
	public QuotaRegulationRecordBean(QuotaProfileBean quotaProfile, RegulationRecordStateBean initialState,
			ProjectBean project, Short validityInDays) throws IllegalArgumentException {

		if (quotaProfile == null) {
			throw new IllegalArgumentException("Given quota profile is null.");
		}
		if (initialState == null) {
			throw new IllegalArgumentException("Given initial record state is null.");
		}
		
		setQuotaProfile(quotaProfile);
		setRegulationRecordState(initialState);
		setProjectId(project.getProjectId());
		// The creation date is taken from the clock at construction, not from the caller.
		setCreationDate(new Date());
		setValidityInDays(validityInDays);
	}

	
	
	public QuotaRegulationRecordBean(QuotaRegulationRecordBean source) {
		duplicate(source, null);
	}
	
	
	
	public QuotaRegulationRecordBean(QuotaRegulationRecordBean source, Locale locale) {
		duplicate(source, locale);
	}
	
	
	
	public QuotaRegulationRecordBean() {
		// do nothing
	}



	/**
	 * Both dates are copied into new Date objects, so changing one record's dates does not affect
	 * the other. The source's creation date must be non-null, because it is dereferenced; the
	 * activation date may be null.
	 */
	private void duplicate(QuotaRegulationRecordBean source, Locale locale) {
		
		setQuotaRegulationRecordId(source.getQuotaRegulationRecordId());
		setProjectId(source.getProjectId());
		setCreationDate(new Date(source.getCreationDate().getTime()));
		setActivationDate((source.getActivationDate() != null) ? new Date(source.getActivationDate().getTime()) : null);
		setValidityInDays(source.getValidityInDays());
		
		if (locale != null) {
			// Both branches build new profile and state objects. The profile copy enforces the
			// name length, the non-null non-negative counts and the presence of a localisation
			// key, so it may throw.
			setQuotaProfile(new QuotaProfileBean(source.getQuotaProfile(), locale));
			setRegulationRecordState(new RegulationRecordStateBean(source.getRegulationRecordState(), locale));
		} else {
			setQuotaProfile(new QuotaProfileBean(source.getQuotaProfile()));
			setRegulationRecordState(new RegulationRecordStateBean(source.getRegulationRecordState()));
		}
	}



	/**
	 * Returns the same id as getQuotaRegulationRecordId.
	 */
	public Long getRegulationId() {
		return quotaRegulationRecordId;
	}
	
	
	
	public Long getQuotaRegulationRecordId() {
		return quotaRegulationRecordId;
	}



	public void setQuotaRegulationRecordId(Long quotaRegulationId) {
		this.quotaRegulationRecordId = quotaRegulationId;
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



	public void setCreationDate(Date creationTime) {
		this.creationDate = creationTime;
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



	public void setRegulationRecordState(RegulationRecordStateBean recordState) {
		this.regulationRecordState = recordState;
	}



	public QuotaProfileBean getQuotaProfile() {
		return quotaProfile;
	}



	public void setQuotaProfile(QuotaProfileBean quotaProfile) {
		this.quotaProfile = quotaProfile;
	}
	

	
	/**
	 * Reads through the profile, so a record without a profile throws NullPointerException here.
	 */
	public String getFeatureProfileName() {
		return getQuotaProfile().getProfileName();
	}
	

	
	public FeatureProfile getFeatureProfile() {
		return getQuotaProfile();
	}
	
	
	
	public void checkExistingEntityIntegrity()
		throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}

	
	
	public void checkNewEntityIntegrity()
		throws IntegrityCheckException {

		if (getProjectId() == null) {
			throw new IntegrityCheckException("Quota regulation bean: no project id specified.");
		}
		// For example, a validity of 30 or -1 passes, while 0 or -2 throws.
		if (getValidityInDays() == null ||
			(getValidityInDays().shortValue() < 1 &&
			getValidityInDays().shortValue() != (short)-1)) {
			throw new IntegrityCheckException("Quota regulation bean: invalid validity in days specified.");
		}
		if (getQuotaProfile() != null) {
			// An attached profile must pass its stricter rules, including slot counts of at least
			// 1. A record without a profile passes this step.
			getQuotaProfile().checkExistingEntityIntegrity();
		}
	}
	
	
	
	public String toString() {
		
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("quotaRegulationRecordId", getQuotaRegulationRecordId());
		builder.append("projectId", getProjectId());
		builder.append("creationDate", getCreationDate());
		builder.append("activationDate", getActivationDate());
		builder.append("validityInDays", getValidityInDays());
		builder.append("quotaProfile", getQuotaProfile());
		builder.append("regulationRecordState", getRegulationRecordState());
		
		return builder.toString();
	}
}
