/*
 * Declares the in-process client view of an EJB component for project work. It covers showing
 * configuration and creation forms, changing project, notification and subscription settings,
 * creating projects, managing members, and reading locale and constants. Instances come from
 * ProjectWebFacadeLocalHome.create(). The doView and get methods declare only
 * NonrecoverableCommandException; all other methods also declare RecoverableCommandException.
 * doViewProjectCreationForm and doCreateProject take identical arguments, so values shown by the
 * first can be passed on to the second.
 */
package org.evtetro.bugwerk.naggregator.project.web;

import java.net.InetAddress;
import java.util.Date;
import java.util.Locale;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.project.web.constant.ProjectConstantsWebBean;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;

/**
 * Local component interface. ProjectWebFacadeRemote repeats each signature with RemoteException
 * added, so changes made here need repeating there.
 */
public interface ProjectWebFacadeLocal extends EJBLocalObject {
    
    /**
     * Returns a ProjectDecoratedUserWebBean for the project chosen by projectId.
     * doViewNotificationConfigurationForm, doViewQuotationConfigurationForm and
     * getProjectDecoratedUserWebBean share this parameter list and return type, so only the method
     * name selects which view is produced.
     */
    public ProjectDecoratedUserWebBean doViewProjectConfigurationForm(String logicalName, 
                                                                      String credential,
                                                                      InetAddress requestInitiator,
                                                                      String userAgent,
                                                                      Date creationTimestampLowerBound,
                                                                      Date creationTimestampUpperBound,
                                                                      Long projectId) throws NonrecoverableCommandException;
    
    /**
     * Unlike doConfigProject, doConfigureNotification returns void, so a caller that wants to
     * redisplay after it needs a further read such as this one.
     */
    public ProjectDecoratedUserWebBean doViewNotificationConfigurationForm(String logicalName, 
                                                                           String credential,
                                                                           InetAddress requestInitiator,
                                                                           String userAgent,
                                                                           Date creationTimestampLowerBound,
                                                                           Date creationTimestampUpperBound,
                                                                           Long projectId) throws NonrecoverableCommandException;
    
    /**
     * The third form view with the same signature; the method name alone selects it.
     */
    public ProjectDecoratedUserWebBean doViewQuotationConfigurationForm(String logicalName, 
                                                                        String credential,
                                                                        InetAddress requestInitiator,
                                                                        String userAgent,
                                                                        Date creationTimestampLowerBound,
                                                                        Date creationTimestampUpperBound,
                                                                        Long projectId) throws NonrecoverableCommandException;
    
    /**
     * The only configuration operation here that returns a bean, so a caller can render the result
     * without a second read. projectConfiguration, metaSettingValue and pageSection are plain
     * strings whose format is left to the implementation.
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
                                                       String pageSection) throws RecoverableCommandException, NonrecoverableCommandException;

    /**
     * Takes the notification settings as one notificationConfiguration string and returns nothing.
     */
    public void doConfigureNotification(String logicalName,
                                        String credential,
                                        InetAddress requestInitiator,
                                        String userAgent,
                                        Date creationTimestampLowerBound,
                                        Date creationTimestampUpperBound,
                                        Long projectId, 
                                        String notificationConfiguration) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * usageType and backendName are plain strings. Like doConfigureNotification, this method
     * returns void.
     */
    public void doConfigureSubscription(String logicalName,
                                        String credential,
                                        InetAddress requestInitiator,
                                        String userAgent,
                                        Date creationTimestampLowerBound,
                                        Date creationTimestampUpperBound,
                                        Long projectId,
                                        String usageType,
                                        String backendName) throws RecoverableCommandException, NonrecoverableCommandException;

    /**
     * Takes exactly the same arguments as doCreateProject, so form values can be passed on
     * unchanged. It declares no RecoverableCommandException.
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
                                                    String projectGroupDescription) throws NonrecoverableCommandException;

    /**
     * Returns the created project as a ProjectWebBean. The group is given by name and description
     * strings, with no group id parameter.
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
                                          String projectGroupDescription) throws RecoverableCommandException, NonrecoverableCommandException;
    
    /**
     * Same signature as doAddProjectMember in ProjectAdminWebFacadeLocal, so membership changes
     * can be reached through either interface.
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
     * Shares the signature of the three doView configuration form methods but is named as a plain
     * getter.
     */
    public ProjectDecoratedUserWebBean getProjectDecoratedUserWebBean(String logicalName, 
                                                                      String credential,
                                                                      InetAddress requestInitiator,
                                                                      String userAgent,
                                                                      Date creationTimestampLowerBound,
                                                                      Date creationTimestampUpperBound,
                                                                      Long projectId) throws NonrecoverableCommandException;
    
    /**
     * Its result has the type that getProjectConstantsWebBean below takes, so the two calls chain
     * directly.
     */
    public Locale getUserLocale(String logicalName) throws NonrecoverableCommandException;

    /**
     * Takes a java.util.Locale and no credential, unlike the admin facade's same-named method,
     * which takes logicalName.
     */
    public ProjectConstantsWebBean getProjectConstantsWebBean(Locale viewLocale) throws NonrecoverableCommandException;
    
} // ProjectWebFacadeLocal
