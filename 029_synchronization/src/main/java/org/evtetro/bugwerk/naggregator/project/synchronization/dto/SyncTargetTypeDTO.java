/*
 * Describes one synchronization target type by its type string, its localization key and its
 * profile links, with equality and hashing based on the type string alone.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SyncTargetTypeDTO implements Serializable {
	
	public static final String BUGZILLA = "bugzilla";
	
	private String syncTargetType;
	private String l10nKey;
	private Set syncTargetTypeProfileLinks;
	
	public String getSyncTargetType() {
		return syncTargetType;
	}
	
	public void setSyncTargetType(String type) {
		this.syncTargetType = type;
	}
	
	public String getL10nKey() {
		return l10nKey;
	}
	
	public void setL10nKey(String key) {
		this.l10nKey = key;
	}

	public Set getSyncTargetTypeProfileLinks() {
		return syncTargetTypeProfileLinks;
	}

	public void setSyncTargetTypeProfileLinks(Set syncTargetTypeProfileLinks) {
		this.syncTargetTypeProfileLinks = syncTargetTypeProfileLinks;
	}
	
	/**
	 * Two instances with type "bugzilla" are equal even when their keys or links differ, which
	 * lets HashSet lookups and isSyncTargetTypeLinked compare by type.
	 */
	public boolean equals(Object o) {
		return (o instanceof SyncTargetTypeDTO && ((SyncTargetTypeDTO)o).getSyncTargetType().equals(getSyncTargetType()));
	}

	public int hashCode() {
		// A null type hashes to 0, in line with equals using only the type string.
		return (syncTargetType == null ? 0 : syncTargetType.hashCode());
	}

	public String toString(){
		return new ToStringBuilder(this)
		.append("syncTargetType", syncTargetType)
		.toString();
	}
}
