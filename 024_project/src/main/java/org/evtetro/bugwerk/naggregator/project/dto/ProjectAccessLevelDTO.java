/*
 * Wraps a project access level bean in a DTO subclass, built either empty or from an existing
 * bean, and re-exposes the access level name and its localization key unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;

public class ProjectAccessLevelDTO extends ProjectAccessLevelBean
{
    public ProjectAccessLevelDTO()
    {
    }

    public ProjectAccessLevelDTO( ProjectAccessLevelBean pOriginal )
    {
        super( pOriginal );
    }

    public String getProjectAccessLevel()
    {
        return super.getProjectAccessLevel();
    }

    public String getL10NKey()
    {
        return super.getL10NKey();
    }
}
