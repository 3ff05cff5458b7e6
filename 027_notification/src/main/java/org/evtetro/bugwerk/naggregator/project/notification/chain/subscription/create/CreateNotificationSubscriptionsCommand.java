/*
 * Creates a new report subscription for a project from a proposed subscription bean, as one step
 * of a Commons Chain command chain. The bean is read from the context under SUBSCRIPTION_BEAN and
 * checked as a new entity. The caller must be able to access the project and must hold the project
 * maintainer role. The report type is then resolved against the types linked to the project's
 * active regulation profile, a second subscription for the same type is refused, and each proposed
 * recipient is checked for membership in the same project. Only after all of these checks does the
 * assembled DTO go to NotificationDAO for storage.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.create;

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
import org.evtetro.bugwerk.naggregator.project.notification.chain.subscription.modify.ModifyNotificationSubscriptionsCommand;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportProfileLinkDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * A chain step that reads all its input from the context and puts nothing back into it, so later
 * steps see the result only through what the DAO stored.
 */
public class CreateNotificationSubscriptionsCommand implements Command {

    private static final Log logger = LogFactory.getLog(ModifyNotificationSubscriptionsCommand.class);

    /**
     * Returns false, which under the Commons Chain contract lets the chain go on to its next
     * command. Every refusal is thrown as InvalidCommandArgumentException, an
     * IntegrityCheckException is wrapped into one, and any other exception passes through
     * unchanged.
     */
    public boolean execute(Context ctx) throws Exception {
        // The context must hold a NotificationReportSubscriptionBean under this key. If the entry
        // is missing, the value is null and the integrity check below throws a
        // NullPointerException, which neither catch clause handles.
        NotificationReportSubscriptionBean subscriptionBeanProposal = (NotificationReportSubscriptionBean)ctx.get(DefaultNotificationActionContext.SUBSCRIPTION_BEAN);
        try {
            logger.debug("CreateNotificationSubscriptionsCommand: " + subscriptionBeanProposal);

            // Validates the proposal as an entity that has not been stored yet. A failure raises
            // IntegrityCheckException, which the last catch clause turns into an
            // InvalidCommandArgumentException.
            subscriptionBeanProposal.checkNewEntityIntegrity();

            ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
            // The link returned for this project carries the role tested below. It may be null,
            // and it is checked for null before it is used.
            UserProjectLinkDTO userProjectLinkDTO = projectFacadeLocal.getUserProjectLink(subscriptionBeanProposal.getProjectId());

            // Access is checked before the role, so an inaccessible project is reported as invalid
            // rather than as a missing maintainer role.
            if (!projectFacadeLocal.isProjectContentAccessibleForCaller(subscriptionBeanProposal.getProjectId())) throw new InvalidCommandArgumentException("Invalid project specified.");

            // Only project maintainers may create a subscription. The null test comes first, so a
            // missing link is refused instead of dereferenced.
            if (userProjectLinkDTO == null || !userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                throw new InvalidCommandArgumentException("Current user is not a project maintainer at project (#" + subscriptionBeanProposal.getProjectId() + ") and cannot perform this operation.");
            }

            NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome)ServiceLocator.getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
            // Without an active regulation record the project counts as still being set up, and
            // the request is refused.
            NotificationRegulationRecordDTO activeRegulation = notificationFacadeLocal.getActiveRegulationRecord(subscriptionBeanProposal.getProjectId());
            // Maps each report type key to its type DTO for the types linked to the active
            // profile. If two links share a key, the later one replaces the earlier one.
            HashMap availableReportTypes = new HashMap();

            if (activeRegulation == null) throw new InvalidCommandArgumentException("The specified project (#" + subscriptionBeanProposal.getProjectId() + ") is being set up and cannot be accessed.");
            NotificationProfileDTO activeProfileDTO = (NotificationProfileDTO)activeRegulation.getFeatureProfile();
            Iterator i = activeProfileDTO.getNotificationReportLinkSet().iterator();
            while (i.hasNext()) {
                NotificationReportProfileLinkDTO typeLink = (NotificationReportProfileLinkDTO)i.next();
                availableReportTypes.put(typeLink.getNotificationReportType().getNotificationReportType(), typeLink.getNotificationReportType());
            }


            // The id and the last run date are set to null explicitly, so createOrUpdate receives
            // a DTO that has no subscription id.
            NotificationReportSubscriptionDTO subscriptionDTO = new NotificationReportSubscriptionDTO();
            subscriptionDTO.setReportSubscriptionId(null);
            // Active is taken from the proposal when the link's role is project maintainer, and is
            // forced to false for any other role.
            if (userProjectLinkDTO.getUserProjectRoleType().getRoleName().equals(UserProjectRoleTypeBean.PROJECT_MAINTAINER)) {
                subscriptionDTO.setActive(subscriptionBeanProposal.getActive());
            } else {
                // other user roles are allowed to subscribe to project reports but not to immediately activate them
                subscriptionDTO.setActive(false);
            }
            // Available is computed with containsValue, which compares the proposal's report type
            // object by equals against the profile's type DTOs rather than by key.
            subscriptionDTO.setAvailable(availableReportTypes.containsValue(subscriptionBeanProposal.getNotificationReportType()));
            subscriptionDTO.setLastRunDate(null);
            subscriptionDTO.setProjectId(subscriptionBeanProposal.getProjectId());
            // The stored report type is the profile's own DTO, looked up by key, and not the
            // object from the proposal. For example, a key that is in the proposal but not linked
            // to the active profile gives null, which is refused just below.
            subscriptionDTO.setNotificationReportType((NotificationReportTypeDTO)availableReportTypes.get(subscriptionBeanProposal.getNotificationReportType().getNotificationReportType()));

            if (subscriptionDTO.getNotificationReportType() == null) {
                throw new InvalidCommandArgumentException("The report type ('" + subscriptionBeanProposal.getNotificationReportType().getNotificationReportType() + "') of the proposed subscription could not be resolved.");
            }

            // Only one subscription per report type is allowed in a project. Any existing
            // subscription with the same type key causes a refusal before anything is stored.
            NotificationReportSubscriptionDTO[] existingSubscriptions = notificationFacadeLocal.getNotificationReportSubscriptions(subscriptionBeanProposal.getProjectId());
            if (existingSubscriptions.length > 0) {
                Iterator i1 = Arrays.asList(existingSubscriptions).iterator();
                while (i1.hasNext()) {
                    NotificationReportSubscriptionDTO existingSubscription = (NotificationReportSubscriptionDTO)i1.next();
                    if (existingSubscription.getNotificationReportType().getNotificationReportType().equals(subscriptionBeanProposal.getNotificationReportType().getNotificationReportType())) throw new InvalidCommandArgumentException("The specified project (#" + subscriptionBeanProposal.getProjectId() + ") is already subscribed to the specified report type ('" + subscriptionBeanProposal.getNotificationReportType().getNotificationReportType() + "').");
                }
            }


            // Recipients are optional. A null or empty array creates the subscription with no
            // recipients.
            if (subscriptionBeanProposal.getSubscriptionRecipients() != null && subscriptionBeanProposal.getSubscriptionRecipients().length > 0) {
                Iterator i1 = Arrays.asList(subscriptionBeanProposal.getSubscriptionRecipients()).iterator();
                while (i1.hasNext()) {
                    NotificationReportSubscriptionRecipientBean recipientProposal = (NotificationReportSubscriptionRecipientBean)i1.next();

                    NotificationReportSubscriptionRecipientDTO recipientDTO = new NotificationReportSubscriptionRecipientDTO();
                    recipientDTO.setActive(recipientProposal.getActive());
                    recipientDTO.setMailAddress(recipientProposal.getMailAddress());
                    // Both ids stay null. The recipient is tied to the subscription only by being
                    // added to its recipient set.
                    recipientDTO.setReportSubscriptionId(null);
                    recipientDTO.setReportSubscriptionRecipientId(null);

                    // Each recipient must reference a user project link of this same project. One
                    // failing recipient refuses the whole request, and because the DAO is called
                    // only after this loop, nothing is written in that case.
                    UserProjectLinkDTO recipientLinkDTO = projectFacadeLocal.getUserProjectLinkById(recipientProposal.getUserProjectLinkId());
                    if (recipientLinkDTO == null || !recipientLinkDTO.getProjectId().equals(subscriptionBeanProposal.getProjectId())) throw new InvalidCommandArgumentException("You cannot add a user as report subscriber that is not a member of the specified project (#" + subscriptionBeanProposal.getProjectId() + ").");
                    // The link id is copied from the looked-up link rather than taken from the
                    // proposal.
                    recipientDTO.setUserProjectLinkId(recipientLinkDTO.getUserProjectLinkId());

                    subscriptionDTO.getSubscriptionRecipientSet().add(recipientDTO);
                }
            }

            NotificationDAO dao = new NotificationDAO();
            dao.createOrUpdate(subscriptionDTO);

            return false;

        } catch(InvalidCommandArgumentException icae) {
            throw icae;
        } catch(IntegrityCheckException ice) {
            // Integrity failures from the bean check are wrapped, so a refusal of bad input always
            // reaches the caller as an InvalidCommandArgumentException.
            throw new InvalidCommandArgumentException(ice);
        }
    }

}
