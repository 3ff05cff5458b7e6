/*
 * Gathers every translation of one localization key, grouped by locale. The constructor fetches
 * all locales and all types from the localization facade and converts the key's values to DTOs. It
 * then builds one bundled locale bean per locale from the full type and value arrays. It also
 * records the bundle whose language matches the caller's locale as the current one. Only a
 * CreateException from the facade is wrapped in UnexpectedCommandExecutionException; the
 * no-argument constructor leaves every field null.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NValueDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * bean representing a collection of all translations for one l10n key,
 * bundled per available locale.
 * 
 *
 */
public class L10NBundleWebBean {

	private String l10nKey;
	private BundledLocaleWebBean[] bundledLocalBeanArray;
	/**
	 * The bundle whose language equals the requested locale's language, or null if none does. If
	 * several locales share a language, the last one in facade order is kept.
	 */
	private BundledLocaleWebBean currentLocaleBean;
	
	public L10NBundleWebBean(){}
	
	public L10NBundleWebBean(Locale locale,L10NKeyBean l10NKeyBean) throws UnexpectedCommandExecutionException {
		
		this.l10nKey = l10NKeyBean.getL10NKey();
		
		try {
			
			// Looks up the EJB local home by its JNDI name and creates a facade used only during
			// this construction.
			L10NFacadeLocal l10nFacade = ((L10NFacadeLocalHome)ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME)).create();
			
			LocaleDTO[] l10nLocaleDTOArray = l10nFacade.getL10NLocales();
			L10NTypeDTO[] l10nTypeDTOArray = l10nFacade.getL10NTypes();
			// The key hands its values out as an L10NValueBean[]; each is taken as the DTO it is, or
			// copied into one.
			L10NValueBean[] l10nValueArray = l10NKeyBean.getL10NValues();
			// Has the same length as the key's values. For a key with no values, this array is
			// empty, and every type in every locale falls back to an empty value bean.
			L10NValueDTO[] l10nValueDTOArray = new L10NValueDTO[l10nValueArray.length];
			for (int i = 0; i < l10nValueArray.length; i++) {
				l10nValueDTOArray[i] = l10nValueArray[i] instanceof L10NValueDTO ? (L10NValueDTO) l10nValueArray[i]
						: new L10NValueDTO(l10nValueArray[i]);
			}
			ArrayList translatedLocaleList = new ArrayList();
	
			Locale currentLocale = locale;
	
			for(Iterator iter=Arrays.asList(l10nLocaleDTOArray).iterator(); iter.hasNext(); ) {
				LocaleDTO l10nLocaleDTO = (LocaleDTO)iter.next();
				BundledLocaleWebBean bundledLocale = new BundledLocaleWebBean(locale, l10nLocaleDTO, l10nTypeDTOArray, l10nValueDTOArray);
				translatedLocaleList.add(bundledLocale);
				// Compares languages only, so a request for en_US matches a locale entry whose
				// language is en.
				if(currentLocale.getLanguage().equals(l10nLocaleDTO.getAsLocale().getLanguage())) {
					this.currentLocaleBean = bundledLocale;
				}
			}
	
			// Keeps the facade's order; unlike the type beans inside each bundle, the locale
			// bundles are not sorted here.
			this.bundledLocalBeanArray = (BundledLocaleWebBean[])translatedLocaleList.toArray(new BundledLocaleWebBean[0]);
	
		} catch (CreateException ce) {
			throw new UnexpectedCommandExecutionException(ce);
		}
		
	}
	
	
	public BundledLocaleWebBean getCurrentLocaleBean() {
		return currentLocaleBean;
	}

	public void setCurrentLocaleBean(BundledLocaleWebBean currentLocaleBean) {
		this.currentLocaleBean = currentLocaleBean;
	}

	public String getL10nKey() {
		return l10nKey;
	}
	public void setL10nKey(String key) {
		this.l10nKey = key;
	}
	public BundledLocaleWebBean[] getBundledLocalBeanArray() {
		return bundledLocalBeanArray;
	}
	public void setBundledLocalBeanArray(
			BundledLocaleWebBean[] bundledLocalBeanArray) {
		this.bundledLocalBeanArray = bundledLocalBeanArray;
	}
	
}
