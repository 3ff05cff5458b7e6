/*
 * Holds one locale row as a Hibernate-mapped bean, with languageCode and l10nKey read and written
 * through plain getters and setters. getAsLocale turns the stored code into a java.util.Locale.
 * SystemDAO.findAllLocales loads these objects and sorts them by languageCode. The class is
 * Serializable, so instances can pass through standard Java serialisation.
 */
package org.evtetro.bugwerk.naggregator.system.dto;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * DTO representing a locale.
 */
public class LocaleDTO implements Serializable {

    /**
     * Constant language codes in the two-letter form that getAsLocale passes to Locale.
     */
    public static final String EN = "en";

    public static final String DE = "de";

    // -------------------------------------------------------------------------
    // member vars section
    // -------------------------------------------------------------------------
    // the following ones are used for hibernate querying
    private String languageCode;

    private String l10nKey;

    // -------------------------------------------------------------------------
    // constructors section
    // -------------------------------------------------------------------------
    public LocaleDTO() {
    }

    /**
     * Sets only the language code, and l10nKey stays null until setL10nKey is called.
     */
    public LocaleDTO(final String p_languageCode) {
        languageCode = p_languageCode;
    }

    // -------------------------------------------------------------------------
    // getter/setter section
    // -------------------------------------------------------------------------
    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(final String p_languageCode) {
        languageCode = p_languageCode;
    }

    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(final String p_l10nKey) {
        l10nKey = p_l10nKey;
    }

    // -------------------------------------------------------------------------
    public Locale getAsLocale() {
        // Builds a language-only Locale with an empty country, so "de" gives a Locale whose
        // getLanguage is "de"; the Locale constructor throws NullPointerException if languageCode
        // is still null.
        return new Locale(languageCode);
    }

    // -------------------------------------------------------------------------
    // Object & technical methods section
    // -------------------------------------------------------------------------
    public String toString() {
        // Lists both fields by name and prints null for any that has not been set yet.
        return new ToStringBuilder(this).append("languageCode", languageCode).append("l10nKey", l10nKey).toString();
    }

}
