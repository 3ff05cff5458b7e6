/*
 * Links a user to a project with a role, and holds a set of notification report subscription
 * recipients. ProjectDTO.getProjectAdmin scans these links and picks the one whose role name is
 * "project_admin". Equality and hashing rest on userProjectLinkId alone, so two link objects with
 * the same id are equal whatever their user, role or project.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class UserProjectLinkDTO implements Serializable {
    private static final Log logger = LogFactory.getLog(UserProjectLinkDTO.class);

    private Long userProjectLinkId;
    /**
     * projectId and userName are plain fields that nothing here derives from projectDTO or
     * userDTO; they hold only what their setters give.
     */
    private Long projectId;
    private String userName;
    private UserDTO userDTO;
    private UserProjectRoleTypeDTO userProjectRoleTypeDTO;
    private ProjectDTO projectDTO;
    /**
     * Transient and never initialized, so it is null until set and null again after Java
     * deserialization.
     */
    private transient Set notificationReportSubscriptionRecipients;

    public UserProjectLinkDTO() {
        // default
    }

    /**
     * Stores the three objects as given, without checks, and leaves the id, projectId and userName
     * null.
     */
    public UserProjectLinkDTO(UserDTO userDTO, UserProjectRoleTypeDTO userProjectRoleTypeDTO, ProjectDTO projectDTO) {
        this.userDTO = userDTO;
        this.userProjectRoleTypeDTO = userProjectRoleTypeDTO;
        this.projectDTO = projectDTO;
    }

    public Long getUserProjectLinkId() {
        return userProjectLinkId;
    }

    public void setUserProjectLinkId(Long id) {
        this.userProjectLinkId = id;
    }

    public UserDTO getUserDTO() {
        return userDTO;
    }

    public void setUserDTO(UserDTO user) {
        this.userDTO = user;
    }

    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }

    public void setProjectDTO(ProjectDTO projectDTO) {
        this.projectDTO = projectDTO;
    }

    public UserProjectRoleTypeDTO getUserProjectRoleTypeDTO() {
        return userProjectRoleTypeDTO;
    }

    public void setUserProjectRoleTypeDTO(UserProjectRoleTypeDTO userProjectRoleTypeDTO) {
        this.userProjectRoleTypeDTO = userProjectRoleTypeDTO;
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

    public Set getNotificationReportSubscriptionRecipients() {
        return notificationReportSubscriptionRecipients;
    }

    public void setNotificationReportSubscriptionRecipients(Set notificationReportSubscriptionRecipients) {
        this.notificationReportSubscriptionRecipients = notificationReportSubscriptionRecipients;
    }

    /**
     * True only for another link with an equal id; user, role and project are not compared.
     */
    public boolean equals(Object o) {
        return o instanceof UserProjectLinkDTO && ((UserProjectLinkDTO)o).getUserProjectLinkId().equals(this.getUserProjectLinkId());
    }

    /**
     * Uses the id's hash once an id is set and the identity hash before that, so the hash changes
     * when the id is assigned, and a link added to a HashSet earlier stays filed under its old
     * hash.
     */
    public int hashCode() {
        return userProjectLinkId == null ? super.hashCode() : userProjectLinkId.hashCode();
    }

    /**
     * Prints only the id, without following the user or project.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("id", userProjectLinkId)
            .toString();
    }
}
