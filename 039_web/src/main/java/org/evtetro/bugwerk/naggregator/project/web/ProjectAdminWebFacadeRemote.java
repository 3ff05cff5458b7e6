/*
 * Declares the remote client view, mirroring ProjectAdminWebFacadeLocal method for method. Every
 * method adds java.rmi.RemoteException, which EJB requires of an EJBObject, so transport and
 * container failures reach the caller apart from the two command exceptions. Under remote
 * semantics, arguments and results are passed by value, so a caller that edits a returned bean
 * changes only its own copy. Clients reach this view through
 * ProjectAdminWebFacadeRemoteHome.create().
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.web.bean.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectGroupIdentifierWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.constant.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemConstantsWebBean;

/**
 * Extending EJBObject brings remove(), getHandle() and isIdentical(), each of which can also throw
 * RemoteException. A Handle from getHandle() lets a client store the reference and obtain it again
 * later.
 */
public interface ProjectAdminWebFacadeRemote extends EJBObject {

    /**
     * InetAddress and Date are both Serializable, so the context block can cross the remote call.
     * The int result cannot be null.
     */
    public int doGetProjectCount(String logicalName,
                                 String credential,
                                 InetAddress requestInitiator,
                                 String userAgent,
                                 Date creationTimestampLowerBound,
                                 Date creationTimestampUpperBound) throws NonrecoverableCommandException, RemoteException;

    /**
     * The returned array travels as one serialized value, so the whole identifier set is
     * transferred on each call.
     */
    public ProjectGroupIdentifierWebBean[] doGetProjectIdentifiers(String logicalName,
                                                                   String credential,
                                                                   InetAddress requestInitiator,
                                                                   String userAgent,
                                                                   Date creationTimestampLowerBound,
                                                                   Date creationTimestampUpperBound) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * projectGroupId can be null because it is a boxed Long. viewLocale travels as a String while
     * getUserLocale returns a Locale, so callers must convert between the two.
     */
    public ProjectWebBean[] doGetProjectsFiltered(String logicalName,
                                                  String credential,
                                                  InetAddress requestInitiator,
                                                  String userAgent,
                                                  Date creationTimestampLowerBound,
                                                  Date creationTimestampUpperBound,
                                                  Long projectGroupId,
                                                  String projectIdFilter, 
                                                  String viewLocale) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Returns a single profile bean selected by quotaProfileName, the key also used by
     * doCreateQuotaProfile and doModifyQuotaProfile.
     */
    public QuotaProfileWebBean doGetQuotaProfileBean(String logicalName,
                                                     String credential,
                                                     InetAddress requestInitiator,
                                                     String userAgent,
                                                     Date creationTimestampLowerBound,
                                                     Date creationTimestampUpperBound,
                                                     String quotaProfileName) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Notification profiles can only be read through this interface; it has no method that creates
     * or changes them.
     */
    public NotificationProfileWebBean doGetNotificationProfileBean(String logicalName,
                                                                   String credential,
                                                                   InetAddress requestInitiator,
                                                                   String userAgent,
                                                                   Date creationTimestampLowerBound,
                                                                   Date creationTimestampUpperBound,
                                                                   String notificationProfileName) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Needs only logicalName, whereas the same-named method on ProjectWebFacadeRemote takes a
     * Locale instead.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(String logicalName) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Same shape as getProjectConstantsWebBean, but returns the system package's constants bean.
     */
    public SystemConstantsWebBean getSystemConstantsWebBean(String logicalName) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * The member and role are passed as logicalMemberName and roleCode strings alongside
     * projectId. Callers must handle three checked exceptions.
     */
    public void doAddProjectMember(String logicalName, 
                                   String credential,
                                   InetAddress requestInitiator,
                                   String userAgent,
                                   Date creationTimestampLowerBound,
                                   Date creationTimestampUpperBound,
                                   Long projectId,
                                   String logicalMemberName,
                                   String roleCode) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * The parameters are identical to doAddProjectMember, so a swapped call still compiles.
     */
    public void doModifyProjectMemberRole(String logicalName, 
                                          String credential,
                                          InetAddress requestInitiator,
                                          String userAgent,
                                          Date creationTimestampLowerBound,
                                          Date creationTimestampUpperBound,
                                          Long projectId,
                                          String logicalMemberName,
                                          String roleCode) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * Drops roleCode: projectId and logicalMemberName are the only arguments after the context
     * block.
     */
    public void doDisbandProjectMember(String logicalName, 
                                       String credential,
                                       InetAddress requestInitiator,
                                       String userAgent,
                                       Date creationTimestampLowerBound,
                                       Date creationTimestampUpperBound,
                                       Long projectId,
                                       String logicalMemberName) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

    /**
     * The boxed Short and Integer parameters allow null. doModifyQuotaProfile uses exactly the
     * same list.
     */
    public void doCreateQuotaProfile(String logicalName, 
                                     String credential,
                                     InetAddress requestInitiator,
                                     String userAgent,
                                     Date creationTimestampLowerBound,
                                     Date creationTimestampUpperBound,
                                     String quotaProfileName,
                                     Short quotaProfileType, 
                                     Integer metaMaxProjects,
                                     Integer metaMaxMembers,
                                     Integer metaMaxIssues,
                                     Integer metaMaxAttachments) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    
    /**
     * quotaProfileName alone decides which profile changes, and all four limits are sent on every
     * call.
     */
    public void doModifyQuotaProfile(String logicalName, 
                                     String credential,
                                     InetAddress requestInitiator,
                                     String userAgent,
                                     Date creationTimestampLowerBound,
                                     Date creationTimestampUpperBound,
                                     String quotaProfileName,
                                     Short quotaProfileType, 
                                     Integer metaMaxProjects,
                                     Integer metaMaxMembers,
                                     Integer metaMaxIssues,
                                     Integer metaMaxAttachments) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * The locale arrives as three strings, in the form the java.util.Locale constructor takes
     * them, with timeZone as a further String.
     */
    public void doModifyLocalisation(String logicalName, 
                                     String credential, 
                                     InetAddress requestInitiator, 
                                     String userAgent,
                                     Date creationTimestampLowerBound, 
                                     Date creationTimestampUpperBound, 
                                     String viewLocaleLanguage, 
                                     String viewLocaleCountry, 
                                     String viewLocaleVariant, 
                                     String timeZone) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * Locale is Serializable, so the returned value arrives at the caller as its own copy.
     */
    public Locale getUserLocale(String logicalName) throws NonrecoverableCommandException, RemoteException;
    
} // ProjectAdminWebFacadeRemote
