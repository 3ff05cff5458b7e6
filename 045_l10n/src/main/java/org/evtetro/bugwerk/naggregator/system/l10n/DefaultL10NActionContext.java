/*
 * Extends CommonContext with five constants naming localisation entries: key, key bean, language
 * code, type and value, each equal to its own field name.
 */
package org.evtetro.bugwerk.naggregator.system.l10n;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DefaultL10NActionContext extends CommonContext {

    public static final String L10N_KEY = "L10N_KEY";

    public static final String L10N_KEY_BEAN = "L10N_KEY_BEAN";

    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";

    public static final String L10N_TYPE = "L10N_TYPE";

    public static final String L10N_VALUE = "L10N_VALUE";

}
