/*
 * Builds the input for creating a resource regulation by storing the session context and the
 * feature regulation record under their keys. No argument is checked here; the creating command
 * itself rejects a null record.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulation.create;

import javax.ejb.SessionContext;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.user.DefaultUserActionContext;

public class CreateResourceRegulationContext extends CommonContext {

  public CreateResourceRegulationContext(FeatureRegulationRecord regulationRecord, SessionContext sessionContext) {
    put(DefaultUserActionContext.SESSION_CONTEXT, sessionContext);
    put(DefaultProjectActionContext.FEATURE_REGULATION_RECORD, regulationRecord);
  }
}
