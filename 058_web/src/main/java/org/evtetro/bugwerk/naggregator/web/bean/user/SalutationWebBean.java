/*
 * Wraps one salutation for display, keeping its raw salutation value next to a label that
 * StaticLocalizer looks up in the "user" bundle for the locale's language. Beans order by that
 * label, so UserConstantsWebBean can sort salutations with Arrays.sort.
 */
package org.evtetro.bugwerk.naggregator.web.bean.user;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.SalutationDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

public class SalutationWebBean implements Comparable {

	private String salutation;
	private String label; // the l10nsied version of the DTO

	private SalutationWebBean() {
	}

	public SalutationWebBean(Locale locale, SalutationDTO salutationDTO) {
		this.salutation = salutationDTO.getSalutation();
		this.label = StaticLocalizer.localise("user", salutationDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
	}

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

	@Override
	public int compareTo(Object o) {
		// Any other type compares as equal (0), and the Collator follows the JVM default locale
		// rather than the locale given to the constructor.
		if (! (o instanceof SalutationWebBean))
			return 0;
		return Collator.getInstance().compare(this.getLabel(), ((SalutationWebBean) o).getLabel());
	}

}
