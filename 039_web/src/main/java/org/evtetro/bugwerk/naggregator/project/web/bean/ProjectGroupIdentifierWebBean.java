/*
 * Copies the identifier string from a project group DTO once at construction; with no setter, the
 * value stays fixed afterwards.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;

/**
 * Web view of a project group identifier.
 */
public class ProjectGroupIdentifierWebBean {

    private String projectGroupIdentifier;

    /**
     * Requires a non-null DTO.
     */
    public ProjectGroupIdentifierWebBean(ProjectGroupIdentifierDTO projectGroupIdentifierDTO) {
        this.projectGroupIdentifier = projectGroupIdentifierDTO.getProjectGroupIdentifier();
    }

    public String getProjectGroupIdentifier() {
        return projectGroupIdentifier;
    }
}
