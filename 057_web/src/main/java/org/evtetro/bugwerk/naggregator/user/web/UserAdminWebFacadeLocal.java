/*
 * Declares the local business view through which web-tier code calls the user administration
 * session bean; UserAdminWebFacadeBean implements the same signatures and does the work. Callers
 * get an instance from UserAdminWebFacadeLocalHome.create(), and in methods that take them, the
 * six leading session parameters are passed to touchSession before the real call.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.constants.UserConstantsWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserActivationStateWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserControlWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

/**
 * Extends EJBLocalObject, so calls stay inside one JVM and arguments and results are passed by
 * reference, as local EJB calls are.
 */
public interface UserAdminWebFacadeLocal extends EJBLocalObject {
    
    /**
     * Returns the total user count after recording the caller's session activity.
     */
    public int getUserCount(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName, 
            Date sessionCreationDate, Date sessionLastTouched)
            throws NonrecoverableCommandException;

    /**
     * Counts users whose activation state is pending admin approval.
     */
    public int getRegistrationApprovalPendingUserCount(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched)
            throws NonrecoverableCommandException;

    /**
     * Takes no session details, so calling it records no session activity.
     */
    public UserControlWebBean getUserControlWebBean()
            throws NonrecoverableCommandException;

    public SystemControlWebBean getSystemControlWebBean()
            throws NonrecoverableCommandException;

    /**
     * Each returned bean also carries that user's previous session; no matches give an empty
     * array.
     */
    public UserWebBean[] getUsersFiltered(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter, String userMailFilter, String userStateFilter)
            throws NonrecoverableCommandException;

    public UserWebBean getUserFiltered(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter)
            throws NonrecoverableCommandException;
    
    /**
     * May throw RecoverableCommandException or NonrecoverableCommandException from the user facade
     * unchanged.
     */
    public void doToggleUserRight(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName,
            Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter, String[] userRoles)
            throws RecoverableCommandException, NonrecoverableCommandException;

    public void doChangeUserActivationState(String userName,
            String externalSessionId, InetAddress clientAddress,
            String facadeName, Date sessionCreationDate, Date sessionLastTouched,
            String affectedUserName, String newState, String comment)
            throws RecoverableCommandException, NonrecoverableCommandException;

    /**
     * Result is localized with the given locale and sorted by the beans' natural order.
     */
    public UserActivationStateWebBean[] getValidTransitionActivationStateBeans(
            Locale locale, String currentState)
            throws NonrecoverableCommandException;

    /**
     * userNameFilter names the user being changed; the leading parameters identify the
     * administrator.
     */
    public void doConfigUserContactDetails(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName,
            Date sessionCreationDate, Date sessionLastTouched,
            String userNameFilter, String generalMailAddress, 
            String salutation, String firstName, String lastName, 
            String companyTitle, String streetAddress, 
            String postalCode, String city, String country)
            throws RecoverableCommandException, NonrecoverableCommandException,
            UnexpectedCommandExecutionException;

    public UserWebBean getUserBean(String userName, String externalSessionId,
            InetAddress clientAddress, String facadeName, Date sessionCreationDate,
            Date sessionLastTouched) throws NonrecoverableCommandException;
    
    public UserConstantsWebBean getUserConstantsWebBean(Locale locale) throws NonrecoverableCommandException;

    /**
     * Only this method lets runtime exceptions through unwrapped.
     */
    public Locale getUserLocale(String userName) throws NonrecoverableCommandException;
}
