/*
 * Links a database id to one synchronization target type. Both copy constructors build a new
 * target type bean instead of sharing the original one. The locale-taking constructor replaces it
 * with a localized copy.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SynchronizationTargetTypeProfileLinkBean implements Serializable {

	private Long id;
    
	private SynchronizationTargetTypeBean synchronizationTargetType;
	
	/**
	 * Stores the given target type itself, not a copy; the id stays null.
	 */
	public SynchronizationTargetTypeProfileLinkBean(SynchronizationTargetTypeBean bean) {
		this.synchronizationTargetType = bean;
	}
	
    /**
     * The nested target type is copied without localization, so its L10N is null.
     */
    public SynchronizationTargetTypeProfileLinkBean(SynchronizationTargetTypeProfileLinkBean orig) {
        setId(orig.getId());
        setSynchronizationTargetType(new SynchronizationTargetTypeBean(orig.getSynchronizationTargetType()));
    }
    
    /**
     * this(orig) first builds an unlocalized target type, then this line replaces it with a
     * localized copy, so only the localized one remains.
     */
    public SynchronizationTargetTypeProfileLinkBean(SynchronizationTargetTypeProfileLinkBean orig, Locale locale) {
        this(orig);
        setSynchronizationTargetType(new SynchronizationTargetTypeBean(orig.getSynchronizationTargetType(), locale));
    }

	public SynchronizationTargetTypeProfileLinkBean() {
	}


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public SynchronizationTargetTypeBean getSynchronizationTargetType() {
		return synchronizationTargetType;
	}

	public void setSynchronizationTargetType(SynchronizationTargetTypeBean synchronizationTargetType) {
		this.synchronizationTargetType = synchronizationTargetType;
	}
	
	/**
	 * Links are equal when they are the same instance or their non-null ids are equal; the target type is ignored.
	 */
	public boolean equals(Object o) {
        return this == o || o instanceof SynchronizationTargetTypeProfileLinkBean && getId() != null &&
               getId().equals(((SynchronizationTargetTypeProfileLinkBean)o).getId());
    }

    /**
     * Reads the id field directly but gets the target type through its getter; the output is the
     * same either way.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("id", id)
            .append("synchronizationTargetType", getSynchronizationTargetType())
            .toString();
    }
}
