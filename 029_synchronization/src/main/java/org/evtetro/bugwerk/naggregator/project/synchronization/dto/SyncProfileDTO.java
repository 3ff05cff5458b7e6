/*
 * Holds one synchronization profile: a validated name, a weight, an interval in minutes, a
 * subscription count, a localization key built from the name, and the set of links to target
 * types. The four-argument constructor checks each value and builds the key. The no-argument
 * constructor and the setters assign values without any check. isSyncTargetTypeLinked walks the
 * link set and compares each link's target type by value through SyncTargetTypeDTO.equals.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.dto.L10NKeyDTO;

public class SyncProfileDTO implements FeatureProfile {

	private String profileName;
	private Short weight;
	private Short synchronizationIntervalMinutes;
	private Short subscriptionCount;
	private L10NKeyDTO l10nKeyDTO;

	/**
	 * Starts empty so isSyncTargetTypeLinked can iterate even when no links were set; every
	 * element must be a SyncTargetTypeProfileLinkDTO, or the cast in that method fails.
	 */
	private Set linkedSyncTargetTypes = new HashSet();
	
	public SyncProfileDTO(String profileName, Short weight, Short syncInterval, Short subscriptionCount) {
		// Lengths 5 to 32 inclusive pass: "basic" (5 characters) is accepted, while "base" (4) and
		// any 33-character name are rejected.
		if(profileName == null || profileName.length() < 5 || profileName.length() > 32){
			throw new IllegalArgumentException("Invalid profile name given (length 5-32).");
		}
		this.profileName = profileName;
		if(syncInterval == null || syncInterval.shortValue() < 1){
			throw new IllegalArgumentException("Invalid synchronization interval given, must be at least 1 (minute).");
		}
		this.synchronizationIntervalMinutes = syncInterval;
		if(subscriptionCount == null || subscriptionCount.shortValue() < 1){
			throw new IllegalArgumentException("Invalid connector backend count given, must be at least 1.");
		}
		this.subscriptionCount = subscriptionCount;
		if(weight == null){
			throw new IllegalArgumentException("No profile weight given.");
		}
		this.weight = weight;
		// For a profile named "basic_sync" the key becomes
		// "nag_synchronization.synchronization_profile.basic_sync"; a later setProfileName does
		// not rebuild it.
		setL10nKeyDTO(new L10NKeyDTO("nag_synchronization.synchronization_profile." + profileName));
	}
	
	public SyncProfileDTO() {
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public Short getSubscriptionCount() {
		return subscriptionCount;
	}

	public void setSubscriptionCount(Short subcriptionCount) {
		this.subscriptionCount = subcriptionCount;
	}

	public Short getWeight() {
		return weight;
	}

	public void setWeight(Short weight) {
		this.weight = weight;
	}

	public L10NKeyDTO getL10nKeyDTO() {
		return l10nKeyDTO;
	}

	public void setL10nKeyDTO(L10NKeyDTO l10ndto) {
		this.l10nKeyDTO = l10ndto;
	}
	
	public Set getLinkedSyncTargetTypes(){
		return linkedSyncTargetTypes;
	}
	
	public void setLinkedSyncTargetTypes(Set linkedSyncTargetTypes){
		this.linkedSyncTargetTypes = linkedSyncTargetTypes;
	}

	public Short getSynchronizationIntervalMinutes() {
		return synchronizationIntervalMinutes;
	}
	
	public void setSynchronizationIntervalMinutes(Short synchronizationIntervalMinutes) {
		this.synchronizationIntervalMinutes = synchronizationIntervalMinutes;
	}

	public boolean isSyncTargetTypeLinked(SyncTargetTypeDTO syncTargetTypeDTO) {
		// Returns true at the first link whose target type equals the argument and false for an
		// empty set; a null argument gives false, because equals rejects anything that is not a
		// SyncTargetTypeDTO.
		for(Iterator typeLinks = getLinkedSyncTargetTypes().iterator(); typeLinks.hasNext(); ){
			SyncTargetTypeProfileLinkDTO profileLinkDTO = (SyncTargetTypeProfileLinkDTO)typeLinks.next();
			if(profileLinkDTO.getSyncTargetTypeDTO().equals(syncTargetTypeDTO)){
				return true;
			}
		}
		return false;
	}
	
	public String toString(){
		return new ToStringBuilder(this)
		.append("profileName", profileName)
		.append("weight", weight)
		.toString();
	}

}
