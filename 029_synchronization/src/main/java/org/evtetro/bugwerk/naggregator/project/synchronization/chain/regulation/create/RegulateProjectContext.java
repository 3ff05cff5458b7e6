/*
 * Chain context that puts the given regulation request bean under the key RegulateProjectCommand
 * reads it from.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.regulation.create;

import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class RegulateProjectContext extends CommonContext {
    public RegulateProjectContext(final SynchronizationRegulationRecordBean regulationRecord) {
        put(DefaultSyncActionContext.SYNCHRONIZATION_REGULATION_RECORD_BEAN, regulationRecord);
    }
}
