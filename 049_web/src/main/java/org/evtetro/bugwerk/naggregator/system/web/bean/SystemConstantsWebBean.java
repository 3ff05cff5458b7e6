/*
 * Converts the facade's locale and localization-type DTO arrays into sorted web-bean arrays for
 * display. The locales are sorted by language code through LocaleWebBean.compareTo. The types are
 * sorted by the ordering that L10NTypeWebBean defines. Both arrays are filled once, in the
 * constructor, and are then only read or replaced through the setters.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;

public class SystemConstantsWebBean {

	private LocaleWebBean[] localeBeanArray;
	private L10NTypeWebBean[] l10NTypeBeanArray;

	/**
	 * Leaves both arrays null until the setters run.
	 */
	public SystemConstantsWebBean() {
	}

	public SystemConstantsWebBean(Locale locale, LocaleDTO[] localeDTOArray, L10NTypeDTO[] l10nTypeDTOArray) {
		List list = new ArrayList();
		Iterator iter = Arrays.asList(localeDTOArray).iterator();
		while (iter.hasNext()) {
			LocaleDTO dto = (LocaleDTO) iter.next();
			// A LocaleDTO is passed where LocaleWebBean expects a LocaleBean, so each DTO is used
			// through that type.
			list.add(new LocaleWebBean(locale, dto));
		}
		localeBeanArray = (LocaleWebBean[]) list.toArray(new LocaleWebBean[0]);
		// For example, codes "fr", "de", "en" become "de", "en", "fr".
		Arrays.sort(localeBeanArray);

		// The list is rebuilt because the locale list has already been copied into its array.
		list = new ArrayList();
		iter = Arrays.asList(l10nTypeDTOArray).iterator();
		while (iter.hasNext()) {
			L10NTypeDTO dto = (L10NTypeDTO) iter.next();
			list.add(new L10NTypeWebBean(locale, dto));
		}
		l10NTypeBeanArray = (L10NTypeWebBean[]) list.toArray(new L10NTypeWebBean[0]);
		// Sorting needs L10NTypeWebBean's ordering to accept every element, or Arrays.sort throws.
		Arrays.sort(l10NTypeBeanArray);
	}

	public L10NTypeWebBean[] getL10NTypeBeanArray() {
		return l10NTypeBeanArray;
	}

	public void setL10NTypeBeanArray(L10NTypeWebBean[] l10nTypeBeanArray) {
		l10NTypeBeanArray = l10nTypeBeanArray;
	}

	public LocaleWebBean[] getLocaleBeanArray() {
		return localeBeanArray;
	}

	public void setLocaleBeanArray(LocaleWebBean[] localeBeanArray) {
		this.localeBeanArray = localeBeanArray;
	}

}
