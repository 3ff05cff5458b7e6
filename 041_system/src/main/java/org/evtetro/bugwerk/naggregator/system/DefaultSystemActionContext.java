/*
 * Names the context keys under which the l10n key, type, value and language code are stored and
 * later read by the modify command.
 */
package org.evtetro.bugwerk.naggregator.system;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

/**
 * Default context for most actions in the system.
 * 
 */
public class DefaultSystemActionContext extends CommonContext {
    public static final String L10N_KEY = "L10N_KEY";
    public static final String L10N_TYPE = "L10N_TYPE";
    public static final String L10N_VALUE= "L10N_VALUE";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
}
