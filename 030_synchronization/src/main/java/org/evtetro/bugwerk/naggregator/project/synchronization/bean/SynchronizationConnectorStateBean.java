/*
 * Carries a connector state code together with a localization key and, after propagateLocale, a
 * localized label and description. The constants are the codes stored in the state field. The
 * integrity check only requires some non-empty code, not one of these constants.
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

/**
 * State of the synchronization connector. Exactly one state is required. The
 * following states are possible:
 * 
 * ACTIVE: regular operation.
 * INACTIVE: connector not in operation.
 * SYNC_RUNNING: synchronization pending.
 * LOOKUP_RUNNING: lookup pending.
 * CONF_INVALID: configuration invalid.
 */
public class SynchronizationConnectorStateBean implements Serializable, Locatable, IntegrityRevisableBean {
	public static final String ACTIVE = "active";
	public static final String INACTIVE = "inactive";
	public static final String SYNC_RUNNING = "synchronization_pending";
	public static final String LOOKUP_RUNNING = "lookup_pending";
	public static final String CONF_INVALID = "configuration_invalid";
	
	private String synchronizationConnectorState;
	private String l10NKey;
	private L10N l10N;

	public SynchronizationConnectorStateBean(){}

	/**
	 * Copies only the code and the key; the localized text stays null until propagateLocale runs,
	 * as the two-argument constructor does next. A null state argument throws
	 * NullPointerException.
	 */
	public SynchronizationConnectorStateBean(SynchronizationConnectorStateBean state) {
		setSynchronizationConnectorState(state.getSynchronizationConnectorState());
		setL10NKey(state.getL10NKey());
	}
	
	public SynchronizationConnectorStateBean(SynchronizationConnectorStateBean state, Locale locale) {
		this(state);
		propagateLocale(locale);
	}
	
	public String getSynchronizationConnectorState() {
		return synchronizationConnectorState;
	}

	public void setSynchronizationConnectorState(
			String synchronizationConnectorState) {
		this.synchronizationConnectorState = synchronizationConnectorState;
	}

	public String getL10NKey() {
		return l10NKey;
	}
	
	public void setL10NKey(String key) {
		this.l10NKey = key;
	}
	
	public void setL10N(L10N l10n) {
		this.l10N = l10n;
	}
	
	public L10N getL10N() {
		return l10N;
	}

	@Override
	public void propagateLocale(Locale locale) {
		// Only the language part of the locale is used, so Locale.GERMANY and Locale.GERMAN give
		// the same lookup. Label and description are fetched with the same key and the suffixes
		// _label and _description. The locale must be non-null.
		setL10N(new L10N(locale.getLanguage(),
				StaticLocalizer.localise("synchronization", getL10NKey(), locale.getLanguage(), "_label"),
				StaticLocalizer.localise("synchronization", getL10NKey(), locale.getLanguage(), "_description")));
	}

	@Override
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}

	@Override
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		// An empty string fails just like null, so "" is not a valid state code.
		if(getSynchronizationConnectorState() == null || getSynchronizationConnectorState().length() == 0){
			throw new IntegrityCheckException("Synchronization connector state: no state type specified.");
		}
	}

	@Override
	public String toString() {
		// l10N is left out, so two beans that differ only in localized text print alike.
		return new ToStringBuilder(this)
		.append("synchronizationConnectorState", getSynchronizationConnectorState())
		.append("l10NKey", getL10NKey())
		.toString();
	}
}
