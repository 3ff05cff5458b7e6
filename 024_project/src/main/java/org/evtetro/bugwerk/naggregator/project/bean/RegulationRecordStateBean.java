/*
 * Holds one regulation record state name together with the key for its label and description, and
 * builds the localised L10N for a locale when asked. It follows the same pattern as
 * ProjectAccessLevelBean and localises under "project". Copies take the state and the key, and the
 * locale constructor adds the L10N.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

public class RegulationRecordStateBean implements Serializable, Locatable {
    /**
     * The seven state names this type defines. setRegulationRecordState accepts any string, not
     * only these.
     */
    public static final String EXPIRED_STATE = "expired";
    public static final String ACTIVE_STATE = "active";
    public static final String FALLBACK_STATE = "fallback";
    public static final String INVALID_STATE = "invalid";
    public static final String NEW_STATE = "new";
    public static final String APPROVAL_PENDING = "approval_pending";
    public static final String REJECTED = "rejected";
    private String regulationRecordState;
    private String l10NKey;
    private L10N l10N;

    public RegulationRecordStateBean() {

    }

    /**
     * Copies, then localises. A null locale throws NullPointerException.
     */
    public RegulationRecordStateBean(RegulationRecordStateBean original, Locale locale) {
        this(original);
        propagateLocale(locale);
    }

    /**
     * Leaves l10N null until propagateLocale runs.
     */
    public RegulationRecordStateBean(RegulationRecordStateBean original) {
        setRegulationRecordState(original.getRegulationRecordState());
        setL10NKey(original.getL10NKey());
    }

    public String getRegulationRecordState() {
        return regulationRecordState;
    }

    public void setRegulationRecordState(String regulationRecordState) {
        this.regulationRecordState = regulationRecordState;
    }

    public String getL10NKey() {
        return l10NKey;
    }

    public void setL10NKey(String l10NKey) {
        this.l10NKey = l10NKey;
    }

    public void setL10N(L10N l10N) {
        this.l10N = l10N;
    }

    public L10N getL10N() {
        return l10N;
    }

    public void propagateLocale(Locale locale) {
        // Calls StaticLocalizer twice with the same key and language, once with the _label suffix
        // and once with _description, and replaces any earlier L10N.
        setL10N(new L10N(locale.getLanguage(), StaticLocalizer.localise("project", getL10NKey(), locale.getLanguage(), "_label"), StaticLocalizer.localise("project", getL10NKey(), locale.getLanguage(), "_description")));
    }

    /**
     * Leaves out l10N.
     */
    public String toString() {
        return new ToStringBuilder(this).
                append("regulationRecordState", getRegulationRecordState()).
                append("l10nKey", getL10NKey()).
                toString();
    }
}
