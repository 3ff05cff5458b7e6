package org.evtetro.bugwerk.naggregator.project.chain.regulation.create;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CreateResourceRegulationContext extends CommonContext {

  /**
   * Neither argument is checked here; the command rejects a missing record with
   * InvalidCommandArgumentException.
   */
  public CreateResourceRegulationContext(FeatureRegulationRecord regulationRecord, SessionContext sessionContext) {
    put("SESSION_CONTEXT", sessionContext);
    put("FEATURE_REGULATION_RECORD", regulationRecord);
  }
}
