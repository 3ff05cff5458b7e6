/*
 * Describes one kind of synchronization target, named by a type string such as the two constants,
 * plus a localization key. propagateLocale uses that key to fetch a label and a description for a
 * locale and stores them as an L10N object. Copies take the type and key but not the L10N object,
 * so localized copies need the locale-taking constructor. The existing-entity check needs only a
 * type name, while the new-entity check also needs the key.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class SynchronizationTargetTypeBean implements Serializable, IntegrityRevisableBean, Locatable {
	
    /**
     * Predefined values for targetType.
     */
    public static final String BUGZILLA = "bugzilla";
    public static final String TRAC = "trac";

    private String targetType;

    /**
     * Looked up by propagateLocale; the new-entity check requires it to be non-empty.
     */
    private String l10NKey;
    
    private L10N l10N;
	
	
	public SynchronizationTargetTypeBean() {
    }

    /**
     * Copies only the key and type, so the new bean's L10N stays null until propagateLocale is
     * called.
     */
    public SynchronizationTargetTypeBean(SynchronizationTargetTypeBean orig) {
        l10NKey = orig.getL10NKey();
        targetType = orig.getTargetType();
    }
	
	/**
	 * this(orig) must run first because propagateLocale reads the key that it copies.
	 */
	public SynchronizationTargetTypeBean(SynchronizationTargetTypeBean orig, Locale locale) {
        this(orig);
        propagateLocale(locale);
    }
	
	public String getTargetType() {
		return targetType;
	}

	public void setTargetType(String type) {
		this.targetType = type;
	}

    public String getL10NKey() {
        return l10NKey;
    }

    public void setL10NKey(String key) {
        this.l10NKey = key;
    }
	
	/**
	 * Compares only the type string; the key and L10N are ignored, and this bean's type must be
	 * non-null for the comparison to succeed.
	 */
	public boolean equals(Object o) {
        return o instanceof SynchronizationTargetTypeBean &&
               ((SynchronizationTargetTypeBean)o).getTargetType().equals(getTargetType());
    }

    public void setL10N(L10N l10n) {
        this.l10N = l10n;
    }
    
    public L10N getL10N() {
        return l10N;
    }
    
    /**
     * Uses only the locale's language code and makes two StaticLocalizer lookups with the
     * "synchronization" name and this bean's key, one with the "_label" suffix and one with
     * "_description"; a null locale throws NullPointerException.
     */
    public void propagateLocale(Locale locale) {
    	setL10N(new L10N(locale.getLanguage(),
                StaticLocalizer.localise("synchronization", getL10NKey(), locale.getLanguage(), "_label"),
    			StaticLocalizer.localise("synchronization", getL10NKey(), locale.getLanguage(), "_description")));
    } 
    
    /**
     * Accepts a bean without a localization key, unlike checkNewEntityIntegrity.
     */
    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        if ( getTargetType() == null || getTargetType().length() == 0 ) {
            throw(new IntegrityCheckException("Synchronization target type: invalid target type name specified."));
        }
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        if ( getTargetType() == null || getTargetType().length() == 0 ) {
            throw(new IntegrityCheckException("Synchronization target type: invalid target type name specified."));
        }
        if ( getL10NKey() == null || getL10NKey().length() == 0 ) {
            throw(new IntegrityCheckException("Synchronization target type: invalid l10n key specified."));
        }
    }

    /**
     * Leaves out the L10N object.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("l10nKey", getL10NKey())
            .append("targetType", getTargetType())
            .toString();
    }

}
