/*
 * Describes a role by name and localization key, with constants for the role names the module
 * defines. Equality compares role names alone, so two beans with the same name but different keys
 * count as equal.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UserRoleBean implements Serializable {

    public static final String USER_ROLE = "user";
    public static final String PROJECT_USER_ROLE = "project_user";
    public static final String PROJECT_ADMIN_ROLE = "project_admin";
    public static final String PROJECT_BACKGROUND_JOB = "project_background_job";
    public static final String ACCOUNTING_USER_ROLE = "accountant";
    public static final String ACCOUNTING_ADMIN_ROLE = "accounting_admin";
    public static final String SYSTEM_OPERATOR_ROLE = "system_operator";
    public static final String USER_ADMIN_ROLE = "user_admin";
    
    private String roleName;
    private String l10NKey;
    
    
    public UserRoleBean() {
    }


    /**
     * Copies both strings; since String is immutable, the copy is independent of the original.
     */
    public UserRoleBean(UserRoleBean original) {
        this.roleName = original.getRoleName();
        this.l10NKey = original.getL10NKey();
    }
    
    public String getRoleName() {
        return roleName;
    }
    public void setRoleName(String name) {
        this.roleName = name;
    }
    public String getL10NKey() {
        return l10NKey;
    }
    public void setL10NKey(String key) {
        this.l10NKey = key;
    }
    
    
    /**
     * Calls getRoleName on the other bean first, so when the argument is a UserRoleBean its role
     * name must be non-null.
     */
    public boolean equals(Object o) {
        return o instanceof UserRoleBean 
            && ((UserRoleBean) o).getRoleName().equals(this.getRoleName());
    }
    
    public String toString() {
        return new ToStringBuilder(this)
            .append("roleName", roleName)
            .append("l10nKey", l10NKey)
            .toString();
    }
}
