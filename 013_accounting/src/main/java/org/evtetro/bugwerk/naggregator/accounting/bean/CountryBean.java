/*
 * Serializable pair of a country code and a localisation key. It has a copy constructor, cloneType
 * as a shortcut to it, and integrity checks that require both values to be non-empty.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class CountryBean implements Serializable, IntegrityRevisableBean
{
    private String countryCode;
    private String l10NKey;
    
    public CountryBean()
    {
    }
    
    /**
     * Assigns the fields directly; both are immutable Strings, so the copy shares no mutable state
     * with the original.
     */
    public CountryBean(CountryBean original)
    {
    	countryCode = original.getCountryCode();
    	l10NKey = original.getL10NKey();
    }
    
    public String getCountryCode()
    {
        return countryCode;
    }
    /**
     * No validation happens here; null or empty values are caught only by the integrity check.
     */
    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }
    public String getL10NKey()
    {
        return l10NKey;
    }
    public void setL10NKey(String l10NKey)
    {
        this.l10NKey = l10NKey;
    }
    
    public CountryBean cloneType()
    {
        return new CountryBean(this);
    }
    
    /**
     * The code is checked before the key, so a bean missing both reports the missing code.
     */
    public void checkNewEntityIntegrity() throws IntegrityCheckException
    {
        if (getCountryCode() == null || getCountryCode().length() == 0)
        {
            throw new IntegrityCheckException("Country bean: no country code specified.");
        }
        if (getL10NKey() == null || getL10NKey().length() == 0)
        {
            throw new IntegrityCheckException("Country bean: no l10n key specified.");
        }
    }
    
    /**
     * Existing entities are checked the same way as new ones.
     */
    public void checkExistingEntityIntegrity() throws IntegrityCheckException
    {
        checkNewEntityIntegrity();
    }
    
    public String toString()
    {
        return new ToStringBuilder(this)
            .append("countryCode", getCountryCode())
            .append("l10NKey", getL10NKey())
            .toString();
    }
}
