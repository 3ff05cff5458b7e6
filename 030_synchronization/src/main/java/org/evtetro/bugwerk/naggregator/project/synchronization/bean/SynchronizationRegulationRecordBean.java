/*
 * Holds one regulation record that ties a project to a synchronization profile, with a record
 * state, creation and activation dates and a validity period in days. The creating constructor
 * rejects a missing profile or state and stamps the creation date. It leaves the id and activation
 * date null until they are set. Both copy constructors go through duplicate, which shares the
 * simple values and builds fresh state and profile beans, localized when a locale is given. The
 * integrity checks require a project id and a validity of at least one day or exactly -1, then
 * check any attached profile with its own existing-entity check.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class SynchronizationRegulationRecordBean implements FeatureRegulationRecord, IntegrityRevisableBean {
        
	/**
	 * Stays null until set through its setter or copied from another record; getRegulationId
	 * returns this same value.
	 */
	private Long synchronizationRegulationRecordId;
	
    private Long projectId;

	private Date activationDate;
	
	private Date creationDate;
	
	/**
	 * Boxed so it can be null; checkNewEntityIntegrity accepts only values of 1 or more, or
	 * exactly -1, so for example 30 and -1 pass while 0, -5 and null fail.
	 */
	private Short validityInDays;
    
    private RegulationRecordStateBean regulationRecordState;
    
    private SynchronizationProfileBean synchronizationProfile;
    
    
    
    
    
    /**
     * Copies without localization, so the nested state and profile are built by their one-argument
     * copy constructors.
     */
    public SynchronizationRegulationRecordBean(SynchronizationRegulationRecordBean orig) {
        duplicate(orig, null);
    }
    
    /**
     * Same copy as the one-argument form, but the nested state and profile beans are built for the
     * given locale.
     */
    public SynchronizationRegulationRecordBean(SynchronizationRegulationRecordBean orig, Locale locale) {
        duplicate(orig, locale);
    }

    /**
     * The id, project id and validity are immutable boxed values, but the two Date objects are
     * passed by reference, so the copy and the original share the same Date instances and mutating
     * one changes both.
     */
    private void duplicate(SynchronizationRegulationRecordBean orig, Locale locale) {
        setSynchronizationRegulationRecordId(orig.getSynchronizationRegulationRecordId());
        setProjectId(orig.getProjectId());
        setCreationDate(orig.getCreationDate());
        setActivationDate(orig.getActivationDate());
        setValidityInDays(orig.getValidityInDays());
        
        // A null locale selects the plain copy constructors; any other locale selects the
        // localizing ones for both nested beans.
        if (locale != null) {
            setRegulationRecordState(new RegulationRecordStateBean(orig.getRegulationRecordState(), locale));
            setSynchronizationProfile(new SynchronizationProfileBean(orig.getSynchronizationProfile(), locale));
        } else {
            setRegulationRecordState(new RegulationRecordStateBean(orig.getRegulationRecordState()));
            setSynchronizationProfile(new SynchronizationProfileBean(orig.getSynchronizationProfile()));
        }
    }
    
    /**
     * Only the profile and state are checked here; a null project id or an out-of-range validity
     * is accepted and is caught later by checkNewEntityIntegrity.
     */
    public SynchronizationRegulationRecordBean(Long projectId,
            SynchronizationProfileBean syncProfileBean, RegulationRecordStateBean initialState, Short validityInDays) throws IllegalArgumentException {
        
        if (syncProfileBean == null) {
            throw new IllegalArgumentException("Given synchronization profile is null.");
        }
        
        if (initialState == null) {
            throw new IllegalArgumentException("Given initial record state is null.");
        }

        setProjectId(projectId);
        setSynchronizationProfile(syncProfileBean);
        setRegulationRecordState(initialState);
        
        // The creation date is the moment of construction, while the activation date stays null
        // until setActivationDate is called.
        setCreationDate(new Date());
        setValidityInDays(validityInDays);

    }
    
    /**
     * Every field starts null, so checkNewEntityIntegrity fails on the project id until at least
     * the project id and validity are set.
     */
    public SynchronizationRegulationRecordBean() {
    }
    
    public Long getRegulationId() {
        return synchronizationRegulationRecordId;
    }


	public Long getSynchronizationRegulationRecordId() {
        return synchronizationRegulationRecordId;
    }

    public void setSynchronizationRegulationRecordId(Long syncRegulationRecordId) {
        this.synchronizationRegulationRecordId = syncRegulationRecordId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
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
    
    public RegulationRecordStateBean getRegulationRecordState() {
        return regulationRecordState;
    }

    public void setRegulationRecordState(RegulationRecordStateBean regulationRecordState) {
        this.regulationRecordState = regulationRecordState;
    }

    public SynchronizationProfileBean getSynchronizationProfile() {
        return synchronizationProfile;
    }

    public void setSynchronizationProfile(SynchronizationProfileBean synchronizationProfile) {
        this.synchronizationProfile = synchronizationProfile;
    }

    /**
     * Reads the name from the attached profile, so it throws NullPointerException when no profile
     * has been set.
     */
    public String getFeatureProfileName() {
        return getSynchronizationProfile().getProfileName();
    }
    
    /**
     * Returns the profile bean itself, typed as a FeatureProfile, not a copy.
     */
    public FeatureProfile getFeatureProfile() {
        return getSynchronizationProfile();
    }

    /**
     * An existing record is held to exactly the same rules as a new one.
     */
    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        checkNewEntityIntegrity();
    }

    /**
     * Checks run in order: project id, then validity, then profile, so the first failing rule
     * decides the exception message.
     */
    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        if (getProjectId() == null) {
            throw(new IntegrityCheckException("Synchronization regulation bean: no project id specified."));
        }
        // a validity of -1 is accepted alongside positive values
        if (getValidityInDays() == null || (getValidityInDays().shortValue() < 1 && getValidityInDays().shortValue() != -1)) {
            throw(new IntegrityCheckException("Synchronization regulation bean: invalid validity in days specified."));
        }
        // A missing profile passes this check, but a present profile must pass its existing-entity
        // check rather than its new-entity check.
        if ( getSynchronizationProfile() != null ) {
            getSynchronizationProfile().checkExistingEntityIntegrity();
        }
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("synchronizationRegulationRecordId", getSynchronizationRegulationRecordId())
            .append("projectId", getProjectId())
            .append("activationDate", getActivationDate())
            .append("creationDate", getCreationDate())
            .append("regulationRecordState", getRegulationRecordState())
            .append("synchronizationProfile", getSynchronizationProfile())
            .append("validityInDays", getValidityInDays())
            .toString();
    }
    
}
