/*
 * Declares the in-process client view of an EJB component for project administration: counting and
 * listing projects, reading quota and notification profiles and constant sets, managing project
 * members, creating and changing quota profiles, and changing localisation settings. A client gets
 * an instance from ProjectAdminWebFacadeLocalHome.create() and calls it directly, with no
 * RemoteException to handle. Every method declares NonrecoverableCommandException. Only the six
 * void operations also declare RecoverableCommandException, so callers of the reads handle a
 * single failure kind.
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.web.bean.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectGroupIdentifierWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.constant.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.web.bean.SystemConstantsWebBean;

/**
 * As an EJBLocalObject, the container provides the implementation and callers must share its JVM.
 * Each method has a twin in ProjectAdminWebFacadeRemote that differs only by RemoteException, so
 * any signature change belongs in both.
 */
public interface ProjectAdminWebFacadeLocal extends EJBLocalObject {

    /**
     * The six parameters here form the context block that starts most methods below. The result is
     * a primitive int, so it is never null, and no group or name filter is taken.
     */
    public int doGetProjectCount(String logicalName,
                                 String credential,
                                 InetAddress requestInitiator,
                                 String userAgent,
                                 Date creationTimestampLowerBound,
                                 Date creationTimestampUpperBound) throws NonrecoverableCommandException;

    /**
     * Takes the same context block as doGetProjectCount but returns identifier beans as an array
     * instead of a count.
     */
    public ProjectGroupIdentifierWebBean[] doGetProjectIdentifiers(String logicalName,
                                                                   String credential,
                                                                   InetAddress requestInitiator,
                                                                   String userAgent,
                                                                   Date creationTimestampLowerBound,
                                                                   Date creationTimestampUpperBound) throws NonrecoverableCommandException;
    
    /**
     * projectGroupId is a boxed Long, so null can be passed. viewLocale is a String here, unlike
     * the java.util.Locale returned by getUserLocale, so a caller holding a Locale must convert it
     * to the string form the implementation expects.
     */
    public ProjectWebBean[] doGetProjectsFiltered(String logicalName,
                                                  String credential,
                                                  InetAddress requestInitiator,
                                                  String userAgent,
                                                  Date creationTimestampLowerBound,
                                                  Date creationTimestampUpperBound,
                                                  Long projectGroupId,
                                                  String projectIdFilter, 
                                                  String viewLocale) throws NonrecoverableCommandException;
    
    /**
     * Returns a single bean chosen by quotaProfileName, the same name that doCreateQuotaProfile
     * and doModifyQuotaProfile take as their only key.
     */
    public QuotaProfileWebBean doGetQuotaProfileBean(String logicalName,
                                                     String credential,
                                                     InetAddress requestInitiator,
                                                     String userAgent,
                                                     Date creationTimestampLowerBound,
                                                     Date creationTimestampUpperBound,
                                                     String quotaProfileName) throws NonrecoverableCommandException;

    /**
     * Counterpart of doGetQuotaProfileBean, keyed by notificationProfileName. This interface
     * offers no method that creates or changes notification profiles.
     */
    public NotificationProfileWebBean doGetNotificationProfileBean(String logicalName,
                                                                   String credential,
                                                                   InetAddress requestInitiator,
                                                                   String userAgent,
                                                                   Date creationTimestampLowerBound,
                                                                   Date creationTimestampUpperBound,
                                                                   String notificationProfileName) throws NonrecoverableCommandException;
    
    /**
     * Takes only logicalName, with no credential or other context arguments. ProjectWebFacadeLocal
     * has a method of the same name that takes a java.util.Locale, so the two are not
     * interchangeable at call sites.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(String logicalName) throws NonrecoverableCommandException;
    
    /**
     * Same shape as getProjectConstantsWebBean, but returns the system package's constants bean.
     */
    public SystemConstantsWebBean getSystemConstantsWebBean(String logicalName) throws NonrecoverableCommandException;
    
    /**
     * The member is named by projectId plus logicalMemberName, and the role by a plain roleCode
     * string. RecoverableCommandException must be caught or rethrown alongside the other
     * exception.
     */
    public void doAddProjectMember(String logicalName, 
                                   String credential,
                                   InetAddress requestInitiator,
                                   String userAgent,
                                   Date creationTimestampLowerBound,
                                   Date creationTimestampUpperBound,
                                   Long projectId,
                                   String logicalMemberName,
                                   String roleCode) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * The parameter list is identical to doAddProjectMember, so calling the wrong one still
     * compiles; check call sites by method name.
     */
    public void doModifyProjectMemberRole(String logicalName, 
                                          String credential,
                                          InetAddress requestInitiator,
                                          String userAgent,
                                          Date creationTimestampLowerBound,
                                          Date creationTimestampUpperBound,
                                          Long projectId,
                                          String logicalMemberName,
                                          String roleCode) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * Same as doModifyProjectMemberRole without roleCode.
     */
    public void doDisbandProjectMember(String logicalName, 
                                       String credential,
                                       InetAddress requestInitiator,
                                       String userAgent,
                                       Date creationTimestampLowerBound,
                                       Date creationTimestampUpperBound,
                                       Long projectId,
                                       String logicalMemberName) throws RecoverableCommandException, NonrecoverableCommandException;

    /**
     * The type is a boxed Short and the four limits are boxed Integers, so each may be passed as
     * null. The parameter list matches doModifyQuotaProfile exactly.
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
                                     Integer metaMaxAttachments) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * Which profile changes is decided only by quotaProfileName. All four limits appear in every
     * call, not just the changed ones.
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
                                     Integer metaMaxAttachments) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * Language, country and variant are the three strings the java.util.Locale constructor takes;
     * timeZone is also a plain String.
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
                                     String timeZone) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * Returns a java.util.Locale, the type that ProjectWebFacadeLocal.getProjectConstantsWebBean
     * accepts.
     */
    public Locale getUserLocale(String logicalName) throws NonrecoverableCommandException;
    
} // ProjectAdminWebFacadeLocal
