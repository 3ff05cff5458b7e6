/*
 * Collects project, regulation, subscription and user data from three local service beans into
 * helper objects for the web pages, and toggles or creates report subscriptions and recipients.
 * ejbCreate has to run before any business method, because it fills the service fields that every
 * method uses. Stored subscriptions and known report types are matched through their report type
 * string, using the private map builders. A report type counts as available when the profile of
 * the project's active regulation record links it. The two configure methods log entry and exit
 * and pass on only the two declared exception types.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationProfileBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportProfileLinkBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportSubscriptionRecipientBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationReportTypeBean;
import org.evtetro.bugwerk.naggregator.project.notification.webservice.NotificationWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.notification.webservice.NotificationWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ProjectHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ReportRecipientHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/**
 * Session bean whose only state is the container context and the service references created in
 * ejbCreate.
 */
public class NotificationWebFacadeBean implements SessionBean {
    
    private static final Log logger = LogFactory.getLog( NotificationWebFacadeBean.class );
    
    /**
     * Stored only so that getSessionContext can return it; no business method reads it.
     */
    private SessionContext sessionCtx;
    
    /**
     * These stay null until ejbCreate runs, and each business method calls into one or more of
     * them.
     */
    private UserWebserviceLocal userWebservice;
    private ProjectWebserviceLocal projectWebservice;
    private NotificationWebserviceLocal notificationWebservice;
    
    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    public void ejbCreate() throws CreateException {
        // Each service is obtained by looking up its local home through ServiceLocator by JNDI
        // name and calling create on it. A failure in any of the three lookups aborts bean
        // creation.
        userWebservice = ((UserWebserviceLocalHome)ServiceLocator.getEjbLocalHome(UserWebserviceLocalHome.JNDI_NAME)).create();
        projectWebservice = ((ProjectWebserviceLocalHome)ServiceLocator.getEjbLocalHome(ProjectWebserviceLocalHome.JNDI_NAME)).create();
        notificationWebservice = ((NotificationWebserviceLocalHome)ServiceLocator.getEjbLocalHome(NotificationWebserviceLocalHome.JNDI_NAME)).create();
    }

    public void ejbRemove() throws EJBException {}

    public void ejbActivate() throws EJBException {}

    public void ejbPassivate() throws EJBException {}
    
    /**
     * Builds the current user's view of one project: one ReportRecipientHelper per known report
     * type, pairing the stored subscription with this user's recipient entry. Where either is
     * missing, an inactive placeholder is used. Nothing is persisted here; the placeholders only
     * let the page list every report type.
     */
    public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        ProjectHelper projectHelper;
        projectHelper = new ProjectHelper();
        projectHelper.setProjectBean(projectWebservice.getProject(projectId));
        // The active regulation record is fetched again further down, where its profile decides
        // which unsubscribed report types are marked available.
        projectHelper.setActiveNotificationRegulationRecordBean(notificationWebservice.getActiveRegulationRecord(projectId));
        projectHelper.setNotificationRegulationRecordBeans(notificationWebservice.getRegulationRecords(projectId));

        UserProjectLinkHelper linkHelper = new UserProjectLinkHelper();
        linkHelper.setUserProjectLink(projectWebservice.getProjectLink(projectId));
        linkHelper.setProjectHelper(projectHelper);
        
        // Keyed by report type string so that each known type can be checked for a stored
        // subscription.
        HashMap subscriptionMap = getSubscriptionsAsMap(notificationWebservice.getNotificationSubscriptions(projectId));
        HashMap reportMap = getReportTypesAsMap(notificationWebservice.getNotificationReportTypes());
        // An active regulation record must exist for the project, because its profile is
        // dereferenced directly.
        List enabledReports = getEnabledReportTypesAsStringList(notificationWebservice.getActiveRegulationRecord(projectId).getNotificationProfile());
        
