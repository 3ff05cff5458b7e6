/*
 * Builds the context for modifying a regulation record by storing the given record under
 * FEATURE_REGULATION_RECORD; no null check is made here.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulation.modify;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ModifyProjectRegulationContext extends CommonContext {

  public ModifyProjectRegulationContext(FeatureRegulationRecord regulationRecord) {
    put(DefaultProjectActionContext.FEATURE_REGULATION_RECORD, regulationRecord);
  }
  
}
