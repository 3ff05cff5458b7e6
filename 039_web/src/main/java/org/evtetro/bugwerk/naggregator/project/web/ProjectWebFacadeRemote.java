/*
 * Declares the remote client view, mirroring ProjectWebFacadeLocal method for method, with each
 * signature adding java.rmi.RemoteException as EJBObject requires. Arguments and results are
 * passed by value, so every InetAddress, Date, Locale and returned bean must serialize, and edits
 * to a returned bean stay with the caller. The doView and get methods declare
 * NonrecoverableCommandException besides RemoteException; the rest also declare
 * RecoverableCommandException. Clients obtain this view from ProjectWebFacadeRemoteHome.create().
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.project.web.constant.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;

/**
 * Extending EJBObject adds getHandle(), remove() and isIdentical(), all of which can throw
 * RemoteException.
 */
public interface ProjectWebFacadeRemote extends EJBObject {
    
    /**
     * Returns the decorated project bean chosen by projectId. Three other methods here share this
     * exact signature, so calling the wrong name still compiles.
     */
    public ProjectDecoratedUserWebBean doViewProjectConfigurationForm(String logicalName, 
                                                                      String credential,
                                                                      InetAddress requestInitiator,
                                                                      String userAgent,
                                                                      Date creationTimestampLowerBound,
                                                                      Date creationTimestampUpperBound,
                                                                      Long projectId) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Same signature. Each call is a separate remote round trip, so showing several forms costs
     * one trip per form.
     */
    public ProjectDecoratedUserWebBean doViewNotificationConfigurationForm(String logicalName, 
                                                                           String credential,
                                                                           InetAddress requestInitiator,
                                                                           String userAgent,
                                                                           Date creationTimestampLowerBound,
                                                                           Date creationTimestampUpperBound,
                                                                           Long projectId) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Same signature again: the third doView configuration form.
     */
    public ProjectDecoratedUserWebBean doViewQuotationConfigurationForm(String logicalName, 
                                                                        String credential,
                                                                        InetAddress requestInitiator,
                                                                        String userAgent,
                                                                        Date creationTimestampLowerBound,
                                                                        Date creationTimestampUpperBound,
                                                                        Long projectId) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * Returns the resulting view bean directly, which saves a second remote call. The three
     * trailing strings have no structure visible at this level.
     */
    public ProjectDecoratedUserWebBean doConfigProject(String logicalName,
                                                       String credential,
                                                       InetAddress requestInitiator,
                                                       String userAgent,
                                                       Date creationTimestampLowerBound,
                                                       Date creationTimestampUpperBound,
                                                       Long projectId, 
                                                       String projectConfiguration,
                                                       String metaSettingValue,
                                                       String pageSection) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * Returns void, so a caller that needs the resulting state must make a further read call.
     */
    public void doConfigureNotification(String logicalName,
                                        String credential,
                                        InetAddress requestInitiator,
                                        String userAgent,
                                        Date creationTimestampLowerBound,
                                        Date creationTimestampUpperBound,
                                        Long projectId, 
                                        String notificationConfiguration) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException; 
    
    /**
     * Takes two trailing strings, usageType and backendName, and returns void like
     * doConfigureNotification.
     */
    public void doConfigureSubscription(String logicalName,
                                        String credential,
                                        InetAddress requestInitiator,
                                        String userAgent,
                                        Date creationTimestampLowerBound,
                                        Date creationTimestampUpperBound,
                                        Long projectId,
                                        String usageType,
                                        String backendName) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * Takes the same parameters as doCreateProject, so one set of form values serves both calls.
     * It declares no RecoverableCommandException.
     */
    public ProjectWebBean doViewProjectCreationForm(String logicalName,
                                                    String credential,
                                                    InetAddress requestInitiator,
                                                    String userAgent,
                                                    Date creationTimestampLowerBound,
                                                    Date creationTimestampUpperBound,
                                                    String projectName,
                                                    String short_description,
                                                    String homepage,
                                                    String projectGroupName,
                                                    String projectGroupDescription) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * The group is passed by name and description rather than by id. The new project comes back as
     * the caller's own copy in a ProjectWebBean.
     */
    public ProjectWebBean doCreateProject(String logicalName,
                                          String credential,
                                          InetAddress requestInitiator,
                                          String userAgent,
                                          Date creationTimestampLowerBound,
                                          Date creationTimestampUpperBound,
                                          String projectName,
                                          String short_description,
                                          String homepage,
                                          String projectGroupName,
                                          String projectGroupDescription) throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;
    
    /**
     * Same signature as doAddProjectMember on ProjectAdminWebFacadeRemote.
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
     * The parameter list is identical to doAddProjectMember, so a swapped call still compiles.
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
     * Same as doModifyProjectMemberRole without roleCode.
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
     * A getter with the signature of the three doView configuration methods.
     */
    public ProjectDecoratedUserWebBean getProjectDecoratedUserWebBean(String logicalName, 
                                                                      String credential,
                                                                      InetAddress requestInitiator,
                                                                      String userAgent,
                                                                      Date creationTimestampLowerBound,
                                                                      Date creationTimestampUpperBound,
                                                                      Long projectId) throws NonrecoverableCommandException, RemoteException;
    
    /**
     * The returned Locale is Serializable and arrives as the caller's own copy, ready to pass to
     * getProjectConstantsWebBean.
     */
    public Locale getUserLocale(String logicalName) throws NonrecoverableCommandException, RemoteException;

    /**
     * Takes a Locale, not logicalName as the admin facade's same-named method does.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(Locale viewLocale) throws NonrecoverableCommandException, RemoteException;
    
} // ProjectWebFacadeRemote
