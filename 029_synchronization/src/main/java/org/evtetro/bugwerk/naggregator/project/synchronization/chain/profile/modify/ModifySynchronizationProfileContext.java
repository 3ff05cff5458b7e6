/*
 * Context that carries the profile bean under SYNCHRONIZATION_PROFILE_BEAN for
 * ModifySynchronizationProfileCommand, which looks up the profile by the bean's name. A null bean
 * is stored as given.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.modify;

import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class ModifySynchronizationProfileContext extends CommonContext {

	public ModifySynchronizationProfileContext(SynchronizationProfileBean profileBean) throws Exception {
		put(DefaultSyncActionContext.SYNCHRONIZATION_PROFILE_BEAN, profileBean);
	}
}
