/*
 * Ties a user to a preferred locale by wrapping a single LocaleBean. The copy constructor
 * duplicates that locale through LocaleBean's own copy constructor.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.LocaleBean;

public class UserLocaleLinkBean implements Serializable {
	private static final Log logger = LogFactory.getLog(UserLocaleLinkBean.class);
	
	private LocaleBean locale;
    
	public UserLocaleLinkBean() {
	}
	
	
	/**
	 * Safe copy constructor sets internal state
	 * of the localeLink correctly.
	 * 
	 * @param original
	 */
	public UserLocaleLinkBean(UserLocaleLinkBean original) {
		// The original must be non-null, or getLocale throws NullPointerException.
		setLocale(new LocaleBean(original.getLocale()));
	}
	
	/**
	 * The user argument is not stored; the link holds the locale alone.
	 */
	public UserLocaleLinkBean(UserBean user, LocaleBean locale) {
		this.locale = locale;
	}
	
	public LocaleBean getLocale() {
		return locale;
	}
	
	public void setLocale(LocaleBean locale) {
		this.locale = locale;
	}

    public String toString() {
    	return new ToStringBuilder(this)
    		.append("locale", getLocale())
    		.toString();
    }
}
