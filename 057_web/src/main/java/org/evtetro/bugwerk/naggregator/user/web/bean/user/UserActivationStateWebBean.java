package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;

/**
 * Web view of a user activation state, e.g. "activated" or "admin_approval_pending".
 */
public class UserActivationStateWebBean implements Comparable {

//..................................................................................................................................

	/**
	 * state is the ID
	 */
	private String state;
	/**
	 * Full text, taken from L10N. Null unless a locale was given.
	 */
	private String label;

//..................................................................................................................................

	public UserActivationStateWebBean(UserActivationStateBean userActivationStateDTO) {
		this.state = userActivationStateDTO.getState();
	}

	/**
	 * Warning ... this performs L10N lookups with the given locale, so be careful to not specify the client locale.
	 */
	public UserActivationStateWebBean(Locale serverLocale, UserActivationStateBean userActivationStateDTO) {
		this(userActivationStateDTO);
		this.label = L10N.localise("user",userActivationStateDTO.getL10nKey(),serverLocale.getLanguage(),L10N.LABEL);
	}

//..................................................................................................................................

	public String getStateName() {
		return state;
	}

	public String getLabel() {
		return label;
	}

//..................................................................................................................................

	/**
	 * Compares with another state by label for sorting, by state if a label is missing; any other object counts as equal.
	 */
	public int compareTo(Object object) {
		
		if (!(object instanceof UserActivationStateWebBean)) {
			return 0;
		}
		
		UserActivationStateWebBean other = (UserActivationStateWebBean) object;
		if (getLabel() == null || other.getLabel() == null) {
			return getStateName().compareTo(other.getStateName());
		}
		return Collator.getInstance().compare(getLabel(),other.getLabel());
	}
}
