/*
 * Holds one ticket operation issue for display: a label localised once at construction, plus the
 * number of items it affects, both kept in final fields.
 */
package org.evtetro.bugwerk.naggregator.web.bean.ticket;

import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;

public class OperationIssueWebBean {
    final String label;
    final int affectedItemCount;

    public OperationIssueWebBean(Locale locale, OperationIssueTypeDTO issueTypeDTO, int affectedItemCount) {
        // Only the locale's language code is passed, so regional variants share a label; for
        // example, de_CH and de_AT both look up "de".
        this.label = L10N.localise(
                "ticket",
                issueTypeDTO.getL10nKey(),
                locale.getLanguage(),
                L10N.LABEL);
        this.affectedItemCount = affectedItemCount;
    }

    public int getAffectedItemCount() {
        return affectedItemCount;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        // Reports both fields for logging.
        return new ToStringBuilder(this)
                .append("label", label)
                .append("affectedItemCount", affectedItemCount)
                .toString();
    }
}
