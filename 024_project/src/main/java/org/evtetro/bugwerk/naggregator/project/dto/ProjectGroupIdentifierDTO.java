/*
 * Wraps a project group identifier bean as a DTO, built empty, from another bean or from an
 * identifier string, and gives DTOs value equality on that string.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;

public class ProjectGroupIdentifierDTO extends ProjectGroupIdentifierBean
{
    public ProjectGroupIdentifierDTO()
    {
    }

    public ProjectGroupIdentifierDTO( ProjectGroupIdentifierBean pOriginal )
    {
        super( pOriginal );
    }

    public ProjectGroupIdentifierDTO( String pGroupIdentifier )
            throws IllegalArgumentException
    {
        super( pGroupIdentifier );
    }

    public String getProjectGroupIdentifier()
    {
        return super.getProjectGroupIdentifier();
    }

    /**
     * Only another ProjectGroupIdentifierDTO can be equal, so a plain bean with the same
     * identifier compares unequal.
     */
    public boolean equals( Object pOther )
    {
        return pOther instanceof ProjectGroupIdentifierDTO &&
               ( ( ProjectGroupIdentifierDTO ) pOther ).getProjectGroupIdentifier().equals(
                    this.getProjectGroupIdentifier() );
    }

}
