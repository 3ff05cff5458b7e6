/*
 * Pairs one localization type with its value in one locale. After the superclass wraps the type,
 * the constructor searches the value array for an entry whose type and language code both match.
 * If none matches, it uses an empty value bean built from the locale, so valueBean is set once
 * construction ends.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean;

/**
 * web bean representing a localization record, bundling all info (type, value,
 * locale and translation) into a single view.
 * 
 * 
 */
public class BundledL10NTypeWebBean extends L10NTypeWebBean   {

	private L10NValueWebBean valueBean;

	public BundledL10NTypeWebBean(Locale locale,LocaleDTO localeDTO, L10NTypeDTO l10nTypeDTO, L10NValueDTO[] l10nValueDTOArray) {

		super(locale,l10nTypeDTO);
		
		// Uses a linear scan in which the first match wins, so later duplicates are ignored.
		// Locales are matched by language code alone.
		for(Iterator iter=Arrays.asList(l10nValueDTOArray).iterator(); iter.hasNext(); ) {
			L10NValueDTO value = (L10NValueDTO)iter.next();
			if(value.getType().getL10NType().equals(l10nTypeDTO.getL10NType()) 
					&& value.getLocale().getLanguageCode().equals(localeDTO.getLanguageCode())) {
				this.valueBean = new L10NValueWebBean(locale,value);
				break;
			}
		}
		
		// ok, so no value found for our L10NTypeDTO
		if(this.valueBean == null) {
			this.valueBean = new L10NValueWebBean(locale);
		} 
		
	}
	
	public L10NValueWebBean getValueBean() {
		return valueBean;
	}

	public void setValueBean(L10NValueWebBean valueBean) {
		this.valueBean = valueBean;
	}
}