        ArrayList helperList = new ArrayList();
        // The helpers follow the HashMap's iteration order, which is unspecified, so the page
        // order is not sorted or stable.
        Iterator reports = reportMap.values().iterator();
        while(reports.hasNext()) {
            NotificationReportTypeBean reportType = (NotificationReportTypeBean)reports.next();
            ReportRecipientHelper recipientHelper = new ReportRecipientHelper();
            
            // A subscription is already stored for this type, so it is reused, and the user's own
            // recipient is searched for by user-project link id.
            if(subscriptionMap.containsKey(reportType.getNotificationReportType())) {
                NotificationReportSubscriptionBean subscription = (NotificationReportSubscriptionBean)subscriptionMap.get(reportType.getNotificationReportType()); 
                recipientHelper.setSubscriptionBean(subscription);
                
                Iterator i = Arrays.asList(subscription.getSubscriptionRecipients()).iterator();
                while(i.hasNext()) {
                    NotificationReportSubscriptionRecipientBean recipient = (NotificationReportSubscriptionRecipientBean)i.next();
                    // The loop does not break, so if several recipients share the user's link id,
                    // the last one wins. Each recipient needs a non-null link id, or this call
                    // fails.
                    if(recipient.getUserProjectLinkId().equals(linkHelper.getUserProjectLink().getUserProjectLinkId())) {
                        recipientHelper.setRecipientBean(recipient);
                    }
                }
                // The user is not among the stored recipients, so an inactive placeholder is shown
                // with the user's general mail address. Unlike the branch below, it is not added
                // to the subscription's recipient array.
                if(recipientHelper.getRecipientBean() == null) {
                    NotificationReportSubscriptionRecipientBean recipient = new NotificationReportSubscriptionRecipientBean();
                    recipient.setActive(false);
                    recipient.setMailAddress(userWebservice.getUser().getGeneralMailAddress());
                    recipient.setUserProjectLinkId(projectWebservice.getProjectLink(projectId).getUserProjectLinkId());
                    recipientHelper.setRecipientBean(recipient);
                }
            }
            else {
                // No stored subscription exists, so an inactive placeholder is built. Its
                // availability comes from the profile: if the profile links types "A" and "B" and
                // this type is "C", available is false.
                NotificationReportSubscriptionBean subscription = new NotificationReportSubscriptionBean();
                subscription.setActive(false);
                subscription.setAvailable(enabledReports.contains(reportType.getNotificationReportType()));
                subscription.setNotificationReportType(reportType);
                subscription.setProjectId(projectId);
                recipientHelper.setSubscriptionBean(subscription);
                
                NotificationReportSubscriptionRecipientBean recipient = new NotificationReportSubscriptionRecipientBean();
                recipient.setActive(false);
                recipient.setMailAddress(userWebservice.getUser().getGeneralMailAddress());
                recipient.setUserProjectLinkId(projectWebservice.getProjectLink(projectId).getUserProjectLinkId());
                recipientHelper.setRecipientBean(recipient);
                
                // The placeholder recipient becomes the sole recipient, so the subscription and
                // the helper's recipient bean refer to the same object.
                subscription.setSubscriptionRecipients(new NotificationReportSubscriptionRecipientBean[]{recipient});
            }
            
            helperList.add(recipientHelper);
        }
        // Passing a zero-length typed array makes toArray return a ReportRecipientHelper[] sized
        // to the list.
        linkHelper.setReportRecipientHelpers((ReportRecipientHelper[])helperList.toArray(new ReportRecipientHelper[0]));
        return linkHelper;
    }

    /**
     * Toggles the project-wide subscription for one report type. A stored subscription has its
     * active flag flipped and is saved. Otherwise a new active subscription with no recipients is
     * created, with availability taken from the active profile.
     */
    public void doConfigureNotification(Long projectId, String selectedReport) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
            .append("-->doConfigureNotification")
            .append("projectId", projectId)
            .append("selectedReport", selectedReport)
            .toString());

        try {
            HashMap subscriptionMap = getSubscriptionsAsMap(notificationWebservice.getNotificationSubscriptions(projectId));
            // selectedReport is compared against report type strings, the same keys used by
            // getSubscriptionsAsMap.
            if(subscriptionMap.containsKey(selectedReport)) {
                NotificationReportSubscriptionBean subscription = (NotificationReportSubscriptionBean)subscriptionMap.get(selectedReport);
                subscription.setActive(!subscription.getActive());
                notificationWebservice.modifyNotificationSubscription(subscription);
            }
            else {
                List enabledReports = getEnabledReportTypesAsStringList(notificationWebservice.getActiveRegulationRecord(projectId).getNotificationProfile());
                HashMap reportMap = getReportTypesAsMap(notificationWebservice.getNotificationReportTypes());
                // selectedReport must name a known report type. Otherwise reportType is null, and
                // the next dereference throws an exception that the generic catch wraps as
                // UnexpectedCommandExecutionException.
                NotificationReportTypeBean reportType = (NotificationReportTypeBean)reportMap.get(selectedReport);

                // The new subscription gets no recipients here; recipients are added through
                // doConfigureSubscription.
                NotificationReportSubscriptionBean subscription = new NotificationReportSubscriptionBean();
                subscription.setActive(true);
                subscription.setAvailable(enabledReports.contains(reportType.getNotificationReportType()));
                subscription.setNotificationReportType(reportType);
                subscription.setProjectId(projectId);
                
                notificationWebservice.createNotificationSubscription(subscription);
            }
            logger.debug(new ToStringBuilder(this)
                    .append("<--doConfigureNotification")
                    .toString());
        } catch( InvalidCommandArgumentException icae ) {
            // Argument errors are logged only at debug level and rethrown unchanged.
            logger.debug(new ToStringBuilder(this)
                    .append("<--doConfigureNotification")
                    .append(icae)
                    .toString());
            throw icae;
        } catch( UnexpectedCommandExecutionException ucee ) {
            // Already the declared type, so it is logged as an error and rethrown without
            // wrapping.
            logger.error(new ToStringBuilder(this)
                    .append("<--doConfigureNotification")
                    .append(ucee)
                    .toString());
            throw ucee;
        } catch( Exception e ) {
            // Any other exception, including runtime exceptions, is wrapped so callers only ever
            // see the two declared exception types.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                    .append("<--doConfigureNotification")
                    .append(ucee)
                    .toString());
            throw ucee;
        }
    }
    
    /**
     * Toggles the current user's recipient entry on the subscription for selectedReport and
     * records mailAddress on it. A missing recipient is appended as active, and a missing
     * subscription is created as active with this user as its only recipient.
     */
    public void doConfigureSubscription(Long projectId, String selectedReport, String mailAddress) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
            .append("-->doConfigureSubscriptions")
            .append("projectId", projectId)
            .append("selectedReport", selectedReport)
            .append("mailAddress", mailAddress)
            .toString());
        
        try {
            HashMap subscriptionMap = getSubscriptionsAsMap(notificationWebservice.getNotificationSubscriptions(projectId));

            NotificationReportSubscriptionRecipientBean recipient = null;
            
            // The link is checked before anything is changed; a null link means the user has no
            // link to this project, reported as an invalid argument.
            UserProjectLinkBean projectLink = projectWebservice.getProjectLink(projectId);
            if(projectLink == null) {
                throw new InvalidCommandArgumentException("No such project.");
            }
            if(subscriptionMap.containsKey(selectedReport)) {
                // modify an existing recipient (i.e. subscription). Switch the active status and set the mail address
                NotificationReportSubscriptionBean subscription = (NotificationReportSubscriptionBean)subscriptionMap.get(selectedReport);
                // The loop leaves recipient on the matching entry by breaking. On a mismatch it
                // resets recipient to null, so a non-matching last element is never taken as a
                // match.
                Iterator i = Arrays.asList(subscription.getSubscriptionRecipients()).iterator();
                while(i.hasNext()) {
                    recipient = (NotificationReportSubscriptionRecipientBean)i.next();
                    if(recipient.getUserProjectLinkId().equals(projectLink.getUserProjectLinkId())) {
                        break;
                    }
                    else {
                        recipient = null;
                    }
                }
                
                if(recipient != null) {
                    // Toggling applies to both directions, but the mail address is overwritten
                    // either way, even when the entry is being deactivated.
                    recipient.setActive(!recipient.getActive());
                    recipient.setMailAddress(mailAddress);
                }
                else {
                    recipient = new NotificationReportSubscriptionRecipientBean();
                    recipient.setActive(true);
                    recipient.setUserProjectLinkId(projectLink.getUserProjectLinkId());
                    recipient.setMailAddress(mailAddress);
                    // The array is copied into an ArrayList because the list from Arrays.asList
                    // has a fixed size and cannot be appended to.
                    ArrayList recipients = new ArrayList();
                    recipients.addAll(Arrays.asList(subscription.getSubscriptionRecipients()));
                    recipients.add(recipient);

                    subscription.setSubscriptionRecipients((NotificationReportSubscriptionRecipientBean[])recipients.toArray(new NotificationReportSubscriptionRecipientBean[0]));
                }
                
                // The whole subscription, including its recipient array, is saved whether an entry
                // was toggled or appended.
                notificationWebservice.modifyNotificationSubscription(subscription);
            }
            else {
                // configure the missing subscription and add the recipient
                List enabledReports = getEnabledReportTypesAsStringList(notificationWebservice.getActiveRegulationRecord(projectId).getNotificationProfile());
                // The same precondition as in doConfigureNotification applies: an unknown
                // selectedReport leads to a null reportType and a wrapped exception.
                HashMap reportMap = getReportTypesAsMap(notificationWebservice.getNotificationReportTypes());
                NotificationReportTypeBean reportType = (NotificationReportTypeBean)reportMap.get(selectedReport);

                NotificationReportSubscriptionBean subscription = new NotificationReportSubscriptionBean();
                subscription.setActive(true);
                subscription.setAvailable(enabledReports.contains(reportType.getNotificationReportType()));
                subscription.setNotificationReportType(reportType);
                subscription.setProjectId(projectId);
                
                recipient = new NotificationReportSubscriptionRecipientBean();
                recipient.setActive(true);
                recipient.setUserProjectLinkId(projectLink.getUserProjectLinkId());
                recipient.setMailAddress(mailAddress);
                
                // The new recipient is the only one, so the subscription is created already
                // holding this user's entry.
                subscription.setSubscriptionRecipients(new NotificationReportSubscriptionRecipientBean[]{recipient});
                
                notificationWebservice.createNotificationSubscription(subscription);
            }
            logger.debug(new ToStringBuilder(this)
                    .append("<--doConfigureSubscriptions")
                    .toString());
        } catch( InvalidCommandArgumentException icae ) {
            // The same catch pattern as doConfigureNotification: argument errors are rethrown at
            // debug level and everything else ends up as UnexpectedCommandExecutionException.
            logger.debug(new ToStringBuilder(this)
                    .append("<--doConfigureSubscriptions")
                    .append(icae)
                    .toString());
            throw icae;
        } catch( UnexpectedCommandExecutionException ucee ) {
            logger.error(new ToStringBuilder(this)
                    .append("<--doConfigureSubscriptions")
                    .append(ucee)
                    .toString());
            throw ucee;
        } catch( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                    .append("<--doConfigureSubscriptions")
                    .append(ucee)
                    .toString());
            throw ucee;
        }
    }

    /**
     * Resolves the current user's Locale through the user's locale link, returning null when no
     * user is returned and wrapping any failure.
     */
    public Locale getUserLocale() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getUserLocale")
                .toString());
        try {
            UserBean userBean = userWebservice.getUser();
            // The null check covers only the user; a missing locale link or locale throws an
            // exception, which is wrapped below.
            return userBean != null ? userBean.getLocaleLink().getLocale().getAsLocale() : null;
        } catch( Exception e ) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this)
                    .append("<--getUserLocale")
                    .append(ucee)
                    .toString());
            throw ucee;
        }
    }

    /**
     * Indexes subscriptions by their report type string. If two subscriptions share a type, the
     * later one in array order replaces the earlier one.
     */
    private HashMap getSubscriptionsAsMap(NotificationReportSubscriptionBean[] subscriptions) {
        HashMap map = new HashMap();
        Iterator i = Arrays.asList(subscriptions).iterator();
        while(i.hasNext()) {
            NotificationReportSubscriptionBean subscription = (NotificationReportSubscriptionBean) i.next();
            map.put(subscription.getNotificationReportType().getNotificationReportType(), subscription);
        }
        return map;
    }
    /**
     * Indexes report types by their type string, so callers can look up a type bean from the
     * string sent by the page.
     */
    private HashMap getReportTypesAsMap(NotificationReportTypeBean[] types) {
        HashMap map = new HashMap();
        Iterator i = Arrays.asList(types).iterator();
        while(i.hasNext()) {
            NotificationReportTypeBean reportType = (NotificationReportTypeBean) i.next();
            map.put(reportType.getNotificationReportType(), reportType);
        }
        return map;
    }
    /**
     * Lists the type strings linked by the profile; callers only test membership, so duplicates
     * have no effect.
     */
    private List getEnabledReportTypesAsStringList(NotificationProfileBean profile) {
        ArrayList list = new ArrayList();
        Iterator i = Arrays.asList(profile.getNotificationReportLinks()).iterator();
        while(i.hasNext()) {
            list.add(((NotificationReportProfileLinkBean) i.next()).getNotificationReportType().getNotificationReportType());
        }
        return list;
    }
}
