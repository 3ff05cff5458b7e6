/*
 * Holds one version mapping under a project mapping and presents it through PropertyMapping as the
 * version key of a Bugzilla report, with the version name as the value. Its set of linked rules is
 * handed out as the array of matching rules, and its identity rests on the version name alone.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;

public class BugzillaInstanceVersionMappingDTO implements PropertyMapping {
    private Long id;
    private boolean defaultValue;    
    private BugzillaInstanceProjectMappingDTO projectMappingDTO;
    private String versionName;
    /**
     * Raw set: getMatchingRules copies it into a MatchingRule array, so an element of another type
     * makes toArray throw ArrayStoreException.
     */
    private Set mappingRuleLinks = new HashSet();
    
    public BugzillaInstanceVersionMappingDTO() {
    }
    
    /**
     * Sets only the owning project mapping and the name; id stays null, defaultValue false, and
     * the rule set starts empty.
     */
    public BugzillaInstanceVersionMappingDTO(
    		BugzillaInstanceProjectMappingDTO projectMappingDTO,
    		String versionName) {
        this.projectMappingDTO = projectMappingDTO;
        this.versionName = versionName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public BugzillaInstanceProjectMappingDTO getProjectMappingDTO() {
        return projectMappingDTO;
    }

    public void setProjectMappingDTO(BugzillaInstanceProjectMappingDTO projectMappingDTO) {
        this.projectMappingDTO = projectMappingDTO;
    }

    /**
     * Returns the set of matching rules linked to this version mapping.
     */
    public Set getMappingRuleLinks() {
        // Returns the live set, so a caller that adds to it changes the rules this mapping
        // reports.
        return mappingRuleLinks;
    }

    public void setMappingRuleLinks(Set mappingRuleLinks) {
        this.mappingRuleLinks = mappingRuleLinks;
    }

	public String getTargetPropertyName() {
		// Names the Bugzilla version field as the target of this mapping.
		return BugzillaReportElement.VERSION.getKeyString();
	}

	public String getTargetPropertyValue() {
		return getVersionName();
	}

	public MatchingRule[] getMatchingRules() {
		// toArray with a zero-length typed array allocates a new array sized to the set, so an
		// empty set yields an empty array, never null.
		return (MatchingRule[]) getMappingRuleLinks().toArray(new MatchingRule[0]);
	}
	
	public boolean equals(Object o) {
		// Compares version names only, so versions with the same name under different projects
		// count as equal; this instance needs a non-null name.
		return (
				(o instanceof BugzillaInstanceVersionMappingDTO) &&
				getVersionName().equals(((BugzillaInstanceVersionMappingDTO)o).getVersionName())
		);
	}
	
	public int hashCode() {
		// Agrees with equals: a null name hashes to 0.
		return versionName == null ? 0 : versionName.hashCode();
	}
	
    public String toString() {
        return new ToStringBuilder(this)
            .append("id", id)
            .append("versionName", versionName)
            .toString();
    }    
}
