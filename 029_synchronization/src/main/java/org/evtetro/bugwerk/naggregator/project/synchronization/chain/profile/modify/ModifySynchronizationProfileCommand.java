/*
 * Updates an existing synchronization profile, found by name, from the bean in the context.
 * Weight, interval and subscription count are copied and saved first. Then the profile's
 * target-type links are reconciled with the bean's links, adding missing ones and removing those
 * the bean no longer lists, and the profile is saved again. The name serves only as the lookup key
 * and is never changed. Exceptions are mapped the same way as in the create command.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.chain.profile.modify;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.evtetro.bugwerk.naggregator.project.synchronization.DefaultSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationTargetTypeProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifySynchronizationProfileCommand implements Command {

	public boolean execute(Context context) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		
		SynchronizationProfileBean profileBean = (SynchronizationProfileBean) context.get(DefaultSyncActionContext.SYNCHRONIZATION_PROFILE_BEAN);

		try {
			if (profileBean == null) {
				throw new InvalidCommandArgumentException("Given synchronization profile is null.");
			}

			SyncDAO dao = new SyncDAO();
			SynchronizationProfileDTO profileDTO;
			// A missing profile is refused rather than created, which is the reverse of the create
			// command's check.
			if ((profileDTO = dao.findSyncProfile(profileBean.getProfileName())) == null) {
				throw new InvalidCommandArgumentException("Given profile '" + profileBean.getProfileName() + "' does not yet exist.");
			}

			// (1) update values
			profileDTO.setWeight(profileBean.getWeight());
			profileDTO.setSynchronizationIntervalMinutes(profileBean.getSynchronizationIntervalMinutes());
			profileDTO.setSubscriptionCount(profileBean.getSubscriptionCount());
			dao.createOrUpdate(profileDTO);

			// (2) update type links
			ArrayList enabledBackendsList = new ArrayList();
			// Collects the target-type values the bean enables. Both reconciliation steps compare
			// against these values with equals.
			Iterator profileLinkIterator = Arrays.asList(profileBean.getSynchronizationTargetTypeProfileLinks()).iterator();
			while (profileLinkIterator.hasNext()) {
				enabledBackendsList.add(((SynchronizationTargetTypeProfileLinkBean) profileLinkIterator.next()).getSynchronizationTargetType().getTargetType());
			}

			// (2.1) add enabled
			Iterator availableBackendNames = enabledBackendsList.iterator();
			while (availableBackendNames.hasNext()) {
				boolean foundFlag = false;
				// The target type is looked up by the value's string form, which costs one DAO
				// call for each enabled entry.
				SynchronizationTargetTypeDTO enabledTargetTypeDTO = dao.findSyncTargetType(availableBackendNames.next().toString());
				Iterator presentBackends = profileDTO.getSynchronizationTargetTypeProfileLinkSet().iterator();
				while (presentBackends.hasNext()) {
					SynchronizationTargetTypeProfileLinkDTO presentTypeLinkDTO = (SynchronizationTargetTypeProfileLinkDTO) presentBackends.next();
					if (presentTypeLinkDTO.getSynchronizationTargetType().getTargetType().equals(enabledTargetTypeDTO.getTargetType())) {
						foundFlag = true;
					}
				}
				// Duplicates in the bean's list add only one link, because the link added for the
				// first occurrence is found on the later pass.
				if (!foundFlag) {
					profileDTO.getSynchronizationTargetTypeProfileLinkSet().add(new SynchronizationTargetTypeProfileLinkDTO(profileDTO, enabledTargetTypeDTO));
				}
			}
			// (2.2) remove disabled
			Iterator presentBackends = profileDTO.getSynchronizationTargetTypeProfileLinkSet().iterator();
			while (presentBackends.hasNext()) {
				SynchronizationTargetTypeProfileLinkDTO presentTypeLinkDTO = (SynchronizationTargetTypeProfileLinkDTO) presentBackends.next();
				if (!enabledBackendsList.contains(presentTypeLinkDTO.getSynchronizationTargetType().getTargetType())) {
					// Removing through the iterator lets the set shrink while it is being walked.
					// Example: with A and B present and the bean listing B and C, step 2.1 adds C
					// and this loop drops A, leaving B and C.
					presentBackends.remove();
				}
			}
			dao.createOrUpdate(profileDTO);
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
