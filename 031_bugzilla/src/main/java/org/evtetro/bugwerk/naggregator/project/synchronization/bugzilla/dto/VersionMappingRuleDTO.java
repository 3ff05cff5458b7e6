/*
 * Serializable holder of one MatchingRule for a Bugzilla version mapping: the mapping it belongs
 * to, the name of a source property, a value filter and a flag telling whether that filter is a
 * regular expression. The full constructor insists on a source property name, and every field also
 * has a plain getter and setter.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;

public class VersionMappingRuleDTO implements Serializable, MatchingRule {
    private Long id;
    private BugzillaInstanceVersionMappingDTO versionMappingDTO;
    private String sourceProperty;
    private String valueFilter;
    private boolean regexFilter;
    
    /**
     * Leaves every reference field null and regexFilter false, so no source property name is
     * checked on this path.
     */
    public VersionMappingRuleDTO() {
    }

    /**
     * Fails with IllegalArgumentException when sourceProperty is null or has length zero;
     * valueFilter and mappingDTO are stored as given, null included.
     */
    public VersionMappingRuleDTO(
    		BugzillaInstanceVersionMappingDTO mappingDTO, 
    		String sourceProperty, 
    		String valueFilter,
    		boolean regex) 
        throws IllegalArgumentException {
        this.versionMappingDTO = mappingDTO;
        if(sourceProperty == null || sourceProperty.length() == 0) {
            throw new IllegalArgumentException("No source property name given.");
        }
        this.sourceProperty = sourceProperty;
        this.valueFilter = valueFilter;
        this.regexFilter = regex;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BugzillaInstanceVersionMappingDTO getVersionMappingDTO() {
        return versionMappingDTO;
    }

    public void setVersionMappingDTO(
    		BugzillaInstanceVersionMappingDTO mappingDTO) {
        this.versionMappingDTO = mappingDTO;
    }
 
	public boolean isRegexFilter() {
		return regexFilter;
	}

	public void setRegexFilter(boolean regexFilter) {
		this.regexFilter = regexFilter;
	}

	public String getSourceProperty() {
        return sourceProperty;
    }

    public void setSourceProperty(String sourceProperty) {
        this.sourceProperty = sourceProperty;
    }

    public String getValueFilter() {
        return valueFilter;
    }

    public void setValueFilter(String valueFilter) {
        this.valueFilter = valueFilter;
    }

    /**
     * Prints only the id, so rules that have not yet been given an id all show a null id.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("id", id)
            .toString();
    }
}
