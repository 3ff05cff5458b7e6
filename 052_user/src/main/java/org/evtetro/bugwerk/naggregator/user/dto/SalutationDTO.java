/*
 * Holds a salutation string and a localization key as a mutable bean, and defines the one
 * salutation value that UserContactDataDTO refuses for consumer accounts.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SalutationDTO {

    public static final String COM_ORG_SALUTATION = "com/org";

    private String salutation;

    private String l10nKey;

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String key) {
        l10nKey = key;
    }

    @Override
    public String toString() {
        // Only the salutation is rendered; l10nKey is left out of the string.
        return new ToStringBuilder(this).append("salutation", salutation).toString();
    }

}
