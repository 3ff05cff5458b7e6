/*
 * A serializable link that grants a named user one role type in the project with the given id,
 * plus the link's own id. The copy constructors build a fresh `UserProjectRoleTypeBean` for the
 * copy, so localising the copy's role leaves the source's role untouched. The `Locale` variant
 * then fills in that copied role's localized label and description. Equality and hashing depend
 * only on the link id.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class represents the permission for user X to assume role Y
 * in project Z.
 *
 */
public class UserProjectLinkBean implements Serializable {

    /**
     * Left null by the user/role/project constructor, and set only through the setter or by
     * copying.
     */
    private Long userProjectLinkId;

    private Long projectId;

    private String userName;

    private UserProjectRoleTypeBean userProjectRoleType;

    public UserProjectLinkBean() {
    }

    /**
     * Delegates to the plain copy constructor first, so `propagateLocale` acts on the newly
     * created role copy. The source must carry a role type, because the role's copy constructor
     * reads from it.
     */
    public UserProjectLinkBean(UserProjectLinkBean userProjectLinkBean, Locale locale) {
        this(userProjectLinkBean);
        getUserProjectRoleType().propagateLocale(locale);
    }

    public UserProjectLinkBean(UserProjectLinkBean userProjectLinkBean) {
        setUserProjectLinkId(userProjectLinkBean.getUserProjectLinkId());
        setUserName(userProjectLinkBean.getUserName());
        // The copy gets its own role object holding only the name and key. Any L10N data on the
        // source role is not carried over.
        setUserProjectRoleType(new UserProjectRoleTypeBean(userProjectLinkBean.getUserProjectRoleType()));
        setProjectId(userProjectLinkBean.getProjectId());
    }

    /**
     * Stores the role object as given, not copied, and leaves the link id null.
     */
    public UserProjectLinkBean(String userName, UserProjectRoleTypeBean userProjectRoleTypeDTO, Long projectId) {
        setUserName(userName);
        setUserProjectRoleType(userProjectRoleTypeDTO);
        setProjectId(projectId);
    }

    public Long getUserProjectLinkId() {
        return userProjectLinkId;
    }

    public void setUserProjectLinkId(Long id) {
        this.userProjectLinkId = id;
    }

    public UserProjectRoleTypeBean getUserProjectRoleType() {
        return userProjectRoleType;
    }

    public void setUserProjectRoleType(UserProjectRoleTypeBean userProjectRoleTypeDTO) {
        this.userProjectRoleType = userProjectRoleTypeDTO;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public boolean equals(Object obj) {
        // Two links are equal when their link ids are equal, whatever their user, project or role.
        return obj instanceof UserProjectLinkBean && ((UserProjectLinkBean)obj).getUserProjectLinkId().equals(getUserProjectLinkId());
    }

    @Override
    public int hashCode() {
        Long id = getUserProjectLinkId();
        // Falls back to identity hashing while no id is set. For example, two unsaved links with
        // the same user and role still hash differently.
        return id == null ? super.hashCode() : id.hashCode();
    }

    /**
     * Returns a copy made with the copy constructor, so the copy holds its own role object.
     */
    public UserProjectLinkBean cloneType() {
        return new UserProjectLinkBean(this);
    }

    @Override
    public String toString() {
        // Leaves `projectId` out of the rendering.
        return new ToStringBuilder(this)
            .append("userProjectLinkId", getUserProjectLinkId())
            .append("userProjectRoleType", getUserProjectRoleType())
            .append("userName", getUserName())
            .toString();
    }
}
