/*
 * Wraps the available locales and localization types as web beans in the caller's locale. Each
 * kind goes into its own array, sorted by the beans' natural ordering. The no-argument constructor
 * leaves both arrays null.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.web.bean.L10NTypeWebBean;

/**
 * web bean to access l10n constants, such as available locales and l10n types
 * 
 */
public class L10NConstantsWebBean {

	private LocaleWebBean[] localeBeanArray;
	private L10NTypeWebBean[] l10NTypeBeanArray;

	public L10NConstantsWebBean() {}
	
	/**
	 * A null array throws a NullPointerException at Arrays.asList, while an empty array gives an
	 * empty bean array.
	 */
	public L10NConstantsWebBean(Locale locale, LocaleDTO[] l10NLocaleArray, L10NTypeDTO[] l10NTypeArray) {
		
		/* prepare locales in a separate array*/
		ArrayList beanList = new ArrayList();
		for(Iterator iter=Arrays.asList(l10NLocaleArray).iterator(); iter.hasNext(); ) {
			LocaleDTO l10NLocaleDTO = (LocaleDTO)iter.next();
			beanList.add(new LocaleWebBean(locale, l10NLocaleDTO));
		}

		this.localeBeanArray = (LocaleWebBean[])beanList.toArray(new LocaleWebBean[0]);
		// The order comes from LocaleWebBean's own comparison, not from the order in which the
		// facade supplied the locales.
		Arrays.sort(this.localeBeanArray);
		
		/* prepare l10n types in a separate array */
		beanList = new ArrayList();
		for(Iterator iter=Arrays.asList(l10NTypeArray).iterator(); iter.hasNext(); ) {
			L10NTypeDTO l10nTypeDTO = (L10NTypeDTO)iter.next();
			beanList.add(new L10NTypeWebBean(locale, l10nTypeDTO));
		}
		this.l10NTypeBeanArray = (L10NTypeWebBean[])beanList.toArray(new L10NTypeWebBean[0]);
		// Sorted the same way by the type beans' own comparison, so the display order does not
		// depend on the input order.
		Arrays.sort(l10NTypeBeanArray);
	}

	public L10NTypeWebBean[] getL10NTypeBeanArray() {
		return l10NTypeBeanArray;
	}

	public void setL10NTypeBeanArray(L10NTypeWebBean[] typeBeanArray) {
		l10NTypeBeanArray = typeBeanArray;
	}

	public LocaleWebBean[] getLocaleBeanArray() {
		return localeBeanArray;
	}

	public void setLocaleBeanArray(LocaleWebBean[] localeBeanArray) {
		this.localeBeanArray = localeBeanArray;
	}
}
