/*
 * A CommonContext with no state of its own that defines two string key constants, each equal to
 * its own name.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain;

import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DefaultRegulatorActionContext extends CommonContext {

	public final static String FEATURE_PROFILE = "FEATURE_PROFILE";
	public final static String VALIDITY_IN_DAYS = "VALIDITY_IN_DAYS";

	public DefaultRegulatorActionContext() {}

}
