/*
 * A serializable holder for one software license: a code, a display name and an OSI/OSS approval
 * flag. Both non-default constructors fill the fields through the setters, and `toString` renders
 * all three fields with commons-lang `ToStringBuilder`.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Transfer object for project licenses.
 *
 */
public class SoftwareLicenseBean implements Serializable {

    private String licenseCode;
    private String licenseName;
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean isOsiOssApproved;

    public SoftwareLicenseBean() {
    }

    /**
     * Copies each field from the source through its getters. The two Strings are shared rather
     * than duplicated, which is harmless because Strings are immutable. The source must not be
     * null.
     */
    public SoftwareLicenseBean(SoftwareLicenseBean softwareLicenseBean) {
        setLicenseCode(softwareLicenseBean.getLicenseCode());
        setLicenseName(softwareLicenseBean.getLicenseName());
        setOsiOssApproved(softwareLicenseBean.isOsiOssApproved());
    }

    public SoftwareLicenseBean(String licenseCode, String licenseName, boolean isOsiOssApproved) {
        setLicenseCode(licenseCode);
        setLicenseName(licenseName);
        setOsiOssApproved(isOsiOssApproved);
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public void setLicenseCode(String licenseCode) {
        this.licenseCode = licenseCode;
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

    @Override
    public String toString() {
        // Lists all three fields by name, for logging.
        return new ToStringBuilder(this)
            .append("licenseCode", getLicenseCode())
            .append("licenseName", getLicenseName())
            .append("isOsiOssApproved", isOsiOssApproved())
            .toString();
    }

}
