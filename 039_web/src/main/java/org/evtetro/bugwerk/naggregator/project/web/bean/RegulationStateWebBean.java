/*
 * Resolves label and description once, when constructed, by passing the bean's L10N key and the
 * locale's language to StaticLocalizer; the getters return those stored strings, so another locale
 * needs a new instance.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

/**
 * Web view of a regulation record state, with its label and description in the language of the
 * given locale.
 */
public class RegulationStateWebBean {

    private String regulationRecordState;

    private String label;

    private String description;

    public RegulationStateWebBean(Locale locale, RegulationRecordStateBean regulationRecordStateDTO) {
        this.regulationRecordState = regulationRecordStateDTO.getRegulationRecordState();
        // Both lookups share key and language and differ only in the suffix constant, which
        // selects label or description text.
        this.label = StaticLocalizer.localise("project", regulationRecordStateDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
        this.description = StaticLocalizer.localise("project", regulationRecordStateDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.DESCRIPTION_SUFFIX);
    }

    public String getRegulationRecordState() {
        return regulationRecordState;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
