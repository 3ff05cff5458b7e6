/*
 * Models a project as a serializable bean. Its constructor and its name, description and page-URL
 * setters validate input and throw IllegalArgumentException on bad values, while the other setters
 * store whatever they get. It also holds four sets of linked records, and three lookup methods
 * scan them. The quota and notification scans return the first record whose state string equals
 * RegulationRecordStateDTO.ACTIVE_STATE, and the admin scan returns the user of the first link
 * whose role name is "project_admin". The license code is copied from the license object when the
 * project is built, so the two start out in step.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ProjectDTO implements Serializable {

    /**
     * Stays null until set through setProjectId; nothing here assigns it.
     */
    private Long projectId;
    private String projectName;
    private String projectGroup;
    private String description;
    private String projectPageURL;
    private String licenseCode;

    private Date creationDate;
    private SoftwareLicenseDTO softwareLicenseDTO;
    private ProjectGroupIdentifierDTO projectGroupIdentifierDTO;
    /**
     * The four sets are transient, so Java serialization skips them, and a deserialized copy holds
     * null in them rather than empty sets because field initializers do not run on
     * deserialization. The sets are raw; the lookup methods cast their elements to the record or
     * link types.
     */
    private transient Set reportSubscriptions = new HashSet();
    private transient Set quotaRegulationRecords = new HashSet();
    private transient Set notificationRegulationRecords = new HashSet();
    private transient Set userProjectLinks = new HashSet();

    /**
     * Runs no checks and leaves every field except the four sets null, to be filled through
     * setters.
     */
    public ProjectDTO() {
        // default
    }

    /**
     * Validates name, description and page URL before any field is assigned. license must not be
     * null, since its code is read into licenseCode, while projectGroupIdentifierDTO is stored
     * unchecked. A null page URL is stored as an empty string, and creationDate is set to the
     * current time.
     */
    public ProjectDTO(String projectName, String projectPageURL, String description, ProjectGroupIdentifierDTO projectGroupIdentifierDTO, SoftwareLicenseDTO license) throws IllegalArgumentException {
        checkProjectName(projectName);
        checkProjectDescription(description);
        checkProjectPageUrl(projectPageURL);
        this.projectName = projectName;
        this.description = description;
        this.projectPageURL = projectPageURL == null ? "" : projectPageURL;
        this.softwareLicenseDTO = license;
        this.projectGroupIdentifierDTO = projectGroupIdentifierDTO;
        this.licenseCode = license.getLicenseCode();
        this.creationDate = new Date();
    }

    private void checkProjectName(String projectName) throws IllegalArgumentException {
        // The name must be non-null, 5 to 32 characters long, and made only of letters, digits,
        // underscore, dot and hyphen: "my-app" (6 characters) passes, "app" fails on length and
        // "my app" fails on the space.
        if (projectName == null || projectName.length() < 5 || projectName.length() > 32 || !projectName.matches("[a-zA-Z_.0-9-]+")) {
            throw new IllegalArgumentException("Given project name '" + projectName + "' is invalid (length 5-32, [a-zA-Z_.0-9]+).");
        }
    }

    private void checkProjectDescription(String description) throws IllegalArgumentException {
        // Null is accepted; a 512-character text passes and a 513-character one fails.
        if (description != null && description.length() > 512) {
            throw new IllegalArgumentException("Given description exceeds the size limitation of 512 characters.");
        }
    }

    private void checkProjectPageUrl(String pageUrl) throws IllegalArgumentException {
        // Same limits as the description: null passes, and more than 512 characters fails.
        if (pageUrl != null && pageUrl.length() > 512) {
            throw new IllegalArgumentException("Given pageUrl exceeds size limitation of 512 characters.");
        }
    }

    private void checkLicense(SoftwareLicenseDTO license) throws IllegalArgumentException {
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

    /**
     * Same rule as the constructor; the check runs before the assignment, so on failure the old
     * name is kept.
     */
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

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Set getReportSubscriptions() {
        return reportSubscriptions;
    }

    public void setReportSubscriptions(Set reportSubscriptions) {
        this.reportSubscriptions = reportSubscriptions;
    }

    public Set getQuotaRegulationRecords() {
        return quotaRegulationRecords;
    }

    public void setQuotaRegulationRecords(Set quotaRegulationRecords) {
        this.quotaRegulationRecords = quotaRegulationRecords;
    }

    public Set getNotificationRegulationRecords() {
        return notificationRegulationRecords;
    }

    public void setNotificationRegulationRecords(Set records) {
        this.notificationRegulationRecords = records;
    }

    /**
     * Compares each record's state string, not its state object, with "active", and returns null
     * when none matches or the set is empty. HashSet iteration order is not defined, so if several
     * records are active, which one comes back is not fixed.
     */
    public QuotaRegulationRecordDTO getActiveQuotaRegulation() {
        for (Iterator regulations = getQuotaRegulationRecords().iterator(); regulations.hasNext();) {
            QuotaRegulationRecordDTO regulationRecord = (QuotaRegulationRecordDTO) regulations.next();
            if (regulationRecord.getRegulationRecordState().equals(RegulationRecordStateDTO.ACTIVE_STATE)) {
                return regulationRecord;
            }
        }

        return null;
    }

    /**
     * Same scan over the notification records, with the same null result and the same undefined
     * pick among several active ones.
     */
    public NotificationRegulationRecordDTO getActiveNotificationRegulation() {
        for (Iterator regulations = getNotificationRegulationRecords().iterator(); regulations.hasNext();) {
            NotificationRegulationRecordDTO regulationRecord = (NotificationRegulationRecordDTO) regulations.next();
            if (regulationRecord.getRegulationRecordState().equals(RegulationRecordStateDTO.ACTIVE_STATE)) {
                return regulationRecord;
            }
        }

        return null;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    /**
     * setLicenseCode and setSoftwareLicenseDTO are independent; neither updates the other field.
     */
    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
    }

    public String getProjectPageURL() {
        return projectPageURL;
    }

    /**
     * Unlike the constructor, this stores a null URL as null rather than as an empty string.
     */
    public void setProjectPageURL(String projectPageURL) {
        checkProjectPageUrl(projectPageURL);
        this.projectPageURL = projectPageURL;
    }

    public SoftwareLicenseDTO getSoftwareLicenseDTO() {
        return softwareLicenseDTO;
    }

    public void setSoftwareLicenseDTO(SoftwareLicenseDTO softwareLicenseDTO) {
        this.softwareLicenseDTO = softwareLicenseDTO;
    }

    public Set getUserProjectLinks() {
        return userProjectLinks;
    }

    public void setUserProjectLinks(Set userProjectLinks) {
        this.userProjectLinks = userProjectLinks;
    }

    /**
     * Returns the user of the first link whose role name is exactly "project_admin", or null if
     * there is none. Each link needs a role object, since its role name is read, and with several
     * admin links the one chosen depends on set order.
     */
    public UserDTO getProjectAdmin() {
        for (Iterator userLinks = getUserProjectLinks().iterator(); userLinks.hasNext();) {
            UserProjectLinkDTO linkDTO = (UserProjectLinkDTO) userLinks.next();
            if ("project_admin".equals(linkDTO.getUserProjectRoleTypeDTO().getRoleName())) {
                return linkDTO.getUserDTO();
            }
        }

        return null;
    }

    public ProjectGroupIdentifierDTO getProjectGroupIdentifierDTO() {
        return projectGroupIdentifierDTO;
    }

    public void setProjectGroupIdentifierDTO(ProjectGroupIdentifierDTO projectGroupIdentifierDTO) {
        this.projectGroupIdentifierDTO = projectGroupIdentifierDTO;
    }

    public String getProjectGroup() {
        return projectGroup;
    }

    /**
     * A plain string set only here; the constructor fills projectGroupIdentifierDTO instead and
     * does not derive this field from it.
     */
    public void setProjectGroup(String projectGroup) {
        this.projectGroup = projectGroup;
    }

    /**
     * Prints the validated fields, the license and the creation date; the id, the group and the
     * linked sets are left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("projectName", projectName)
                .append("description", description)
                .append("projectPageURL", projectPageURL)
                .append("license", softwareLicenseDTO)
                .append("creationDate", creationDate)
                .toString();
    }
}
