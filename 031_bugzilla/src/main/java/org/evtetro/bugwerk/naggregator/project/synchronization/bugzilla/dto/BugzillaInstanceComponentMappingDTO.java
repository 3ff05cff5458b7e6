package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;

/**
 * local to remote mapping POJO for single component values
 *
 * map from local component to remote components
 *
 */
public class BugzillaInstanceComponentMappingDTO implements PropertyMapping
{

	/** identity */
	private Long id;

	/** local property: default? */
	private boolean defaultValue;

	/** the project mapping this component belongs to */
	private BugzillaInstanceProjectMappingDTO projectMappingDTO;

	/** local property: component name */
	private String componentName;

	/** links to the matching rules of this mapping */
	private Set mappingRuleLinks = new HashSet();

	/**
	 * default constructor
	 */
	public BugzillaInstanceComponentMappingDTO () {}

	/**
	 * create a component mapping for a project mapping and a component name
	 *
	 * @param projectMappingDTO
	 * @param componentName
	 */
	public BugzillaInstanceComponentMappingDTO (BugzillaInstanceProjectMappingDTO  projectMappingDTO, String componentName)
	{
		this.projectMappingDTO = projectMappingDTO;
		this.componentName = componentName;
	}

	/**
	 * @return identity
	 */
	public Long getId ()
	{
		return id;
	}

	/**
	 * set identity
	 *
	 * @param id
	 */
	public void setId (Long id)
	{
		this.id = id;

	}

	/* (non-Javadoc)
     * @see org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping#isDefaultValue()
     */
	public boolean isDefaultValue ()
	{
		return defaultValue;
	}

	/**
	 * mark this component mapping as default component mapping
	 *
	 * @param defaultValue defaultValue to set
	 */
	public void setDefaultValue (boolean defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	/**
	 * @return local property componentName
	 */
	public String getComponentName ()
	{
		return componentName;
	}

    /**
     * set local componentname
     *
     * @param componentName componentname to set
     */
    public void setComponentName(String componentName)
    {
    	this.componentName = componentName;
    }

	/**
	 * @return the parent projectmapping of this componentmapping
	 */
	public BugzillaInstanceProjectMappingDTO getProjectMappingDTO ()
	{
		return projectMappingDTO;
	}

	/**
	 * set the parent projectmapping of this component
	 *
	 * @param projectMappingDTO the project mapping to set
	 */
	public void setProjectMappingDTO (BugzillaInstanceProjectMappingDTO projectMappingDTO)
	{
		this.projectMappingDTO = projectMappingDTO;
	}

	/**
	 * Raw set. getMatchingRules requires every element to be a MatchingRule.
	 */
	public Set getMappingRuleLinks ()
	{
		return mappingRuleLinks;
	}

	/**
	 * @param mappingRuleLinks mappingrules to set
	 */
	public void setMappingRuleLinks (Set mappingRuleLinks)
	{
		this.mappingRuleLinks = mappingRuleLinks;
	}

	/* (non-Javadoc)
	 * @see org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping#getTargetPropertyName()
	 */
	public String getTargetPropertyName ()
	{
		// Component mappings always target the Bugzilla component field. The value sent is the
		// component name.
		return BugzillaReportElement.COMPONENT.getKeyString();
	}

	/* (non-Javadoc)
	 * @see org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping#getTargetPropertyValue()
	 */
	public String getTargetPropertyValue ()
	{
		return getComponentName();
	}

    public MatchingRule[] getMatchingRules() {
        // Throws ArrayStoreException if a rule link is not a MatchingRule.
        return (MatchingRule[]) getMappingRuleLinks().toArray(new MatchingRule[0]);
    }

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals (Object o)
	{
		// Equality is by component name only. Id, default flag, rule links and parent project are
		// ignored, so two mappings named "core" under different projects compare equal.
		// mergeConfiguration uses this to pair a local entry with a freshly built remote one. A
		// null componentName on this object throws NullPointerException.
		return (o instanceof BugzillaInstanceComponentMappingDTO)
			&&(getComponentName().equals(((BugzillaInstanceComponentMappingDTO)o).getComponentName()));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode ()
	{
		return (getComponentName() == null) ? 0 : getComponentName().hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
    public String toString ()
    {
        return new ToStringBuilder(this).append("id", id).append(
            "componentName", this.componentName).toString();
    }

}
