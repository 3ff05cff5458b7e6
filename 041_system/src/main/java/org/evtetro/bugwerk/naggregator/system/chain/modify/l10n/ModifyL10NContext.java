/*
 * Builds a context pre-filled with the four values the modify command reads, stored under the key
 * constants inherited from the base context.
 */
package org.evtetro.bugwerk.naggregator.system.chain.modify.l10n;

import org.evtetro.bugwerk.naggregator.system.DefaultSystemActionContext;

public class ModifyL10NContext extends DefaultSystemActionContext {
    /**
     * Arguments come as key, language code, type, value; all four are Strings, so swapping any two
     * still compiles.
     */
    public ModifyL10NContext(String l10nKey, String langCode, String l10nType, String l10nValue) {
        put(L10N_KEY, l10nKey);
        put(L10N_TYPE, l10nType);
        put(L10N_VALUE, l10nValue);
        put(LANGUAGE_CODE, langCode);
    }
}
