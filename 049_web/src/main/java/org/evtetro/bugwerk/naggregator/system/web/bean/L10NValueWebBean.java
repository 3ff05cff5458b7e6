/*
 * Holds one localized string together with its type name, language code, and type and locale beans
 * built from the same DTO. Instances order by language code only, compared with the default-locale
 * Collator.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;

public class L10NValueWebBean implements Comparable {

	private String value;
	private String languageCode;
	private String type;
	private L10NTypeWebBean typeBean;
	private LocaleWebBean localeWebBean;

	public L10NValueWebBean() {
		
	}
	
	/**
	 * Copies the DTO's value, type and locale into plain fields and wraps the type and locale in
	 * web beans, all for the same display locale.
	 */
	public L10NValueWebBean(Locale locale, L10NValueDTO dto) {
		this.value = dto.getValue();
		this.type = dto.getType().getL10NType();
		this.languageCode = dto.getLocale().getLanguageCode();
		this.typeBean = new L10NTypeWebBean(locale, dto.getType());
		this.localeWebBean = new LocaleWebBean(locale, dto.getLocale());
	}

	/**
	 * Placeholder for a missing value: the strings are empty and typeBean and localeWebBean stay
	 * null.
	 */
	public L10NValueWebBean(Locale locale) {
		this.value = "";
		this.type = "";
		this.languageCode = "";
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public LocaleWebBean getLocaleWebBean() {
		return localeWebBean;
	}

	public void setLocaleWebBean(LocaleWebBean localeWebBean) {
		this.localeWebBean = localeWebBean;
	}

	public L10NTypeWebBean getTypeBean() {
		return typeBean;
	}

	public void setTypeBean(L10NTypeWebBean typeBean) {
		this.typeBean = typeBean;
	}

	/**
	 * Objects of any other class compare as equal. Two values with the same language code but
	 * different types also compare as 0.
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof L10NValueWebBean)) {
			return 0;
		}
		L10NValueWebBean other = (L10NValueWebBean) obj;
		// The Collator follows the JVM default locale, not the display locale passed to the
		// constructors.
		return Collator.getInstance().compare(getLanguageCode(), other.getLanguageCode());
	}

}
