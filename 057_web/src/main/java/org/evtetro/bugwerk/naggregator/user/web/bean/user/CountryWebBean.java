package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.user.dto.CountryDTO;

/**
 * Countries are "DE", "US" etc.
 */
public class CountryWebBean implements Comparable {

//..................................................................................................................................

	/**
	 * countryCode is the ID
	 */
	private String countryCode;
	/**
	 * Full text, taken from L10N. Example might be "Germany" etc.
	 */
	private String label;
	
//..................................................................................................................................

	/**
	 * Warning ... this performs L10N lookups with the given locale, so be careful to not specify the client locale.
	 */
	public CountryWebBean(Locale serverLocale, CountryDTO countryDTO) {
		this.countryCode = countryDTO.getCountryCode();
		this.label = L10N.localise("user",countryDTO.getL10nKey(),serverLocale.getLanguage(),L10N.LABEL);
	}

	/**
	 * The same for the accounting module's country (web.bean.user.UserConstantsWebBean).
	 */
	public CountryWebBean(Locale serverLocale, CountryBean countryBean) {
		this.countryCode = countryBean.getCountryCode();
		this.label = L10N.localise("user",countryBean.getL10NKey(),serverLocale.getLanguage(),L10N.LABEL);
	}

//..................................................................................................................................

	public String getCountryCode() {
		return countryCode;
	}

	public String getLabel() {
		return label;
	}

//..................................................................................................................................

	/**
	 * Compares with another country by label for sorting; any other object counts as equal.
	 */
	public int compareTo(Object object) {
		
		if (!(object instanceof CountryWebBean)) {
			return 0;
		}
		
		return Collator.getInstance().compare(getLabel(),((CountryWebBean)object).getLabel());
	}
}
