package org.evtetro.bugwerk.naggregator.system.l10n;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

/**
 * Use this class to get a localized message
 * for a given l10n key.
 */
public class StaticLocalizer {

    /**
     * Bundle caches keyed by realm, one per bundle type. Only "en" is cached, because
     * getOrCreateBundle rejects every other locale.
     */
    private static HashMap enDefaultBundleMap = new HashMap();

    private static HashMap enCustomBundleMap = new HashMap();

    public static final String SEARCH_REALMS = "SEARCH_REALMS";

    public static final String LABEL_SUFFIX = "_label";

    public static final String LABEL = "label";

    public static final String DESCRIPTION_SUFFIX = "_description";

    public static final String DESCRIPTION = "description";

    /**
     * Empty suffix, for looking up the key exactly as given.
     */
    public static final String NONE = "";

    /**
     * Default bundle, within the l10n/ directory
     * of the classpath.
     */
    public final static String DEFAULT_BUNDLE = "_bundle";

    /**
     * Custom bundle, carrying data specific
     * to a concrete installation. May not be
     * present at all and can thus be ignored.
     */
    public final static String CUSTOM_BUNDLE = "_custom";

    private StaticLocalizer() {
    }

    /**
     * Returns the l10n label for the given key and using the given locale.
     * In case no label was right correctly localised or is present at all,
     * the given key will be concatenated with the given suffix and then be returned.
     */
    public static String localise(String realm, String key, String localeString, String type) {
        try {
            ResourceBundle bundle = getOrCreateBundle(realm, localeString, DEFAULT_BUNDLE);
            return bundle.getString(key + type);
        } catch (MissingResourceException mre) {
            try {
                // A missing custom bundle makes getBundle throw MissingResourceException. That is
                // caught below, so the plain key + type is returned.
                ResourceBundle bundle = getOrCreateBundle(realm, localeString, CUSTOM_BUNDLE);
                if (bundle != null) {
                    return bundle.getString(key + type);
                }
            } catch (MissingResourceException mre2) {
                // not important
            }
            return key + type;
        }
    }

    /**
     * Only the default bundles are searched, in the order the realms are given, and the first
     * realm holding key + type wins. Every realm's bundle is loaded before any lookup, so a
     * missing default bundle throws out of this method.
     */
    public static String localise(String[] realms, String key, String localeString, String type) {
        ArrayList bundleList = new ArrayList();
        Iterator requestedRealms = Arrays.asList(realms).iterator();
        while (requestedRealms.hasNext()) {
            bundleList.add(getOrCreateBundle((String) requestedRealms.next(), localeString, DEFAULT_BUNDLE));
        }
        Iterator bundles = bundleList.iterator();
        while (bundles.hasNext()) {
            ResourceBundle bundle = (ResourceBundle) bundles.next();
            try {
                return bundle.getString(key + type);
            } catch (MissingResourceException mre) {
                continue;
            }
        }
        return key + type;
    }

    /**
     * Find the bundle for the given locale and realm.<br/><br/>
     * We have to be aware of the fact, once a non-English locale will be added,
     * that a key that is not translated into the current locale will be fetched from
     * the default English bundle to avoid having to write e.g. French digital asset
     * realm specific properties if these properties are not yet available.
     * In other words, we will need to keep map cache for every <b>localeString</b>.
     *
     * @param realm        a context identifier to group a set of identifiers.
     * @param localeString the requested locale code string (like 'en').
     * @return a properly initialized resource bundle for the given locale and realm.
     */
    private static synchronized ResourceBundle getOrCreateBundle(String realm, String localeString, String bundleType) throws IllegalArgumentException {
        // A null localeString throws NullPointerException here. Any code other than "en" throws
        // IllegalArgumentException.
        if (localeString.equals(LocaleBean.EN)) {
            Map bundleMap = DEFAULT_BUNDLE.equals(bundleType) ? enDefaultBundleMap : enCustomBundleMap;
            if (!bundleMap.containsKey(realm)) {
                // Base name is "l10n/" + realm + bundleType: realm "search" with DEFAULT_BUNDLE
                // loads "l10n/search_bundle". A failed load throws before anything is cached, so
                // the next call tries again.
                ResourceBundle bundle = ResourceBundle.getBundle("l10n/" + realm + bundleType, new Locale(localeString));
                bundleMap.put(realm, bundle);
            }
            return (ResourceBundle) bundleMap.get(realm);
        } else {
            throw new IllegalArgumentException("Unknown locale requested: " + localeString + ".");
        }
    }

}
