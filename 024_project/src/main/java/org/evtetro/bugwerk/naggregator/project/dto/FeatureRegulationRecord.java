/*
 * Defines a serializable record that ties a project and a feature profile to a regulation, keeping
 * the profile name beside the profile object. Through it, only the activation date, the validity
 * in days and the record state can be changed.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.Date;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;

public interface FeatureRegulationRecord extends Serializable
{
    public Long getRegulationId();

    public Long getProjectId();

    public String getFeatureProfileName();

    public Date getActivationDate();

    public void setActivationDate( Date pActivationDate );

    public Short getValidityInDays();

    public void setValidityInDays( Short pValidityInDays );

    public RegulationRecordStateBean getRegulationRecordState();

    public void setRegulationRecordState( RegulationRecordStateBean pRegulationRecordState );

    public FeatureProfile getFeatureProfile();
}
