/*
 * Serves user administration queries and changes to the web tier as a session bean that fronts two
 * local facades, the user facade and the user web facade, both created once in ejbCreate. Every
 * method that takes the caller's session details (name, external session id, address, facade name,
 * creation and last-touched dates) first passes them to touchSession on the user facade and only
 * then does its own work. The user facade returns DTOs, which are wrapped into web beans here; the
 * user web facade returns web beans directly. Each method logs entry with "-->" and exit or
 * failure with "<--", and turns unexpected exceptions into UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemControlWebBean;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserActivationStateBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserActivationStateDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.bean.constants.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;
import org.evtetro.bugwerk.naggregator.user.web.profile.SessionContactDataUserBeanCaching;

/**
 * Holds only facade references obtained at creation, so every business method relies on the
 * container having called setSessionContext and ejbCreate first, as the EJB lifecycle does.
 */
public class UserAdminWebFacadeBean implements SessionBean {

    /**
     * One logger for all instances; each message is built with ToStringBuilder over this bean, so
     * the bean's identity appears in front of the method marker and arguments.
     */
    private static final Log logger = LogFactory.getLog(UserAdminWebFacadeBean.class);
    /**
     * Stored for getSessionContext; no other method here reads it.
     */
    private SessionContext sessionCtx;
    /**
     * Set in ejbCreate and null until then; used for touching the session, counting users, DTO
     * lookups and every change to a user.
     */
    private UserFacadeLocal userFacadeLocal;
    /**
     * Set in ejbCreate and null until then; supplies ready-made web beans, the control and
     * constants beans, and user locales.
     */
    private UserWebFacadeLocal userWebFacadeLocal;

    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    public void ejbCreate() throws CreateException {
        // The service locator returns an untyped local home, so it is cast before create(); a
        // CreateException from create() propagates out of ejbCreate and the bean is never handed
        // out.
        userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();

        // Both facades must exist before any business call, since no method checks either field
        // for null.
        userWebFacadeLocal = ((UserWebFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(UserWebFacadeLocalHome.JNDI_NAME)).create();
    }

    /**
     * Nothing to release: the two facade references need no explicit cleanup here.
     */
    public void ejbRemove() throws EJBException {
    }

    /**
     * No state has to be rebuilt on activation; the facade fields are kept as they are.
     */
    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    /**
     * Touches the caller's session, then returns the total user count from the user facade.
     */
    public int getUserCount(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName,
            Date sessionCreationDate, Date sessionLastTouched)
            throws NonrecoverableCommandException {

        logger
                .debug(new ToStringBuilder(this).append("-->getUserCount")
                        .append("userName", userName).append(
                                "externalSessionId", externalSessionId)
                        .append("clientAddress", clientAddress).append(
                                "facadeName", facadeName).append(
                                "sessionCreationDate", sessionCreationDate)
                        .append("sessionLastTouched", sessionLastTouched)
                        .toString());

        // The session touch sits inside the try, so a failure there also ends in the catch below
        // and the count is never fetched.
        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);

            int userCount = userFacadeLocal.getUserCount();

            logger.debug(new ToStringBuilder(this).append("<--getUserCount")
                    .append(userCount).toString());
            return userCount;
        } catch (Exception e) {
            // Any Exception from either call, checked or not, is wrapped and logged at error level
            // before being thrown to the caller.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append("<--getUserCount")
                    .append(ucee).toString());
            throw ucee;
        }

    }

    /**
     * Counts users waiting for admin approval by fetching the matching DTO array and taking its
     * length, so the whole list is loaded just to count it; for example three pending users give
     * an array of length 3 and a result of 3.
     */
    public int getRegistrationApprovalPendingUserCount(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched)
            throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this).append(
                "-->getRegistrationApprovalPendingUserCount").append("userName",
                userName).append("externalSessionId", externalSessionId).append(
                "clientAddress", clientAddress).append("facadeName", facadeName)
                .append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched).toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);

            // Empty name and mail filters are passed together with the pending-approval state
            // constant, so only the state selects the users.
            int userCount = userFacadeLocal.getUsersFiltered("", "",
                    UserActivationStateBean.ADMIN_APPROVAL_PENDING_STATE).length;

            logger.debug(new ToStringBuilder(this).append(
                    "<--getRegistrationApprovalPendingUserCount").append(
                    userCount).toString());
            return userCount;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append(
                    "<--getRegistrationApprovalPendingUserCount").append(ucee).toString());
            throw ucee;
        }

    }

    /**
     * Takes no session details, so no session is touched; the bean comes straight from the user
     * web facade.
     */
    public UserControlWebBean getUserControlWebBean()
            throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append(
                "-->getUserControlWebBean").toString());

        try {
            UserControlWebBean userControlBean = userWebFacadeLocal
                    .getUserControlWebBean();

            logger.debug(new ToStringBuilder(this).append(
                    "<--getUserControlWebBean").append(userControlBean)
                    .toString());
            return userControlBean;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append(
                    "<--getUserControlWebBean").append(ucee).toString());

            throw ucee;
        }
    }

    /**
     * Same pattern as getUserControlWebBean: no session touch, direct delegation, and any
     * Exception is wrapped.
     */
    public SystemControlWebBean getSystemControlWebBean()
            throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append(
                "-->getSystemControlWebBean").toString());

        try {
            SystemControlWebBean systemControl = userWebFacadeLocal
                    .getSystemControlWebBean();

            logger.debug(new ToStringBuilder(this).append(
                    "<--getSystemControlWebBean").append(systemControl)
                    .toString());
            return systemControl;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append(
                    "<--getSystemControlWebBean").append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Touches the caller's session, fetches user DTOs matching the three filters, and wraps each
     * into a UserWebBean together with that user's previous session.
     */
    public UserWebBean[] getUsersFiltered(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter, String userMailFilter, String userStateFilter)
            throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUsersFiltered")
                .append("userName", userName).append("externalSessionId",
                        externalSessionId).append("clientAddress",
                        clientAddress).append("facadeName", facadeName)
                .append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched).append("userNameFilter",
                        userNameFilter)  .append("userMailFilter",
                        userMailFilter).append("userStateFilter",
                        userStateFilter).toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);
            // The filter strings are passed through unchanged; their matching rules belong to the
            // user facade.
            UserDTO[] userDTOs = userFacadeLocal.getUsersFiltered(
                    userNameFilter, userMailFilter, userStateFilter);

            // An untyped list collects the beans so it can be turned into a typed array
            // afterwards.
            ArrayList userBeanList = new ArrayList();
            Iterator users = Arrays.asList(userDTOs).iterator();
            while (users.hasNext()) {
                UserDTO userDTO = (UserDTO) users.next();
                // Makes one extra getPreviousSessionForUser call per user, keyed by the DTO's user
                // name, and gives each bean its own new caching helper so no two beans share one;
                // five matching DTOs mean five extra calls and an array of length five.
                userBeanList.add(new UserWebBean(userDTO,
                        userFacadeLocal.getPreviousSessionForUser(userDTO
                                .getUserName()),
                        new SessionContactDataUserBeanCaching()));
            }

            // Passing a zero-length UserWebBean array makes toArray return a UserWebBean[] so the
            // cast holds; bean order follows the facade's DTO order, and no matches give an empty
            // array rather than null.
            UserWebBean[] userBeans = (UserWebBean[]) userBeanList
                    .toArray(new UserWebBean[0]);

            logger.debug(new ToStringBuilder(this).append("<--getUsersFiltered")
                    .append(userBeans).toString());
            return userBeans;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append("<--getUsersFiltered")
                    .append(ucee).toString());
            throw ucee;
        }
    }
    
    /**
     * Touches the caller's session, then asks the user web facade for the single bean named by
     * userNameFilter; unlike getUsersFiltered, no previous-session lookup is made here.
     */
    public UserWebBean getUserFiltered(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter)
            throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUserFiltered")
                .append("userName", userName).append("externalSessionId",
                        externalSessionId).append("clientAddress",
                        clientAddress).append("facadeName", facadeName)
                .append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched).append("userNameFilter",
                        userNameFilter).toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);
            

            UserWebBean userBean = userWebFacadeLocal.getUserWebBean(userNameFilter);

            logger.debug(new ToStringBuilder(this).append("<--getUserFiltered")
                    .append(userBean).toString());
            return userBean;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append("<--getUserFiltered")
                    .append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Touches the administrator's session, then hands the role array to toggleUserRole for the
     * user named by userNameFilter.
     */
    public void doToggleUserRight(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName,
            Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter, String[] userRoles)
            throws RecoverableCommandException, NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this).append("-->doToggleUserRight")
                .append("userName", userName).append("externalSessionId",
                        externalSessionId).append("clientAddress",
                        clientAddress).append("facadeName", facadeName)
                .append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched).append("userNameFilter",
                        userNameFilter).append("userRoles", userRoles).toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);

            userFacadeLocal.toggleUserRole(userNameFilter, userRoles);

            logger.debug(new ToStringBuilder(this).append("<--doToggleUserRight")
                    .toString());
        } catch (RecoverableCommandException rce) {
            logger.debug(new ToStringBuilder(this).append("<--doToggleUserRight")
                    .append(rce).toString());
            throw rce;
        } catch (NonrecoverableCommandException nrce) {
            logger.debug(new ToStringBuilder(this).append("<--doToggleUserRight")
                    .append(nrce).toString());
            throw nrce;
        } catch (Exception e) {
            // Anything else is treated as unexpected: wrapped, logged at error level, and thrown.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append("<--doToggleUserRight")
                    .append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Touches the administrator's session, then sets affectedUserName to newState with the given
     * comment; whether the transition is allowed is left to the user facade, while
     * getValidTransitionActivationStateBeans supplies the offered targets.
     */
    public void doChangeUserActivationState(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched,
            String affectedUserName, String newState, String comment)
            throws RecoverableCommandException, NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this).append(
                "-->doChangeUserActivationState").append("userName", userName)
                .append("externalSessionId", externalSessionId).append(
                        "clientAddress", clientAddress).append("facadeName",
                        facadeName).append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched).append("affectedUserName", affectedUserName)
                .append("newState", newState).append("comment", comment)
                .toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);

            userFacadeLocal.changeUserActivationState(affectedUserName, newState,
                    comment);

            logger.debug(new ToStringBuilder(this).append(
                    "<--doChangeUserActivationState").toString());
        } catch (RecoverableCommandException rce) {
            logger.debug(new ToStringBuilder(this).append(
                    "<--doChangeUserActivationState").append(rce).toString());
            throw rce;
        } catch (NonrecoverableCommandException nrce) {
            logger.debug(new ToStringBuilder(this).append(
                    "<--doChangeUserActivationState").append(nrce).toString());
            throw nrce;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append(
                    "<--doChangeUserActivationState").append(ucee).toString());
            throw ucee;
        }
    }

    /**
     * Takes no session details; turns the facade's allowed target states for currentState into
     * localized web beans, sorted before return.
     */
    public UserActivationStateWebBean[] getValidTransitionActivationStateBeans(
            Locale locale, String currentState)
            throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append(
                "-->getValidTransitionActivationStates").append("currentState",
                currentState).toString());

        try {

            // Each DTO is wrapped with the requested locale, so the same states can be shown in
            // the caller's language.
            UserActivationStateDTO[] stateDTOs = userFacadeLocal
                    .getTransitionStatesForActivationState(currentState);
            ArrayList list = new ArrayList();
            Iterator i = Arrays.asList(stateDTOs).iterator();
            while (i.hasNext()) {
                UserActivationStateDTO state = (UserActivationStateDTO) i
                        .next();
                list.add(new UserActivationStateWebBean(locale, state));
            }

            UserActivationStateWebBean[] activationStateBeanArray = (UserActivationStateWebBean[]) list
                    .toArray(new UserActivationStateWebBean[0]);
            // Arrays.sort on an object array uses natural ordering, so UserActivationStateWebBean
            // must implement Comparable; if it did not, the ClassCastException would land in the
            // catch-all and come back wrapped.
            Arrays.sort(activationStateBeanArray);

            // Uses the field-name form of append, so the sorted array is logged under the exit
            // marker as its label.
            logger.debug(new ToStringBuilder(this).append(
                    "<--getValidTransitionActivationStates",
                    activationStateBeanArray).toString());
            return activationStateBeanArray;
        } catch (NonrecoverableCommandException nrce) {
            logger.debug(new ToStringBuilder(this).append(
                    "<--getValidTransitionActivationStates").append(nrce)
                    .toString());
            throw nrce;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append(
                    "<--getValidTransitionActivationStates").append(ucee)
                    .toString());
            throw ucee;
        }
    }
    
    /**
     * Touches the administrator's session, reads the stored DTO for userNameFilter, then passes it
     * with the new mail address and contact fields to modifyUser.
     */
    public void doConfigUserContactDetails(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName,
            Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter, String generalMailAddress, 
            String salutation, String firstName, String lastName, 
            String companyTitle, String streetAddress, 
            String postalCode, String city, String country)
            throws RecoverableCommandException, NonrecoverableCommandException,
            UnexpectedCommandExecutionException {

        logger.debug(new ToStringBuilder(this).append("-->doConfigUser")
                .append("userName", userName).append("externalSessionId",
                        externalSessionId).append("clientAddress",
                        clientAddress).append("facadeName", facadeName)
                .append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched).append("generalMailAddress",
                        generalMailAddress).append("userNameFilter", userNameFilter).append(
                                "salutation", salutation).append("firstName", firstName).append(
                                        "lastName", lastName).append("companyTitle", companyTitle).append(
                                        "streetAddress", streetAddress).append("postalCode", postalCode).append(
                                                "city", city).append("country", country)
                .toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);

            // The user whose details change is userNameFilter; the caller's own name is used only
            // for the session touch.
            UserDTO userDTO = userFacadeLocal.getUserByName(userNameFilter);
            // The three leading empty strings are passed as literals, so these positions never
            // take caller input from this method.
            userFacadeLocal.modifyUser(userDTO, "", "", 
                    "", generalMailAddress, 
                    salutation, firstName, lastName, 
                    companyTitle, streetAddress, city, 
                    postalCode, country);
        } catch (RecoverableCommandException rce) {
            logger.debug(new ToStringBuilder(this).append("<--doConfigUser")
                    .append(rce).toString());
            throw rce;
        } catch (NonrecoverableCommandException nrce) {
            logger.debug(new ToStringBuilder(this).append("<--doConfigUser")
                    .append(nrce).toString());
            throw nrce;
        } catch (Exception e) {
            // Unexpected failures are wrapped like elsewhere, but this method logs them at debug
            // level.
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.debug(new ToStringBuilder(this).append("<--doConfigUser")
                    .append(ucee).toString());
            throw ucee;
        }
    }

	/**
	 * Touches the session and returns the web bean for the session's own user, keyed by userName;
	 * getUserFiltered does the same for another user.
	 */
	public UserWebBean getUserBean(String userName, String externalSessionId,
			InetAddress clientAddress, String facadeName, Date sessionCreationDate,
			Date sessionLastTouched) throws NonrecoverableCommandException {

        logger.debug(new ToStringBuilder(this).append("-->getUserBean")
                .append("userName", userName).append("externalSessionId",
                        externalSessionId).append("clientAddress",
                        clientAddress).append("facadeName", facadeName)
                .append("sessionCreationDate", sessionCreationDate).append(
                        "sessionLastTouched", sessionLastTouched)
                .toString());

        try {
            userFacadeLocal.touchSession(userName, externalSessionId,
                    facadeName, sessionCreationDate, sessionLastTouched,
                    clientAddress);

            UserWebBean userBean = userWebFacadeLocal.getUserWebBean(userName);

            logger.debug(new ToStringBuilder(this).append("<--getUserBean")
                    .append(userBean).toString());
            return userBean;
        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
                    e);
            logger.error(new ToStringBuilder(this).append("<--getUserBean")
                    .append(ucee).toString());

            throw ucee;
        }
	}

    /**
     * Takes no session details; rethrows a nonrecoverable exception unchanged and wraps any other
     * Exception.
     */
    public UserConstantsWebBean getUserConstantsWebBean(Locale locale) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUserConstantsWebBean").append("locale", locale).toString());

        try {
            UserConstantsWebBean constantsBean = userWebFacadeLocal.getUserConstantsWebBean(locale);

            logger.debug(new ToStringBuilder(this).append("<--getUserConstantsWebBean").append(constantsBean).toString());
            
            return constantsBean;
        }
        catch (NonrecoverableCommandException nrce) {
            logger.debug(new ToStringBuilder(this).append("<--getUserConstantsWebBean").append(nrce).toString());
            
            throw nrce;
        }
        catch (Exception e) {
            UnexpectedCommandExecutionException ucce = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--getUserConstantsWebBean").append(ucce).toString());
            
            throw ucce;
        }
    }
    
    /**
     * Catches only NonrecoverableCommandException, so runtime exceptions reach the caller
     * unwrapped, and no exit line is logged when the lookup succeeds.
     */
    public Locale getUserLocale(String userName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->getUserLocale").append("userName", userName).toString());
        
        try {
            return userWebFacadeLocal.getUserLocale(userName);
        }
        catch (NonrecoverableCommandException nrce) {
            logger.debug(new ToStringBuilder(this).append("<--getUserLocale").append(nrce).toString());
            
            throw nrce;
        }
    }
}
