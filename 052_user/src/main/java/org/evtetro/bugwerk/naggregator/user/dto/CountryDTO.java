/*
 * Holds a country code and a localization key as a plain mutable bean with no validation; setters
 * store any value, including null, and toString renders both fields through Commons Lang's
 * ToStringBuilder.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CountryDTO {

    private String countryCode;

    private String l10nKey;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String key) {
        l10nKey = key;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("countryCode", countryCode)
                                        .append("l10nKey", l10nKey)
                                        .toString();
    }

}
