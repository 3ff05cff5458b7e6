package org.evtetro.bugwerk.naggregator.web.bean.system;

import org.evtetro.bugwerk.naggregator.system.SystemFacadeBean;

/**
 * Web Bean class which holds the system control settings.
 * 
 */
public class SystemControlWebBean
{

    //
    // fields
    private boolean loginEnabled;

    private boolean nonPersistent;

    private boolean mailingEnabled;

    private String  projectVersion;

    private String  jmxConsoleUrl;

    // CHECKSTYLE:OFF
    /**
     * ctor.
     */
    public SystemControlWebBean() {

    }

    // CHECKSTYLE:ON

    /**
     * ctor.
     * 
     * @param systemControl
     *            settings data object
     */
    public SystemControlWebBean( final SystemFacadeBean.SystemControlSettings systemControl )
    {
        // This is a one-time copy of the settings, so later changes to systemControl do not show
        // up here. systemControl must be non-null. loginEnabled is filled from getLoginAllowed,
        // even though the name differs.
        loginEnabled = systemControl.getLoginAllowed();
        projectVersion = systemControl.getProjectVersion();
        nonPersistent = systemControl.getNonPersistent();
        mailingEnabled = systemControl.getMailingEnabled();
        jmxConsoleUrl = systemControl.getJmxConsoleUrl();
    }

    /**
     * @return the loginEnabled
     */
    public boolean isLoginEnabled() {
        return loginEnabled;
    }

    /**
     * @param loginEnabled
     *            the loginEnabled to set
     */
    public void setLoginEnabled( final boolean loginEnabled ) {
        this.loginEnabled = loginEnabled;
    }

    /**
     * @return the projectVersion
     */
    public String getProjectVersion() {
        return projectVersion;
    }

    /**
     * @param projectVersion
     *            the projectVersion to set
     */
    public void setProjectVersion( final String projectVersion ) {
        this.projectVersion = projectVersion;
    }

    /**
     * @return the nonPersistent
     */
    public boolean isNonPersistent() {
        return nonPersistent;
    }

    /**
     * @param nonPersistent
     *            the nonPersistent to set
     */
    public void setNonPersistent( final boolean nonPersistent ) {
        this.nonPersistent = nonPersistent;
    }

    /**
     * @return the mailingEnabled
     */
    public boolean isMailingEnabled() {
        return mailingEnabled;
    }

    /**
     * @param enableEmails
     *            the mailingEnabled to set
     */
    public void setMailingEnabled( final boolean enableEmails ) {
        // The parameter is called enableEmails, but the bean property name comes from the getter
        // and setter, mailingEnabled. Pages must refer to mailingEnabled.
        this.mailingEnabled = enableEmails;
    }

    /**
     * @return the jmxConsoleUrl
     */
    public String getJmxConsoleUrl() {
        return jmxConsoleUrl;
    }

    /**
     * @param jmxConsoleUrl
     *            the jmxConsoleUrl to set
     */
    public void setJmxConsoleUrl( final String jmxConsoleUrl ) {
        this.jmxConsoleUrl = jmxConsoleUrl;
    }
}
