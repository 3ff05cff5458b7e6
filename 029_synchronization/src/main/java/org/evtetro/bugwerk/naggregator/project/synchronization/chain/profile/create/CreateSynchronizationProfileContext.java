/*
 * Context that carries the profile bean under SYNCHRONIZATION_PROFILE_BEAN, the key read by
 * CreateSynchronizationProfileCommand. The constructor stores the bean as given, including null.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.create;

import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CreateSynchronizationProfileContext extends CommonContext {

	public CreateSynchronizationProfileContext(SynchronizationProfileBean synchronizationProfileBean) throws Exception {
		put(DefaultSyncActionContext.SYNCHRONIZATION_PROFILE_BEAN, synchronizationProfileBean);
	}
}
