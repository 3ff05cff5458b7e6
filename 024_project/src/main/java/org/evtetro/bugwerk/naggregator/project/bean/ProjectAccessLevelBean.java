/*
 * Holds one project access level value together with the key used to look up its label and
 * description, and builds the localised L10N for a locale when asked. Copies take only the value
 * and the key. The locale constructor then rebuilds the L10N.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

public class ProjectAccessLevelBean implements Serializable, Locatable {
    /**
     * The three access level values this type names. setProjectAccessLevel accepts any string.
     */
    public static final String MEMBER_ACCESS = "member_access";
    public static final String PROJECT_OPEN = "project_open";
    public static final String CONTENT_OPEN = "content_open";
    private String projectAccessLevel;
    private String l10NKey;
    private L10N l10N;

    public ProjectAccessLevelBean() {

    }

    /**
     * Copies first, then localises, because the copy constructor leaves l10N null. A null locale
     * throws NullPointerException.
     */
    public ProjectAccessLevelBean(ProjectAccessLevelBean original, Locale locale) {
        this(original);
        propagateLocale(locale);
    }

    public ProjectAccessLevelBean(ProjectAccessLevelBean original) {
        setProjectAccessLevel(original.getProjectAccessLevel());
        setL10NKey(original.getL10NKey());
    }

    public String getProjectAccessLevel() {
        return projectAccessLevel;
    }

    public void setProjectAccessLevel(String name) {
        this.projectAccessLevel = name;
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
        // Calls StaticLocalizer twice under "project" with the same key and language, once with
        // the _label suffix and once with _description. It stores both results with the language
        // code and replaces any earlier L10N.
        setL10N(new L10N(locale.getLanguage(), StaticLocalizer.localise("project", getL10NKey(), locale.getLanguage(), "_label"), StaticLocalizer.localise("project", getL10NKey(), locale.getLanguage(), "_description")));
    }

    @Override
    public String toString() {
        // Leaves out l10N.
        return new ToStringBuilder(this).
                append("projectAccessLevel", getProjectAccessLevel()).
                append("l10nKey", getL10NKey()).
                toString();
    }
}
