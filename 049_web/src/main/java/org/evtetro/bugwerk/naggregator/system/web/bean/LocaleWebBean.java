/*
 * Holds a locale's language code for web display and orders locales by that code.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

public class LocaleWebBean implements Comparable {

	/**
	 * The only state, and the only key that compareTo uses.
	 */
	private String languageCode;

	public LocaleWebBean() {}

	public LocaleWebBean(Locale locale, LocaleBean dto) {
		this.languageCode = dto.getLanguageCode();
	}

	public String getLanguageCode() {
		return languageCode;
	}

	public void setLanguageCode(String languageCode) {
		this.languageCode = languageCode;
	}

	/**
	 * Non-LocaleWebBean arguments compare as equal. Otherwise the default Collator decides the
	 * order, for example "de" before "en".
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof LocaleWebBean)) {
			return 0;
		}
		LocaleWebBean other = (LocaleWebBean) obj;
		return Collator.getInstance().compare(getLanguageCode(), other.getLanguageCode());
	}

}
