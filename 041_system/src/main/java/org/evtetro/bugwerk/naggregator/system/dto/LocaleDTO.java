package org.evtetro.bugwerk.naggregator.system.dto;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Represents a locale by its language code.
 * 
 */
public class LocaleDTO implements Serializable {
    /**
     * Two-letter lower-case language codes, the form java.util.Locale takes.
     */
    public static final String EN = "en";
    public static final String DE = "de";
    private String languageCode;
    private String l10nKey;
    
    /**
     * Leaves languageCode null; getAsLocale then throws NullPointerException until setLanguageCode
     * is called.
     */
    public LocaleDTO() { }

    public LocaleDTO(String languageCode) {
        this.languageCode = languageCode;
    }
    
    /**
     * Returns the language code for this locale.
     * 
     * @return The language code.
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the language code for this locale.
     * 
     * @param code The language code.
     */
    public void setLanguageCode(String code) {
        this.languageCode = code;
    }
    
    /**
     * Returns the l10n key under which
     * this locale's label is saved.
     * 
     * @return The l10n key.
     */
    public String getL10nKey() {
        return l10nKey;
    }
    
    /**
     * Sets the l10n key under which
     * this locale's label is saved.
     * 
     * @param key The l10n key.
     */
    public void setL10nKey(String key) {
        l10nKey = key;
    }
    
    /**
     * Returns this locale as java.util.Locale object.
     * 
     * @return This locale.
     */
    public Locale getAsLocale() {
        // Builds a new Locale on each call with language only, no country or variant, e.g. "de"
        // gives the German locale.
        return new Locale(languageCode);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("languageCode", languageCode)
                .append("l10nKey", l10nKey).toString();
    }
}
