/*
 * A localization type bean used as a DTO; both getters only return the inherited values.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.dto;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;

public class L10NTypeDTO extends L10NTypeBean {

	public String getL10NType() {
		return super.getL10NType();
	}
	
	public String getL10NKey() {
		return super.getL10NKey();
	}
	
}
