/*
 * Applies a proposed subscription bean to an already stored report subscription of a project, as a
 * Commons Chain step. The bean must pass its existing-entity check, and the caller must have
 * access to the project and a link to it. The stored subscription with the same id is then looked
 * up among that project's subscriptions. Project maintainers may change its active flag and merge
 * any recipients through mergeAllRecipients, while other members change only their own recipient
 * entry through mergeMemberRecipientOnly. The same DTO, changed in place, is then written back
 * through NotificationDAO.createOrUpdate.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.modify;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationDAO;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionRecipientBean;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ModifyNotificationSubscriptionsCommand implements Command {

    private static final Log logger = LogFactory.getLog(ModifyNotificationSubscriptionsCommand.class);

    /**
     * Returns false, so the chain continues with its next command. A refusal is thrown as
     * InvalidCommandArgumentException, an integrity failure is wrapped into one, and other
     * exceptions propagate.
     */
    public boolean execute(Context ctx) throws Exception {
        NotificationReportSubscriptionBean subscriptionBeanProposal = (NotificationReportSubscriptionBean)ctx.get(DefaultNotificationActionContext.SUBSCRIPTION_BEAN);
        try {
            logger.debug("ModifyNotificationSubscriptionsCommand: " + subscriptionBeanProposal);

            // Checks the proposal as an existing entity. A failure surfaces as an
            // InvalidCommandArgumentException through the last catch clause.
            subscriptionBeanProposal.checkExistingEntityIntegrity();

            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            UserProjectLinkDTO userProjectLinkDTO = projectFacadeLocal.getUserProjectLink(subscriptionBeanProposal.getProjectId());

            // Unlike creation, no particular role is required here: any caller with access and a
            // link to the project passes. An inaccessible project and a missing link both produce
            // the same message.
            if (!projectFacadeLocal.isProjectContentAccessibleForCaller(subscriptionBeanProposal.getProjectId()) || userProjectLinkDTO == null) throw new InvalidCommandArgumentException("Invalid project specified.");

            NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
            // The subscription is searched for only among this project's subscriptions, so an id
            // that belongs to another project is not found.
            NotificationReportSubscriptionDTO[] subscriptions = notificationFacadeLocal.getNotificationReportSubscriptions(subscriptionBeanProposal.getProjectId());

            // Each non-matching element resets existingSubscription to null, so after the loop it
            // is non-null only on a match, and an empty array also leaves it null. The stored id's
            // equals is called with the proposal's id, so a null proposal id matches nothing.
            NotificationReportSubscriptionDTO existingSubscription = null;
            Iterator i = Arrays.asList(subscriptions).iterator();
            while (i.hasNext()) {
                existingSubscription = (NotificationReportSubscriptionDTO)i.next();
                if (existingSubscription.getReportSubscriptionId().equals(subscriptionBeanProposal.getReportSubscriptionId())) {
                    break;
                }
                existingSubscription = null;
            }
            if (existingSubscription == null) throw new InvalidCommandArgumentException("No matching report subscription found for the specified project (#" + subscriptionBeanProposal.getProjectId() + ").");

            // Maintainers set the active flag and merge all recipients. Other roles leave the
            // active flag untouched and may change only their own entry.
            if (userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                existingSubscription.setActive(subscriptionBeanProposal.getActive());
                mergeAllRecipients(subscriptionBeanProposal, existingSubscription, projectFacadeLocal);
            } else {
                mergeMemberRecipientOnly(subscriptionBeanProposal, existingSubscription, userProjectLinkDTO);
            }

            NotificationDAO dao = new NotificationDAO();
            // This is the same DTO instance fetched above, with the merge methods' changes applied
            // to it, and it is written back in one call.
            dao.createOrUpdate(existingSubscription);

            return false;

        } catch(InvalidCommandArgumentException icae) {
            throw icae;
        } catch(IntegrityCheckException ice) {
            throw new InvalidCommandArgumentException(ice);
        }
    }


    /**
     * Merges proposed recipients into the stored subscription, keyed by user project link id. Both
     * sides are first put into maps keyed by that id, and for duplicate ids within one side the
     * later entry wins. A proposed recipient that is already present overwrites the stored entry's
     * active flag and mail address. A new one must belong to the same project and is added with
     * the subscription's id. Stored recipients absent from the proposal are left as they are.
     * Example: with proposal ids 5 and 7 and stored ids 5 and 9, entry 5 is updated, 7 is checked
     * and added, and 9 keeps its values.
     */
    private void mergeAllRecipients(NotificationReportSubscriptionBean proposedSubscription, NotificationReportSubscriptionDTO knownSubscription, ProjectFacadeLocal projectFacadeLocal) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        HashMap proposedRecipientsMap = new HashMap();
        HashMap existingRecipientsMap = new HashMap();
        NotificationReportSubscriptionRecipientBean proposedRecipient = null;
        NotificationReportSubscriptionRecipientDTO knownRecipient = null;


        // step 1: denormalize for easy inspection
        if (proposedSubscription.getSubscriptionRecipients() != null && proposedSubscription.getSubscriptionRecipients().length > 0) {
            Iterator i = Arrays.asList(proposedSubscription.getSubscriptionRecipients()).iterator();
            while (i.hasNext()) {
                proposedRecipient = (NotificationReportSubscriptionRecipientBean)i.next();
                proposedRecipientsMap.put(proposedRecipient.getUserProjectLinkId(), proposedRecipient);
            }
        }
        if (knownSubscription.getSubscriptionRecipients() != null && knownSubscription.getSubscriptionRecipients().length > 0) {
            Iterator i = Arrays.asList(knownSubscription.getSubscriptionRecipients()).iterator();
            while (i.hasNext()) {
                knownRecipient = (NotificationReportSubscriptionRecipientDTO)i.next();
                existingRecipientsMap.put(knownRecipient.getUserProjectLinkId(), knownRecipient);
            }
        }


        // step 2: merge: if the user was already added, take over modified stuff to known instance. otherwise add.
        Iterator i = proposedRecipientsMap.values().iterator();
        while (i.hasNext()) {
            proposedRecipient = (NotificationReportSubscriptionRecipientBean)i.next();

            if (existingRecipientsMap.containsKey(proposedRecipient.getUserProjectLinkId())) {
                knownRecipient = (NotificationReportSubscriptionRecipientDTO)existingRecipientsMap.get(proposedRecipient.getUserProjectLinkId());
                knownRecipient.setActive(proposedRecipient.getActive());
                knownRecipient.setMailAddress(proposedRecipient.getMailAddress());

            } else {
                // Only recipients not yet present are checked against the project. Entries already
                // stored are updated without this lookup.
                UserProjectLinkDTO userProjectLinkDTO = projectFacadeLocal.getUserProjectLinkById(proposedRecipient.getUserProjectLinkId());
                if (userProjectLinkDTO == null || !userProjectLinkDTO.getProjectId().equals(proposedSubscription.getProjectId())) throw new InvalidCommandArgumentException("You cannot add a user as report subscriber that is not a member of the specified project (#" + proposedSubscription.getProjectId() + ").");

                knownRecipient = new NotificationReportSubscriptionRecipientDTO();
                knownRecipient.setActive(proposedRecipient.getActive());
                knownRecipient.setMailAddress(proposedRecipient.getMailAddress());
                knownRecipient.setUserProjectLinkId(proposedRecipient.getUserProjectLinkId());  // implicitly validated above
                // The new entry receives the stored subscription's id and is attached through the
                // subscription's recipient set.
                knownRecipient.setReportSubscriptionId(knownSubscription.getReportSubscriptionId());
                knownSubscription.getSubscriptionRecipientSet().add(knownRecipient);
            }
        }
    }


    /**
     * Non-project admin users are only allowed to change their own
     * "recipient status", i.e. mailing address and receive-state.
     */
    private void mergeMemberRecipientOnly(NotificationReportSubscriptionBean proposedSubscription, NotificationReportSubscriptionDTO knownSubscription, UserProjectLinkDTO userLink) {
        // Finds the caller's own entry, matched by the caller's user project link id, both in the
        // proposal and in the stored subscription, and ignores every other proposed entry. Both
        // searches reset to null on each mismatch, so null means not found. If both entries are
        // found, the stored one takes the proposed values. If only the proposed one is found, a
        // new entry is added. If only the stored one is found, it is deactivated. If neither is
        // found, nothing changes. Example: with caller link 12, proposal entries 3 and 12, and
        // stored entry 12, entry 12 gets the proposed values and 3 is ignored.
        NotificationReportSubscriptionRecipientBean proposedRecipient = null;
        NotificationReportSubscriptionRecipientDTO knownRecipient = null;

        if (proposedSubscription.getSubscriptionRecipients() != null && proposedSubscription.getSubscriptionRecipients().length > 0) {
            Iterator i = Arrays.asList(proposedSubscription.getSubscriptionRecipients()).iterator();
            while (i.hasNext()) {
                proposedRecipient = (NotificationReportSubscriptionRecipientBean)i.next();
                if (proposedRecipient.getUserProjectLinkId().equals(userLink.getUserProjectLinkId())) {
                    break;
                }
                proposedRecipient = null;
            }
        }
        if (knownSubscription.getSubscriptionRecipients() != null && knownSubscription.getSubscriptionRecipients().length > 0) {
            Iterator i = Arrays.asList(knownSubscription.getSubscriptionRecipients()).iterator();
            while (i.hasNext()) {
                knownRecipient = (NotificationReportSubscriptionRecipientDTO)i.next();
                if (knownRecipient.getUserProjectLinkId().equals(userLink.getUserProjectLinkId())) {
                    break;
                }
                knownRecipient = null;
            }
        }

        // Leaving one's own entry out of the proposal deactivates the stored entry rather than
        // removing it.
        if (proposedRecipient != null) {
            if (knownRecipient != null) {
                knownRecipient.setActive(proposedRecipient.getActive());
                knownRecipient.setMailAddress(proposedRecipient.getMailAddress());
            } else {
                knownRecipient = new NotificationReportSubscriptionRecipientDTO();
                knownRecipient.setActive(proposedRecipient.getActive());
                knownRecipient.setMailAddress(proposedRecipient.getMailAddress());
                // The id is taken from the caller's own link rather than from the proposal, and no
                // membership lookup is made here.
                knownRecipient.setUserProjectLinkId(userLink.getUserProjectLinkId());
                knownRecipient.setReportSubscriptionId(knownSubscription.getReportSubscriptionId());
                knownSubscription.getSubscriptionRecipientSet().add(knownRecipient);
            }
        } else {
            if (knownRecipient != null) {
                knownRecipient.setActive(false);
            }
        }

    }

}
