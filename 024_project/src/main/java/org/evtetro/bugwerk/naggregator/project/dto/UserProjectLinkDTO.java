/*
 * Links a user name, a role type and a project id, and can also hold the full user and project
 * DTOs once a caller sets them. Both copying constructors wrap the role type in a
 * UserProjectRoleTypeDTO and leave the user and project DTOs unset. ProjectDTO builds these links
 * from its link beans and reads the user and role back when it looks for its admin.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class UserProjectLinkDTO extends UserProjectLinkBean
{
    private UserDTO userDTO;
    private ProjectDTO projectDTO;
    /**
     * Transient, so Java serialization skips this set. It starts null and is filled only through
     * its setter.
     */
    private transient Set notificationReportSubscriptionRecipients;

    public UserProjectLinkDTO()
    {
    }

    public UserProjectLinkDTO( UserProjectLinkBean pOriginal )
    {
        super();

        setUserProjectLinkId( pOriginal.getUserProjectLinkId() );
        setUserName( pOriginal.getUserName() );
        setUserProjectRoleType( new UserProjectRoleTypeDTO( pOriginal.getUserProjectRoleType() ) );
        setProjectId( pOriginal.getProjectId() );
    }

    /**
     * Builds a new link without a link id, unlike the constructor that copies a bean.
     */
    public UserProjectLinkDTO( String pUserName, UserProjectRoleTypeBean pUserProjectRoleTypeBean, Long pProjectId )
    {
        super();

        setUserName( pUserName );
        setUserProjectRoleType( new UserProjectRoleTypeDTO( pUserProjectRoleTypeBean ) );
        setProjectId( pProjectId );
    }

    public Long getUserProjectLinkId()
    {
        return super.getUserProjectLinkId();
    }

    public UserProjectRoleTypeBean getUserProjectRoleType()
    {
        return super.getUserProjectRoleType();
    }

    public Long getProjectId()
    {
        return super.getProjectId();
    }

    public String getUserName()
    {
        return super.getUserName();
    }

    public UserDTO getUserDTO()
    {
        return userDTO;
    }

    public void setUserDTO( UserDTO user )
    {
        this.userDTO = user;
    }

    public ProjectDTO getProjectDTO()
    {
        return projectDTO;
    }

    public void setProjectDTO( ProjectDTO projectDTO )
    {
        this.projectDTO = projectDTO;
    }

    public UserProjectRoleTypeDTO getUserProjectRoleTypeDTO()
    {
        // Returns a new DTO around the stored role type on every call. Compare results with
        // equals, which matches on role name, not with ==.
        return new UserProjectRoleTypeDTO( getUserProjectRoleType() );
    }

    public void setUserProjectRoleTypeDTO( UserProjectRoleTypeDTO userProjectRoleTypeDTO )
    {
        // Stores the DTO itself as the role type, which works because it is a
        // UserProjectRoleTypeBean subclass.
        setUserProjectRoleType( userProjectRoleTypeDTO );
    }

    public Set getNotificationReportSubscriptionRecipients()
    {
        return notificationReportSubscriptionRecipients;
    }

    public void setNotificationReportSubscriptionRecipients( Set notificationReportSubscriptionRecipients )
    {
        this.notificationReportSubscriptionRecipients = notificationReportSubscriptionRecipients;
    }

    public boolean equals( Object pOther )
    {
        // Equality rests only on the link id. Two links with matching ids are equal even if their
        // user name, role and project differ.
        return pOther instanceof UserProjectLinkDTO &&
               ( ( UserProjectLinkDTO ) pOther ).getUserProjectLinkId().equals(
                    this.getUserProjectLinkId() );
    }
}
