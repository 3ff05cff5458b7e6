package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.user.dto.SalutationDTO;

/**
 * Salutations are "mr", "mrs", "miss" etc.
 */
public class SalutationWebBean implements Comparable {

//..................................................................................................................................

	/**
	 * salutation is the ID
	 */
	private String salutation;
	/**
	 * Full text, taken from L10N. Example might be "Dr." etc.
	 */
	private String label;
	
//..................................................................................................................................

	/**
	 * Default constructor, kept private.
	 */
	private SalutationWebBean() {
		
	}
	
	/**
	 * Warning ... this performs L10N lookups with the given locale, so be careful to not specify the client locale.
	 */
	public SalutationWebBean(Locale serverLocale, SalutationDTO salutationDTO) {
		this.salutation = salutationDTO.getSalutation();
		// Only the language of serverLocale is used, so "de_AT" and "de_DE" get the same label. A
		// null DTO throws before any lookup.
		this.label = L10N.localise("user",salutationDTO.getL10nKey(),serverLocale.getLanguage(),L10N.LABEL);
	}

//..................................................................................................................................

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

//..................................................................................................................................

	/**
	 * Compares with another salutation by label for sorting; any other object counts as equal.
	 */
	public int compareTo(Object object) {
		
		if (!(object instanceof SalutationWebBean)) {
			return 0;
		}
		
		// Collator.getInstance() collates in the JVM default locale, not the server locale used
		// for the labels. A null label on either side makes the compare throw
		// NullPointerException.
		return Collator.getInstance().compare(getLabel(),((SalutationWebBean)object).getLabel());
	}
}
