/*
 * Pairs a project group identifier with the user it belongs to. The constructor validates the
 * identifier and copies the user's name into userName. The no-argument constructor and every
 * setter store values without checks.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;

import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ProjectGroupIdentifierDTO implements Serializable {

    private String projectGroupIdentifier;
    private String userName;
    private UserDTO userDTO;

    public ProjectGroupIdentifierDTO() {
        // default
    }

    /**
     * userDTO must not be null, since its user name is read; userName is a copy and does not
     * follow a later setUserDTO.
     */
    public ProjectGroupIdentifierDTO(String identifier, UserDTO userDTO) throws IllegalArgumentException {
        checkProjectGroupIdentifier(identifier);
        this.projectGroupIdentifier = identifier;
        this.userDTO = userDTO;
        this.userName = userDTO.getUserName();
    }

    private void checkProjectGroupIdentifier(String projectGroupIdentifier) throws IllegalArgumentException {
        // The identifier must be 8 to 128 characters of letters, digits, underscore, dot or
        // hyphen: "team.core1" (10 characters) passes, while "team" fails on length.
        if (projectGroupIdentifier == null || projectGroupIdentifier.length() < 8 || projectGroupIdentifier.length() > 128 || !projectGroupIdentifier.matches("[a-zA-Z_.0-9-]+")) {
            throw new IllegalArgumentException("Given project name '" + projectGroupIdentifier + "' is invalid (length 8-128, [a-zA-Z_.0-9]+).");
        }
    }

    public String getProjectGroupIdentifier() {
        return projectGroupIdentifier;
    }

    public void setProjectGroupIdentifier(String projectGroupIdentifier) {
        this.projectGroupIdentifier = projectGroupIdentifier;
    }

    public UserDTO getUserDTO() {
        return userDTO;
    }

    public void setUserDTO(UserDTO userDTO) {
        this.userDTO = userDTO;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
