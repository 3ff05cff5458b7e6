/*
 * Creates a new synchronization profile from the bean in the context, refusing a null bean or a
 * profile name that is already in use. When the bean has a localisation key, the key is created
 * through the L10N facade before the profile is saved. The bean is copied into a DTO and written
 * with createOrUpdate. IllegalArgumentException becomes InvalidCommandArgumentException with the
 * same message, and other failures become UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.create;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.l10n.L10NFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateSynchronizationProfileCommand implements Command {

	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

		// This line is read before the try, so a wrong type in the context fails with
		// ClassCastException outside the wrapping catch blocks.
		SynchronizationProfileBean profileBean = (SynchronizationProfileBean) context.get(DefaultSyncActionContext.SYNCHRONIZATION_PROFILE_BEAN);

		try {
			if (profileBean == null) {
				throw new InvalidCommandArgumentException("Given synchronization profile is null.");
			}

			SyncDAO dao = new SyncDAO();
			// A duplicate name is refused here, so createOrUpdate below is reached only for names
			// that findSyncProfile did not find.
			if (dao.findSyncProfile(profileBean.getProfileName()) != null) {
				throw new InvalidCommandArgumentException("Given profile identifier '" + profileBean.getProfileName() + "' is already in use.");
			}

			// The localisation key is created through its own facade before the profile, as the
			// modify command writes it, so the new profile finds its key.
			if (profileBean.getL10NKey() != null) {
				L10NFacadeLocal l10nFacade = ((L10NFacadeLocalHome) ServiceLocator.getEjbLocalHome(L10NFacadeLocalHome.JNDI_NAME)).create();
				l10nFacade.createL10N(profileBean.getL10NKey());
			}

			// profileBean is reassigned to the DTO copy, and the cast on the next line depends on
			// that.
			profileBean = new SynchronizationProfileDTO(profileBean);
			dao.createOrUpdate((SynchronizationProfileDTO) profileBean);
		} catch (IllegalArgumentException iae) {
			throw new InvalidCommandArgumentException(iae.getMessage());
		} catch (InvalidCommandArgumentException icae) {
			throw icae;
		} catch (Exception e) {
			throw new UnexpectedCommandExecutionException(e);
		}
		return false;
	}
}
