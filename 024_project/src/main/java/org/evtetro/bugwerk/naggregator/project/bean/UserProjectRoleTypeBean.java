/*
 * A serializable role type identified by its role name, with a localization key and an L10N
 * holder. `propagateLocale` fills that holder with a label and a description looked up for a
 * locale. The copy constructor takes only the name and key, and the locale constructor then
 * localises the copy. Equality and hashing use the role name alone.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

/**
 * Role type describing what a user may do within a project.
 *
 */
public class UserProjectRoleTypeBean implements Serializable, Locatable {

    /**
     * Role-name values stored in `roleName`. The creation command assigns `PROJECT_MAINTAINER` to
     * the user who creates a project.
     */
    public static final String PROJECT_MAINTAINER = "project_admin";
    public static final String PROJECT_DEVELOPER = "project_developer";
    public static final String PROJECT_OBSERVER = "project_observer";

    private String roleName;

    private String l10nKey;

    private L10N l10N;

    public UserProjectRoleTypeBean() {
    }

    /**
     * Copies only the name and the key. The L10N field stays null until `propagateLocale` runs.
     */
    public UserProjectRoleTypeBean(UserProjectRoleTypeBean userProjectRoleTypeBean) {
        setRoleName(userProjectRoleTypeBean.getRoleName());
        setL10NKey(userProjectRoleTypeBean.getL10NKey());
    }

    public UserProjectRoleTypeBean(UserProjectRoleTypeBean userProjectRoleType, Locale locale) {
        this (userProjectRoleType);
        propagateLocale(locale);
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String name) {
        this.roleName = name;
    }

    public String getL10NKey() {
        return l10nKey;
    }

    public void setL10NKey(String key) {
        this.l10nKey = key;
    }

    public void setL10N(L10N l10n) {
        this.l10N = l10n;
    }

    public L10N getL10N() {
        return l10N;
    }

    /**
     * Replaces any earlier L10N with a new one built from the locale's language code and two
     * lookups in the "project" bundle. Both lookups use this bean's key, one with the suffix
     * "_label" and one with "_description". For example, a German locale yields the language "de"
     * and the two German texts. The locale must not be null.
     */
    public void propagateLocale(Locale locale) {
        setL10N(
            new L10N(
                locale.getLanguage(),
                StaticLocalizer.localise("project", getL10NKey(),locale.getLanguage(),"_label"),
                StaticLocalizer.localise("project", getL10NKey(),locale.getLanguage(),"_description")
            )
        );
    }

    @Override
    public boolean equals(Object obj) {
        // Matches on role name alone; the key and L10N are ignored.
        return obj instanceof UserProjectRoleTypeBean && ((UserProjectRoleTypeBean)obj).getRoleName().equals(getRoleName());
    }

    @Override
    public int hashCode() {
        // A null role name hashes to 0, so hashing stays consistent with name-based equality.
        return getRoleName() == null ? 0 : getRoleName().hashCode();
    }

    @Override
    public String toString() {
        // Leaves the L10N data out of the rendering.
        return new ToStringBuilder(this)
            .append("roleName", getRoleName())
            .append("l10NKey", getL10NKey())
            .toString();
    }

}
