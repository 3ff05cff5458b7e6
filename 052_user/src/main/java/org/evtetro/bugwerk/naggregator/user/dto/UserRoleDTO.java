/*
 * Transfer object for a user role, copied from a UserRoleBean by role name and localization key.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

public class UserRoleDTO extends UserRoleBean {

    public UserRoleDTO() {
    }

    public UserRoleDTO(UserRoleBean original) {
        setRoleName(original.getRoleName());
        setL10NKey(original.getL10NKey());
    }

    public String getRoleName() {
        return super.getRoleName();
    }

    public String getL10NKey() {
        return super.getL10NKey();
    }

    /**
     * Equality compares only the role name, so roles with different localization keys count as
     * equal.
     */
    public boolean equals(Object o) {
        return o instanceof UserRoleDTO && ((UserRoleDTO) o).getRoleName().equals(getRoleName());
    }
}
