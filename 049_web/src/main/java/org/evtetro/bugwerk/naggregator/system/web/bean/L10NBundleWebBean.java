/*
 * Builds the editing grid for one localization key: one row per locale, and one cell per
 * localization type within each row. The constructor fetches all locales and types from the local
 * SystemFacade. It turns the key's value set into an array and hands all three arrays to
 * BundledLocaleWebBean, which fills each cell from the key's values.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class L10NBundleWebBean {

	private String l10nKey;

	private BundledLocaleWebBean[] bundledLocalBeanArray;

	/**
	 * Leaves the key and the grid null until the setters run.
	 */
	public L10NBundleWebBean() {
		
	}
	
	/**
	 * Throws CreateException if the facade cannot be created, and NonrecoverableCommandException
	 * from the facade reads.
	 */
	public L10NBundleWebBean(Locale locale, L10NKeyDTO keyDTO) throws CreateException, NonrecoverableCommandException {
		this.l10nKey = keyDTO.getL10NKey();
		
		// Creates a new facade on every construction rather than reusing one.
		SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
		LocaleDTO[] localeDTOArray = systemFacadeLocal.getAllLocales();
		L10NTypeDTO[] l10nTypeDTOArray = systemFacadeLocal.getL10NTypes();
		// The order of the value set does not matter, because each cell searches the whole array.
		L10NValueDTO[] l10nValueDTOArray = (L10NValueDTO[]) keyDTO.getL10NValueSet().toArray(new L10NValueDTO[0]);

		List list = new ArrayList();
		Iterator iter = Arrays.asList(localeDTOArray).iterator();
		while (iter.hasNext()) {
			LocaleDTO dto = (LocaleDTO) iter.next();
			// The work grows as locales × types × values. For example, 3 locales, 4 types and 12
			// values give up to 144 match checks.
			list.add(new BundledLocaleWebBean(locale, dto, l10nTypeDTOArray, l10nValueDTOArray));
		}
		// Rows stay in the order getAllLocales returned, unlike the sorted arrays in
		// SystemConstantsWebBean.
		bundledLocalBeanArray = (BundledLocaleWebBean[]) list.toArray(new BundledLocaleWebBean[0]);
	}

	public String getL10nKey() {
		return l10nKey;
	}

	public void setL10nKey(String l10nKey) {
		this.l10nKey = l10nKey;
	}

	public BundledLocaleWebBean[] getBundledLocalBeanArray() {
		return bundledLocalBeanArray;
	}

	public void setBundledLocalBeanArray(BundledLocaleWebBean[] bundledLocalBeanArray) {
		this.bundledLocalBeanArray = bundledLocalBeanArray;
	}

}
