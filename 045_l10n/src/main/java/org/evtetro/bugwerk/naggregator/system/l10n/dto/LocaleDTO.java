/*
 * A locale bean used as a DTO, built empty or from a language code; its getters return inherited
 * values.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.dto;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

public class LocaleDTO extends LocaleBean {

	public LocaleDTO(String languageCode) {
		super(languageCode);
	}
	
	public LocaleDTO() {
		super();
	}

	public String getLanguageCode() {
		return super.getLanguageCode();
	}
	
	public String getL10NKey() {
		return super.getL10NKey();
	}

}
