/*
 * Wraps a regulation record state bean as a DTO, re-exposing the state string and its localization
 * key. It adds no equals of its own, so state comparisons such as the ACTIVE_STATE checks in
 * ProjectDTO use the bean's.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;

public class RegulationRecordStateDTO extends RegulationRecordStateBean
{
    public RegulationRecordStateDTO()
    {
    }

    public RegulationRecordStateDTO( RegulationRecordStateBean pOriginal )
    {
        super( pOriginal );
    }

    public String getRegulationRecordState()
    {
        return super.getRegulationRecordState();
    }

    public String getL10NKey()
    {
        return super.getL10NKey();
    }
}
