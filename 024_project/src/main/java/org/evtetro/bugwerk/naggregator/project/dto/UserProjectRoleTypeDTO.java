/*
 * Wraps a user project role type bean as a DTO, re-exposing the role name and its localization
 * key, and gives DTOs equality by role name.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;

public class UserProjectRoleTypeDTO extends UserProjectRoleTypeBean
{
    public UserProjectRoleTypeDTO()
    {
    }

    public UserProjectRoleTypeDTO( UserProjectRoleTypeBean pOriginal )
    {
        super( pOriginal );
    }

    public String getRoleName()
    {
        return super.getRoleName();
    }

    public String getL10NKey()
    {
        return super.getL10NKey();
    }

    public boolean equals( Object pOther )
    {
        // A plain bean with the same role name is never equal, because only UserProjectRoleTypeDTO
        // instances pass the type check.
        return pOther instanceof UserProjectRoleTypeDTO &&
               ( ( UserProjectRoleTypeDTO ) pOther ).getRoleName().equals( this.getRoleName() );
    }
}
