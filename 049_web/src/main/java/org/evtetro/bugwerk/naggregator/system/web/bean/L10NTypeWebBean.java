package org.evtetro.bugwerk.naggregator.system.web.bean;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;

public class L10NTypeWebBean implements Comparable {

	private String l10NType;

	public L10NTypeWebBean() {}

	/**
	 * The locale argument is not used; only the type name is kept.
	 */
	public L10NTypeWebBean(Locale locale, L10NTypeBean dto) {
		this.l10NType = dto.getL10NType();
	}

	public String getL10NType() {
		return l10NType;
	}

	public void setL10NType(String l10NType) {
		this.l10NType = l10NType;
	}

	/**
	 * Collates type names with the JVM default locale, not the locale passed at construction.
	 * Arguments that are not L10NTypeWebBean compare as equal.
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof L10NTypeWebBean)) {
			return 0;
		}
		L10NTypeWebBean other = (L10NTypeWebBean) obj;
		return Collator.getInstance().compare(getL10NType(), other.getL10NType());
	}

}
