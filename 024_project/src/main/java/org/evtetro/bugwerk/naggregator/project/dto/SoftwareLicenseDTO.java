/*
 * Wraps a software license as a DTO, built empty, from another license bean, or from a code, a
 * name and an OSI approval flag, and re-exposes those three values through its getters.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;

public class SoftwareLicenseDTO extends SoftwareLicenseBean
{
    public SoftwareLicenseDTO()
    {
    }

    public SoftwareLicenseDTO( SoftwareLicenseBean pOriginal )
    {
        super( pOriginal );
    }

    public SoftwareLicenseDTO( String pLicenseCode, String pLicenseName, boolean pIsOSIApproved )
    {
        super( pLicenseCode, pLicenseName, pIsOSIApproved );
    }


    public String getLicenseCode()
    {
        return super.getLicenseCode();
    }

    public boolean isOsiOssApproved()
    {
        return super.isOsiOssApproved();
    }

    public String getLicenseName()
    {
        return super.getLicenseName();
    }
}
