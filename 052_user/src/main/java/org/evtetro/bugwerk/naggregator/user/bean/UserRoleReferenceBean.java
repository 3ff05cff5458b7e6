package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Reference of a user to one of his roles.
 */
public class UserRoleReferenceBean implements Serializable {

    private Long id;
    private UserRoleBean userRole;


    public UserRoleReferenceBean() {
    }

    /**
     * Safe copy constructor sets internal state
     * of the role reference correctly.
     * 
     * @param original
     */
    public UserRoleReferenceBean(UserRoleReferenceBean original) {
        // The original and its role must be non-null. The role is copied into a new bean.
        setId(original.getId());
        setUserRole(new UserRoleBean(original.getUserRole()));
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public UserRoleBean getUserRole() {
        return userRole;
    }
    public void setUserRole(UserRoleBean userRole) {
        this.userRole = userRole;
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("id", getId())
            .append("userRole", getUserRole())
            .toString();
    }
}
