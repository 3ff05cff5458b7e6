/*
 * Carries a language code and a localization key between layers, and can turn the code into a
 * java.util.Locale.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

public class LocaleDTO implements Serializable {

    /**
     * These name the English and German codes; nothing here limits languageCode to them.
     */
    public static final String EN = "en";
    public static final String DE = "de";

    private String languageCode;
    private String l10nKey;
    
    public LocaleDTO() {
    }

    public LocaleDTO(String languageCode) {
    	this.languageCode = languageCode;
    }
    
    public String getLanguageCode() {
		return languageCode;
	}
	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}
	public String getL10nKey() {
		return l10nKey;
	}
	public void setL10nKey(String description) {
		this.l10nKey = description;
	}
	/**
	 * Builds a new language-only Locale on each call, so for "de" the country and variant are
	 * empty. languageCode must be non-null, because the Locale constructor rejects null.
	 */
	public Locale getAsLocale() {
		return new Locale(languageCode);
	}
    public String toString() {
        return new ToStringBuilder(this)
                .append("languageCode", languageCode)
                .append("l10nKey", l10nKey).toString();
    }
}
