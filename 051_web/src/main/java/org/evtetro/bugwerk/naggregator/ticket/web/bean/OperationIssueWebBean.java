/*
 * Holds one issue type's localised label and its affected-item count, both fixed at construction.
 * The label is looked up once through L10N with the "ticket" bundle, the type's key, the locale's
 * language code and the "_label" suffix; toString lists both values.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueTypeDTO;

public class OperationIssueWebBean {

	final String label;
	final int affectedItemCount;
	
	public OperationIssueWebBean(Locale locale, OperationIssueTypeDTO operationIssueTypeDTO, int affectedItemCount) {
		// Only the language of the locale is passed, so country variants share one label; the
		// locale must not be null.
		label = L10N.localise("ticket", operationIssueTypeDTO.getL10nKey(), locale.getLanguage(), "_label");
		this.affectedItemCount = affectedItemCount;
	}

	public int getAffectedItemCount() {
		return affectedItemCount;
	}

	public String getLabel() {
		return label;
	}
	public String toString() {
		return new ToStringBuilder(this).append("label", label)
										.append("affectedItemCount", affectedItemCount)
										.toString();
	}
}
