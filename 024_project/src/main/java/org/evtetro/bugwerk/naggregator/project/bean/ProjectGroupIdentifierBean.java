/*
 * Wraps a project group identifier string. Only the String constructor validates it, requiring 8
 * to 128 characters from letters, digits, underscore, dot and hyphen. The copy constructor and the
 * setter store any value, null included. Equality and hash code follow the identifier string.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProjectGroupIdentifierBean implements Serializable {
    private String projectGroupIdentifier;

    public ProjectGroupIdentifierBean() {

    }

    public ProjectGroupIdentifierBean(ProjectGroupIdentifierBean original) {
        setProjectGroupIdentifier(original.getProjectGroupIdentifier());
    }

    public ProjectGroupIdentifierBean(String projectGroupIdentifier) throws IllegalArgumentException {
        checkProjectGroupIdentifier(projectGroupIdentifier);
        this.projectGroupIdentifier = projectGroupIdentifier;
    }

    private void checkProjectGroupIdentifier(String projectGroupIdentifier) throws IllegalArgumentException {
        // Example: "my.group1" (9 characters) passes, and "group1" (6 characters) fails on length.
        if (projectGroupIdentifier == null ||
                projectGroupIdentifier.length() < 8 ||
                projectGroupIdentifier.length() > 128 ||
                !projectGroupIdentifier.matches("[a-zA-Z_.0-9-]+")
                ) {
            throw new IllegalArgumentException("Given project name '" + projectGroupIdentifier + "' is invalid (length 8-128, [a-zA-Z_.0-9]+).");
        }
    }


    public String getProjectGroupIdentifier() {
        return projectGroupIdentifier;
    }

    public void setProjectGroupIdentifier(String projectGroupIdentifier) {
        this.projectGroupIdentifier = projectGroupIdentifier;
    }

    public boolean equals(Object obj) {
        // Throws NullPointerException when obj is a ProjectGroupIdentifierBean whose identifier is
        // null. A null identifier on this side just compares unequal.
        return obj instanceof ProjectGroupIdentifierBean && ((ProjectGroupIdentifierBean) obj).getProjectGroupIdentifier().equals(getProjectGroupIdentifier());
    }

    public int hashCode() {
        // A null identifier hashes to 0, so a bean built without one can still be put in
        // hash-based collections.
        return projectGroupIdentifier == null ? 0 : projectGroupIdentifier.hashCode();
    }

    public String toString() {
        return new ToStringBuilder(this).
                append("projectGroupIdentifier", getProjectGroupIdentifier()).toString();
    }
}
