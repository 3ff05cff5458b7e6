/*
 * Pairs one localization type with the value that one locale holds for it. The constructor scans
 * every value of a key and keeps the first one whose type and language code both match. When no
 * value matches, it keeps an empty placeholder, so getValueBean never returns null after
 * construction.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;

public class BundledL10NTypeWebBean extends L10NTypeWebBean {

	private L10NValueWebBean valueBean;

	public BundledL10NTypeWebBean(Locale locale, LocaleDTO localeDTO, L10NTypeDTO typeDTO, L10NValueDTO[] l10nValueDTOs) {
		super(locale, typeDTO);
		Iterator iter = Arrays.asList(l10nValueDTOs).iterator();
		while (iter.hasNext()) {
			L10NValueDTO dto = (L10NValueDTO) iter.next();
			// Matches on both the type string and the language code. For example, type "title"
			// with locale "de" picks only the value stored as title/de.
			if (dto.getType().getL10NType().equals(typeDTO.getL10NType()) && dto.getLocale().getLanguageCode().equals(localeDTO.getLanguageCode())) {
				valueBean = new L10NValueWebBean(locale, dto);
				break;
			}
		}
		// Reached when no value matched, including when the values array is empty. The placeholder
		// has empty strings and null type and locale beans.
		if (valueBean == null) {
			valueBean = new L10NValueWebBean(locale);
		}
	}

	public L10NValueWebBean getValueBean() {
		return valueBean;
	}

	public void setValueBean(L10NValueWebBean valueBean) {
		this.valueBean = valueBean;
	}

}
