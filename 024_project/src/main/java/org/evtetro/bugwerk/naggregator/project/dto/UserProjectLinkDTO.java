package org.evtetro.bugwerk.naggregator.project.dto;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;

public class UserProjectLinkDTO extends UserProjectLinkBean
{
    public UserProjectLinkDTO()
    {
    }

    /**
     * Copies field by field. The role type is wrapped in a new UserProjectRoleTypeDTO, so it
     * compares by role name.
     */
    public UserProjectLinkDTO( UserProjectLinkBean pOriginal )
    {
        super();

        setUserProjectLinkId( pOriginal.getUserProjectLinkId() );
        setUserName( pOriginal.getUserName() );
        setUserProjectRoleType( new UserProjectRoleTypeDTO( pOriginal.getUserProjectRoleType() ) );
        setProjectId( pOriginal.getProjectId() );
    }

    /**
     * This constructor's own code sets no link id, unlike the copy constructor.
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

    /**
     * Compares by link id only. The other link's id must be non-null, or this throws.
     */
    public boolean equals( Object pOther )
    {
        return pOther instanceof UserProjectLinkDTO &&
               ( ( UserProjectLinkDTO ) pOther ).getUserProjectLinkId().equals(
                    this.getUserProjectLinkId() );
    }
}
