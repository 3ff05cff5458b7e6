/*
 * Seeds a chain context with the feature regulation record under FEATURE_REGULATION_RECORD, the
 * key RegulateProjectCommand reads and requires to be non-null.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.resource;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.FeatureRegulationRecord;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class RegulateProjectContext extends CommonContext {

	public RegulateProjectContext(FeatureRegulationRecord regulationRecordBean ) {
		put(DefaultProjectActionContext.FEATURE_REGULATION_RECORD, regulationRecordBean);
	}
}
