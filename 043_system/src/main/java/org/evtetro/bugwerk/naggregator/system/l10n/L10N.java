/*
 * localise looks up key plus suffix in the default bundle for a realm, falls back to the custom
 * bundle, and finally returns the key itself. Bundles are cached per realm in two static maps, one
 * per bundle type, filled lazily under a class-wide lock. Only the LocaleBean.EN locale is
 * accepted. Instances are plain holders for a language, label and description.
 */
package org.evtetro.bugwerk.naggregator.system.l10n;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

/**
 * Loads text from "l10n/<realm><bundleType>" bundles. For example, realm "user" with
 * DEFAULT_BUNDLE loads "l10n/user_bundle". An instance carries the localised label and
 * description of a bean's type for one language.
 */
public class L10N implements Serializable {
	/**
	 * Caches keyed by realm; entries are never removed, and only English bundles are stored.
	 */
	private static HashMap enDefaultBundleMap = new HashMap();
	private static HashMap enCustomBundleMap = new HashMap();
	
	/**
	 * Suffixes appended to a key, e.g. "priority" with LABEL is looked up as "priority_label".
	 */
	public static final String LABEL = "_label";
	public static final String DESCRIPTION = "_description";
	public static final String NONE = "";
	public static final String DEFAULT_BUNDLE = "_bundle";
	public static final String CUSTOM_BUNDLE = "_custom";
	

	private String language;
	private String label;
	private String description;

	public L10N() {
		// nada
	}
	
	public L10N(String language, String label, String description) {
		this.language = language;
		this.label = label;
		this.description = description;
	}
	
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * A locale other than EN makes getOrCreateBundle throw IllegalArgumentException, which is not
	 * caught here and reaches the caller.
	 */
	public static String localise(String realm, String key, String localeString, String type) {
		try {
			ResourceBundle bundle = getOrCreateBundle(realm, localeString, DEFAULT_BUNDLE);
			return bundle.getString(key + type);
		} catch (MissingResourceException mre) {
			// allow fallback to the custom language pack, if that fails too - just use the key itself.
			try {
				// A custom bundle that cannot be found throws MissingResourceException, and the
				// catch below then returns the key.
				ResourceBundle bundle = getOrCreateBundle(realm, localeString, CUSTOM_BUNDLE);
				
				if (bundle == null) {
					return key;
				}
				
				return bundle.getString(key + type);
			} catch (MissingResourceException mre2) {
				return key;
			}
		}
	}
	
	
	/**
	 * Synchronized on the class so the check-then-put on the shared maps cannot interleave; if
	 * getBundle throws, nothing is cached and the next call tries again.
	 */
	private static synchronized ResourceBundle getOrCreateBundle(String realm, String localeString, String bundleType)
		throws IllegalArgumentException {
		// A null localeString throws NullPointerException here.
		if (localeString.equals(LocaleBean.EN)) {
			Map bundleMap = (DEFAULT_BUNDLE.equals(bundleType) ? enDefaultBundleMap : enCustomBundleMap);
			
			if (!bundleMap.containsKey(realm)) {
				ResourceBundle bundle = ResourceBundle.getBundle(
						"l10n/" + realm + bundleType,
						new Locale(localeString));
				bundleMap.put(realm, bundle);
			}
			
			return (ResourceBundle) bundleMap.get(realm);
		} else {
			throw new IllegalArgumentException("Unknown locale requested: " + localeString + ".");
		}
	}
}
