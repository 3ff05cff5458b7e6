/*
 * Carries one project's data between layers and enforces its field rules. A name has 5 to 32
 * characters from letters, digits, underscore, dot and hyphen. The description and page URL have
 * at most 512 characters, and a licence must be present when a project is built from a proposal.
 * The setters for name, description and URL validate, so a bad value throws
 * IllegalArgumentException before it is stored. Copies are deep for the nested beans and links,
 * and a locale copy then localises the access level and each link's role type.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ProjectBean implements Serializable {
    private Long projectId;
    private String projectName;
    private String description;
    private String projectPageURL;
    private Date creationDate;
    private SoftwareLicenseBean softwareLicense;
    private ProjectGroupIdentifierBean projectGroupIdentifier;
    private ProjectAccessLevelBean projectAccessLevel;
    /**
     * Starts as an empty array rather than null, so the copy loop and toString work on a bean
     * whose links were never set.
     */
    private UserProjectLinkBean[] userProjectLinks = new UserProjectLinkBean[0];

    public ProjectBean() {

    }


    /**
     * Localises the fresh nested beans made by the copy constructor, so the original's access
     * level and role types are left unchanged.
     */
    public ProjectBean(ProjectBean original, Locale locale) {
        this(original);
        getProjectAccessLevel().propagateLocale(locale);
        for (UserProjectLinkBean ref : userProjectLinks) {
            ref.getUserProjectRoleType().propagateLocale(locale);
        }
    }


    /**
     * Throws NullPointerException if the original's creation date, access level or group
     * identifier is null. It throws IllegalArgumentException if the name, description or URL
     * breaks the rules, because copying goes through the validating setters.
     */
    public ProjectBean(ProjectBean original) {
        setProjectId(original.getProjectId());
        setProjectName(original.getProjectName());
        setDescription(original.getDescription());
        setProjectPageURL(original.getProjectPageURL());
        setCreationDate(new Date(original.getCreationDate().getTime()));
        setProjectAccessLevel(new ProjectAccessLevelBean(original.getProjectAccessLevel()));
        setSoftwareLicense(new SoftwareLicenseBean(original.getSoftwareLicense()));
        setProjectGroupIdentifier(new ProjectGroupIdentifierBean(original.getProjectGroupIdentifier()));
        // Each link is copied into a list and then into a new array, so the copy shares neither
        // the original's array nor its link objects.
        List<UserProjectLinkBean> linkList = new ArrayList<UserProjectLinkBean>();
        for (UserProjectLinkBean ref : original.getUserProjectLinks()) {
            linkList.add(new UserProjectLinkBean(ref));
        }
        setUserProjectLinks(linkList.toArray(new UserProjectLinkBean[0]));
    }

    /**
     * Checks every input before setting any field, so a rejected proposal builds nothing. Group,
     * licence and access level come from the arguments, not from the proposal. projectId stays
     * null, the links stay empty, and the creation date is now.
     */
    public ProjectBean(ProjectBean proposal, ProjectGroupIdentifierBean projectGroupIdentifierDTO, SoftwareLicenseBean license, ProjectAccessLevelBean publicAccessLevel) throws IllegalArgumentException {
        checkProjectName(proposal.getProjectName());
        checkProjectDescription(proposal.getDescription());
        checkProjectPageUrl(proposal.getProjectPageURL());
        checkLicense(license);

        setProjectName(proposal.getProjectName());
        setDescription(proposal.getDescription());
        setProjectAccessLevel(publicAccessLevel);
        setProjectPageURL(proposal.getProjectPageURL());
        setSoftwareLicense(license);
        setProjectGroupIdentifier(projectGroupIdentifierDTO);
        setCreationDate(new Date());
    }

    private void checkProjectName(String projectName) throws IllegalArgumentException {
        // Example: "my-app" (6 characters) passes, "demo" (4 characters) fails on length, and "my
        // app" fails the pattern because of the space. The pattern also accepts hyphens.
        if (projectName == null ||
                projectName.length() < 5 ||
                projectName.length() > 32 ||
                !projectName.matches("[a-zA-Z_.0-9-]+")
                ) {
            throw new IllegalArgumentException("Given project name '" + projectName + "' is invalid (length 5-32, [a-zA-Z_.0-9]+).");
        }
    }

    private void checkProjectDescription(String description) throws IllegalArgumentException {
        // Null is allowed. Exactly 512 characters passes, and 513 fails.
        if (description != null &&
                description.length() > 512) {
            throw new IllegalArgumentException("Given description exceeds the size limitation of 512 characters.");
        }
    }

    private void checkProjectPageUrl(String pageUrl) throws IllegalArgumentException {
        if (pageUrl != null &&
                pageUrl.length() > 512) {
            throw new IllegalArgumentException("Given pageUrl exceeds size limitation of 512 characters.");
        }
    }

    private void checkLicense(SoftwareLicenseBean license) throws IllegalArgumentException {
        if (license == null) {
            throw new IllegalArgumentException("Given software license is null.");
        }
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) throws IllegalArgumentException {
        checkProjectName(projectName);
        this.projectName = projectName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) throws IllegalArgumentException {
        checkProjectDescription(description);
        this.description = description;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Stores the given Date object itself, unlike the copy constructor, which makes a new Date.
     */
    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getProjectPageURL() {
        return projectPageURL;
    }

    public void setProjectPageURL(String projectPageURL) {
        checkProjectPageUrl(projectPageURL);
        this.projectPageURL = projectPageURL;
    }

    public SoftwareLicenseBean getSoftwareLicense() {
        return softwareLicense;
    }

    public void setSoftwareLicense(SoftwareLicenseBean softwareLicense) {
        this.softwareLicense = softwareLicense;
    }

    /**
     * Returns the stored array itself, so writing into it changes this bean.
     */
    public UserProjectLinkBean[] getUserProjectLinks() {
        return userProjectLinks;
    }

    /**
     * Accepts null, after which copying or locale copying throws NullPointerException when it
     * iterates the links.
     */
    public void setUserProjectLinks(UserProjectLinkBean[] userProjectLinks) {
        this.userProjectLinks = userProjectLinks;
    }

    public ProjectGroupIdentifierBean getProjectGroupIdentifier() {
        return projectGroupIdentifier;
    }

    public void setProjectGroupIdentifier(ProjectGroupIdentifierBean projectGroupIdentifier) {
        this.projectGroupIdentifier = projectGroupIdentifier;
    }

    public ProjectAccessLevelBean getProjectAccessLevel() {
        return projectAccessLevel;
    }

    /**
     * Not validated. A null value makes later copies and locale copies throw.
     */
    public void setProjectAccessLevel(ProjectAccessLevelBean publicAccessLevel) {
        this.projectAccessLevel = publicAccessLevel;
    }

    /**
     * Has the same preconditions as the copy constructor.
     */
    public ProjectBean cloneType() {
        return new ProjectBean(this);
    }

    /**
     * Leaves out the access level.
     */
    public String toString() {
        return new ToStringBuilder(this).
                append("projectId", getProjectId()).
                append("projectName", getProjectName()).
                append("description", getDescription()).
                append("projectPageURL", getProjectPageURL()).
                append("creationDate", getCreationDate()).
                append("softwareLicense", getSoftwareLicense()).
                append("projectGroupIdentifier", getProjectGroupIdentifier()).
                append("userProjectLinks", getUserProjectLinks()).
                toString();
    }
}
