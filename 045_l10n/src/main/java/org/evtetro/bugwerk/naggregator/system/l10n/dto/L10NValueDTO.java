/*
 * Wraps a localization value bean and adds its own key string. The DTO-copy constructor carries
 * that key over, while the bean-copy constructor leaves it null until setL10NKey is called.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.dto;

import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NValueBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

public class L10NValueDTO extends L10NValueBean {
	
	/**
	 * Kept apart from the bean's key: getL10NKey reads only this field, so the key passed to the
	 * four-argument constructor does not show up here.
	 */
	private String l10NKey;

	public L10NValueDTO(L10NValueBean valueBean) {
		super(valueBean);
	}

	public L10NValueDTO(L10NValueDTO valueBean) {
		super(valueBean);
		setL10NKey(valueBean.getL10NKey());
	}

	public L10NValueDTO() {
		super();
	}
	
	public L10NValueDTO(String l10nKey, String languageCode, String l10nType, String value) {
		super(l10nKey, languageCode, l10nType, value);
	}
	
	public Long getId() {
		return super.getId();
	}
	
	public String getL10NKey() {
		return l10NKey;
	}
	public void setL10NKey(String key) {
		this.l10NKey = key;		
	}

	public String getValue() {
		return super.getValue();
	}

	public L10NTypeBean getType() {
		return super.getType();
	}

	public LocaleBean getLocale() {
		return super.getLocale();
	}
	
}
