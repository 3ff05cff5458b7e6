/*
 * Describes a software license by code and name, with an approval flag, as a serializable bean
 * that does no validation. ProjectDTO copies the code into its licenseCode when it is built from a
 * license.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SoftwareLicenseDTO implements Serializable {

    private String licenseCode;
    private String licenseName;
    private boolean isOsiOssApproved;

    /**
     * Leaves both strings null and the flag false.
     */
    public SoftwareLicenseDTO() {
        // default
    }

    /**
     * Stores the arguments unchecked, so null code or name is accepted and a project built from
     * this license copies that null code.
     */
    public SoftwareLicenseDTO(String licenseCode, String licenseName, boolean isOsiOssApproved) {
        this.licenseCode = licenseCode;
        this.licenseName = licenseName;
        this.isOsiOssApproved = isOsiOssApproved;
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String profileName) {
        this.licenseCode = profileName;
    }

    public boolean isOsiOssApproved() {
        return isOsiOssApproved;
    }

    public void setOsiOssApproved(boolean isOsiOssApproved) {
        this.isOsiOssApproved = isOsiOssApproved;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("licenseCode", licenseCode)
                .append("licenseName", licenseName)
                .append("isOsiOssApproved", isOsiOssApproved)
                .toString();
    }
}
