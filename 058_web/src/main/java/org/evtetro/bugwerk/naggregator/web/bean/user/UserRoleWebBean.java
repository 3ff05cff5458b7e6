/*
 * Presents a user role for the front end. It holds the role name, plus a label and a description
 * that StaticLocalizer looks up under the role's key, one with the label suffix and one with the
 * description suffix. The lookup passes the "user", "project" and "accounting" bundle names
 * together with the locale's language. A flag, set only through the three-argument constructor or
 * its setter, tells whether the role is referenced.
 */
package org.evtetro.bugwerk.naggregator.web.bean.user;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;

/**
 * A bean for a user role without any business logic. Intended for front end use.
 * 
 */
public class UserRoleWebBean implements Comparable {
    private String roleName;
    private String label;
    private String description;
    /**
     * The two-argument constructor and the no-argument constructor leave this false.
     */
    private boolean roleReferenced = false;

    public UserRoleWebBean() {
    }

    /**
     * A localised web dto for user roles.
     * 
     * @param locale
     * @param userRoleDTO
     */
    public UserRoleWebBean(Locale locale, UserRoleBean userRoleDTO) {
	this.roleName = userRoleDTO.getRoleName();
	// The same key and the same three bundle names are used again below, with only the suffix
	// changed, so the label and the description come from a single entry.
	this.label = StaticLocalizer.localise(new String[] { "user", "project", "accounting" }, userRoleDTO.getL10NKey(),
	    locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
	this.description = StaticLocalizer.localise(new String[] { "user", "project", "accounting" },
	    userRoleDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.DESCRIPTION_SUFFIX);
    }

    /**
     * A localised web dto for user roles.
     * 
     * @param locale
     * @param userRoleDTO
     * @param roleIsReferenced
     */
    public UserRoleWebBean(Locale locale, UserRoleDTO userRoleDTO, boolean roleIsReferenced) {
	// This delegates to the UserRoleBean constructor, so the role name, label and description are
	// filled in the same way before the flag is set.
	this(locale, userRoleDTO);
	this.roleReferenced = roleIsReferenced;
    }

    public String getRoleName() {
	return roleName;
    }

    public void setRoleName(String userRoleName) {
	this.roleName = userRoleName;
    }

    public String getLabel() {
	return label;
    }

    public void setLabel(String label) {
	this.label = label;
    }

    public String getDescription() {
	return description;
    }

    public void setDescription(String description) {
	this.description = description;
    }

    public boolean isRoleReferenced() {
	return roleReferenced;
    }

    public void setRoleReferenced(boolean roleIsReferenced) {
	this.roleReferenced = roleIsReferenced;
    }

    @Override
    public int compareTo(Object o) {
	// A non-role compares as equal (0), and labels are compared with the JVM default-locale
	// Collator, not the bean's locale.
	if (!(o instanceof UserRoleWebBean)) {
	    return 0;
	}

	return Collator.getInstance().compare(this.getLabel(), ((UserRoleWebBean) o).getLabel());
    }
}
