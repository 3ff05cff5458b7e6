package org.evtetro.bugwerk.naggregator.system.l10n;

import java.util.Locale;

/**
 * Java beans that need to be able to adapt
 * their type key implement this interface.
 */
public interface Locatable {

    /**
     * Returns the L10N whose locale the bean uses to localise its type.
     */
    public L10N getL10N();

    /**
     * Sets the given L10N's current locale as the bean's to allow correct type localisation.
     */
    public void setL10N(L10N l10N);

    /**
     * Call this method if you wish the given locale to be set in dependant
     * beans (provide no-ops for beans that don't implement this interface).
     */
    public void propagateLocale(Locale locale);

}
