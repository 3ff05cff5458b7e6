package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

/**
 * Web view of a project role, with its label and description in the language of the given locale.
 */
public class UserProjectRoleTypeWebBean implements Comparable {

    private String roleName;

    private String label;

    private String description;

    public UserProjectRoleTypeWebBean(Locale locale, UserProjectRoleTypeBean userProjectRoleTypeDTO) {
        this.roleName = userProjectRoleTypeDTO.getRoleName();
        this.label = StaticLocalizer.localise("project", userProjectRoleTypeDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
        this.description = StaticLocalizer.localise("project", userProjectRoleTypeDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.DESCRIPTION_SUFFIX);
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Roles are listed by their role names.
     */
    public int compareTo(Object other) {
        return roleName.compareTo(((UserProjectRoleTypeWebBean) other).roleName);
    }
}
