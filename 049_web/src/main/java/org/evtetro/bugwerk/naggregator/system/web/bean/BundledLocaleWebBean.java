/*
 * Builds, for one locale, a row of BundledL10NTypeWebBean entries, one per localization type. Each
 * entry looks up its own value for this locale, and the row is then sorted.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;

public class BundledLocaleWebBean extends LocaleWebBean {

	private BundledL10NTypeWebBean[] bundledL10NTypeBeanArray;

	public BundledLocaleWebBean(Locale locale, LocaleDTO localeDTO, L10NTypeDTO[] l10nTypeDTOs, L10NValueDTO[] l10nValueDTOs) {
		super(locale, localeDTO);
		List list = new ArrayList();
		Iterator iter = Arrays.asList(l10nTypeDTOs).iterator();
		while (iter.hasNext()) {
			L10NTypeDTO dto = (L10NTypeDTO) iter.next();
			// Every entry gets the full values array and scans it linearly, so a row costs types ×
			// values comparisons.
			list.add(new BundledL10NTypeWebBean(locale, localeDTO, dto, l10nValueDTOs));
		}
		bundledL10NTypeBeanArray = (BundledL10NTypeWebBean[]) list.toArray(new BundledL10NTypeWebBean[0]);
		// The order comes from the compareTo inherited from L10NTypeWebBean, so the web page does
		// not depend on the order the facade returned the types in.
		Arrays.sort(bundledL10NTypeBeanArray);
	}

	public BundledL10NTypeWebBean[] getBundledL10NTypeBeanArray() {
		return bundledL10NTypeBeanArray;
	}

	public void setBundledL10NTypeBeanArray(BundledL10NTypeWebBean[] bundledL10NTypeBeanArray) {
		this.bundledL10NTypeBeanArray = bundledL10NTypeBeanArray;
	}

}
