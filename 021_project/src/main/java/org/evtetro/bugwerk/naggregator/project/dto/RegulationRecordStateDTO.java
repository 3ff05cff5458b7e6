/*
 * Names a regulation record's state and carries its localization key. The five constants are the
 * state names, used as plain strings. ProjectDTO compares a record's state string with
 * ACTIVE_STATE to find the active quota or notification regulation. QuotaRegulationRecordDTO
 * copies regulationRecordState when it is given a state object.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RegulationRecordStateDTO implements Serializable {

    public static final String NEW_STATE = "new";
    public static final String INVALID_STATE = "invalid";
    public static final String FALLBACK_STATE = "fallback";
    public static final String ACTIVE_STATE = "active";
    public static final String EXPIRED_STATE = "expired";

    private static final Log logger = LogFactory.getLog(RegulationRecordStateDTO.class);

    private String regulationRecordState;
    private String l10nKey;

    public String getRegulationRecordState() {
        return regulationRecordState;
    }

    public void setRegulationRecordState(String name) {
        regulationRecordState = name;
    }

    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String key) {
        l10nKey = key;
    }

    /**
     * Prints only the state name; the localization key is left out.
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("quotaRegulationRecordState", regulationRecordState)
                .toString();
    }

}
