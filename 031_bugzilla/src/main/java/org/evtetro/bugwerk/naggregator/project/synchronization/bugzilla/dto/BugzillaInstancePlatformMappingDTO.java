package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;

/**
 * local to remote mapping POJO for platform values
 *
 * map from local platform to remote platforms
 *
 */
public class BugzillaInstancePlatformMappingDTO implements PropertyMapping
{

	/** identity */
    private Long id;

    /** local property: default? */
    private boolean defaultValue;

    /** local property: platform Name */
    private String platformName;

    /** the instance-mapping this platform mapping belongs to */
    private BugzillaInstanceMappingDTO instanceMapping;

    /** links to the matching rules of this mapping */
    private Set mappingRuleLinks = new HashSet();

    /**
     * create a platform-mapping for an instancemapping and a platformname
     *
     * @param mappingDTO
     * @param platformName
     */
    public BugzillaInstancePlatformMappingDTO (BugzillaInstanceMappingDTO mappingDTO, String platformName)
    {
    	this.instanceMapping = mappingDTO;
    	this.platformName = platformName;
    }

    /**
     * default constructor
     */
    public BugzillaInstancePlatformMappingDTO ()
	{}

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
	 * mark this platform mapping as default platform mapping
	 *
	 * @param defaultValue to set
	 */
	public void setDefaultValue (boolean defaultValue)
	{
		// BugzillaInstanceMappingDTO.isValid requires at least one platform mapping with this flag
		// set.
		this.defaultValue = defaultValue;
	}

	/**
	 * @return name of the local platform
	 */
	public String getPlatformName ()
	{
		return platformName;
	}

	/**
	 * set local platform name
	 *
	 * @param platformName platformname to set
	 */
	public void setPlatformName (String platformName)
	{
		this.platformName = platformName;
	}

	/**
	 * @return link to the instance-mapping
	 */
	public BugzillaInstanceMappingDTO getInstanceMapping ()
	{
		return instanceMapping;
	}

	/**
	 * set link to instance mapping
	 *
	 * @param instanceMapping instanceMapping to set
	 */
	public void setInstanceMapping (BugzillaInstanceMappingDTO instanceMapping)
	{
		this.instanceMapping = instanceMapping;
	}

	/**
	 * Raw set. getMatchingRules requires every element to be a MatchingRule.
	 */
	public Set getMappingRuleLinks ()
	{
		return mappingRuleLinks;
	}

	/**
	 * set mappings
	 *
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
		// Platform mappings always target the Bugzilla REP_PLATFORM report element. The value sent
		// is the platform name.
		return BugzillaReportElement.REP_PLATFORM.getKeyString();
	}

	/* (non-Javadoc)
	 * @see org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping#getTargetPropertyValue()
	 */
	public String getTargetPropertyValue ()
	{
		return getPlatformName();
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
		// Equality is by platform name only. Id, default flag, rule links and instance mapping are
		// ignored. mergeConfiguration relies on this to keep a stored entry when the remote still
		// lists the same name. A null platformName on this object throws NullPointerException.
		return (o instanceof BugzillaInstancePlatformMappingDTO)
			&&(getPlatformName().equals(((BugzillaInstancePlatformMappingDTO)o).getPlatformName()));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode ()
	{
		return (getPlatformName() == null) ? 0 : getPlatformName().hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString ()
	{
    return new ToStringBuilder(this).append("id", id).append(
            "platformName", this.platformName).toString();
	}

}
