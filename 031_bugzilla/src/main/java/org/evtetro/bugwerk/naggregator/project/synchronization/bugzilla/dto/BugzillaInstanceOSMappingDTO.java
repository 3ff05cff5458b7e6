package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;

/**
 * local to remote mapping POJO for os values
 *
 * map from local os to remote oss
 *
 */
public class BugzillaInstanceOSMappingDTO implements PropertyMapping
{

	/** logger */
    private static final Log logger = LogFactory.getLog(BugzillaInstanceOSMappingDTO.class);

    /** identity */
    private Long id;

    /** local property: default? */
    private boolean defaultValue;

    /** local property: the value of the local os */
    private String osName;

    /** the instance-mapping this os mapping belongs to */
    private BugzillaInstanceMappingDTO instanceMapping;

    /** links to the matching rules of this mapping */
    private Set mappingRuleLinks = new HashSet();

    /**
     * default constructor
     */
    public BugzillaInstanceOSMappingDTO ()
    {}

    /**
     * create os mapping for an instancemapping with an OS name
     *
     * @param mappingDTO
     * @param osName
     */
    public BugzillaInstanceOSMappingDTO (BugzillaInstanceMappingDTO mappingDTO, String osName)
    {
    	this.instanceMapping = mappingDTO;
    	this.osName = osName;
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
	 * mark this os-mapping as default os-mapping
	 *
	 * @param defaultValue to set
	 */
	public void setDefaultValue (boolean defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	/**
	 * @return osname
	 */
	public String getOsName ()
	{
		return osName;
	}

	/**
	 * set local os name
	 *
	 * @param osName os name to set
	 */
	public void setOsName (String osName)
	{
		this.osName = osName;
	}

	/**
	 * @return link to the instance mapping
	 */
	public BugzillaInstanceMappingDTO getInstanceMapping ()
	{
		return instanceMapping;
	}

	/**
	 * set link to instancemapping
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
		// OS mappings always target the Bugzilla OP_SYS report element. The value sent is the OS
		// name.
		return BugzillaReportElement.OP_SYS.getKeyString();
	}

	/* (non-Javadoc)
	 * @see org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping#getTargetPropertyValue()
	 */
	public String getTargetPropertyValue ()
	{
		return getOsName();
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
		// Equality is by OS name only. Id, default flag, rule links and instance mapping are
		// ignored. mergeConfiguration relies on this to keep a stored entry when the remote still
		// lists the same name. A null osName on this object throws NullPointerException.
		return (o instanceof BugzillaInstanceOSMappingDTO)
			&&(getOsName().equals(((BugzillaInstanceOSMappingDTO)o).getOsName()));
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode ()
	{
		// Consistent with equals: hashed by OS name only.
		String name = getOsName();
		return (name == null) ? 0 : name.hashCode();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
    public String toString ()
    {
        return new ToStringBuilder(this).append("id", id).append("osName",
            this.osName).toString();
    }

}
