/*
 * Holds one product mapping inside a Bugzilla instance mapping, together with its sets of
 * component mappings and version mappings. Through PropertyMapping it presents itself as the
 * product key of a Bugzilla report, with the project name as the value. isValid walks both sets
 * and requires a default entry in each. Equality and hashing rest on the project name alone, so
 * two mappings with the same name collapse to one entry in a hash set.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMappingGroup;

public class BugzillaInstanceProjectMappingDTO implements PropertyMapping, PropertyMappingGroup {
    private static final Log logger = LogFactory.getLog(BugzillaInstanceProjectMappingDTO.class);
    private Long id;
    private String projectName;
    private boolean defaultValue;
    private BugzillaInstanceMappingDTO instanceMapping;
    /**
     * Raw set: isValid casts every element to PropertyMapping, so anything stored here must
     * implement it or isValid throws ClassCastException.
     */
    private Set components = new HashSet();
    /**
     * Raw set under the same rule as components: elements must implement PropertyMapping for
     * isValid.
     */
    private Set versions = new HashSet();

    public BugzillaInstanceProjectMappingDTO() {
    }
    
    /**
     * Sets only the owner and name; id stays null, defaultValue false, and both sets start empty.
     */
    public BugzillaInstanceProjectMappingDTO(
    		BugzillaInstanceMappingDTO mappingDTO,
    		String projectName) {
        this.instanceMapping = mappingDTO;
        this.projectName = projectName;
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

    public BugzillaInstanceMappingDTO getInstanceMapping() {
        return instanceMapping;
    }

    public void setInstanceMapping(BugzillaInstanceMappingDTO instanceMapping) {
        this.instanceMapping = instanceMapping;
    }

    public Set getComponents() {
        return components;
    }

    /**
     * Stores the given set itself without copying; isValid iterates it, so it needs a non-null
     * set.
     */
    public void setComponents(Set components) {
        this.components = components;
    }

    public Set getVersions() {
        return versions;
    }

    public void setVersions(Set versions) {
        this.versions = versions;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
    
    /**
     * Checks the validity of the entire set of mappings. The project
     * mapping is valid only if at least one component mapping and at
     * least one version mapping are marked as default.
     */
    public boolean isValid() {
    	// Starts as false so that an empty set, or one with no default entry, fails the check.
    	boolean defaultFound = false;
    	boolean success = true;
    	for(Iterator component = getComponents().iterator(); component.hasNext(); ) {
    		// The || keeps defaultFound true once any component is default; the loop still visits
    		// every element. Example: defaults false, true, false end with true.
    		defaultFound = ((PropertyMapping) component.next()).isDefaultValue() || defaultFound;
    	}
    	success = success && defaultFound;

    	// Reset here so that a default component cannot stand in for a missing default version.
    	defaultFound = false;
    	for(Iterator versions = getVersions().iterator(); versions.hasNext(); ) {
    		defaultFound = ((PropertyMapping) versions.next()).isDefaultValue() || defaultFound;
    	}    	
    	success = success && defaultFound;
    	return success;
    }    

	public String getTargetPropertyName() {
		// Names the Bugzilla product field as the target of this mapping.
		return BugzillaReportElement.PRODUCT.getKeyString();
	}

	public String getTargetPropertyValue() {
		return getProjectName();
	}

	public MatchingRule[] getMatchingRules() {
		// A project mapping carries no matching rules of its own, so callers get a zero-length
		// array rather than null.
		return new MatchingRule[0];
	}
	
	public boolean equals(Object o) {
		// Compares project names only; this instance needs a non-null name, since
		// getProjectName().equals is called on it.
		return (
				(o instanceof BugzillaInstanceProjectMappingDTO) &&
				getProjectName().equals(((BugzillaInstanceProjectMappingDTO)o).getProjectName())
		);
	}
	
	public int hashCode() {
		// Agrees with equals: the same name gives the same hash, and a null name hashes to 0.
		return projectName == null ? 0 : projectName.hashCode();
	}
	
    public String toString() {
        // Shows only id and projectName; the component and version sets are left out.
        return new ToStringBuilder(this)
            .append("id", id)
            .append("projectName", projectName)
            .toString();
    }
}
