package org.evtetro.bugwerk.naggregator.project.web.bean;

import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;

/**
 * Web view of a software license: its code, its name and whether it is OSI approved.
 */
public class SoftwareLicenseWebBean implements Comparable {

    private String licenseCode;

    private String licenseName;

    private boolean osiOssApproved;

    public SoftwareLicenseWebBean(SoftwareLicenseBean softwareLicenseDTO) {
        this.licenseCode = softwareLicenseDTO.getLicenseCode();
        this.licenseName = softwareLicenseDTO.getLicenseName();
        this.osiOssApproved = softwareLicenseDTO.isOsiOssApproved();
    }

    public String getLicenseCode() {
        return licenseCode;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public boolean isOsiOssApproved() {
        return osiOssApproved;
    }

    /**
     * Licenses are listed by their names.
     */
    public int compareTo(Object other) {
        return licenseName.compareTo(((SoftwareLicenseWebBean) other).licenseName);
    }
}
