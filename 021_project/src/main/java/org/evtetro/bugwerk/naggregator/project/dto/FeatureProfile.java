package org.evtetro.bugwerk.naggregator.project.dto;

/**
 * A FeatureProfile is either a notification profile or quota profile.
 */
public interface FeatureProfile {

    /**
     * Canonical profile name as system identifier.
     */
    public String getProfileName();

    /**
     * The profiles weight determines which of two states will be applied,
     * if two or more records with different states are active. There is
     * always one record to be considered: The one with the highest weight.
     */
    public Short getWeight();

}
