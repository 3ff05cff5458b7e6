package org.evtetro.bugwerk.naggregator.system.mbean;

/**
 * JMX management interface; each flag has a parsed boolean getter and a raw string attribute.
 */
public interface CommonConfigurationMBean {

	/**
	 * The web scheme+server+port+starting context
	 * under which this instance is reachable.
	 * 
	 * @jmx.attribute
	 */
	public String getWebContextUrl();
	public void setWebContextUrl(String webContextUrl);

	/**
	 * <code>true</code> if the user registration should be enabled
	 * 
	 * @jmx.attribute
	 *   description="Returns true if the user registration is enabled, 
	 *   otherwise false."
	 */
    public boolean getUserRegistrationEnabled();

	/**
	 * <code>true</code> if web login is needed, otherwise <code>false</code>.
	 * 
	 * @jmx.attribute
	 *   description="Returns true if the web login is enabled,
	 *   otherwise false."
	 */
    public boolean getWebLoginEnabled();

    /**
	 * <code>true</code> if mailing notification is enabled, otherwise <code>false</code>.
	 * 
	 * @jmx.attribute
	 *   description="Returns true if mailing notification (outgoing mail) is enabled, 
	 *   otherwise false."
	 */
    public boolean getMailingEnabled();
    /**
     * Returns the string exactly as set, even if it was rejected; getMailingEnabled() gives the
     * parsed value.
     */
    public String getMailingEnabledString();
    public void setMailingEnabledString(String mailingEnabledString);

    /**
	 * <code>true</code> if the user registration should be enabled, otherwise <code>false</code>.
	 * 
	 * @jmx.attribute
	 *   description="Returns true if registration is enabled, 
	 *   otherwise false."
	 */
    public String getUserRegistrationEnabledString();
    /**
     * A value other than true/false logs a warning and resets the boolean to its default.
     */
    public void setUserRegistrationEnabledString(String userRegistrationEnabledString);
    
    /**
	 * <code>true</code> if web login is needed, otherwise <code>false</code>.
	 * 
	 * @jmx.attribute
	 *   description="Returns true if login is required/allowed, 
	 *   otherwise false."
	 */
    public String getWebLoginEnabledString();
    /**
     * Same parsing rule as the other flags.
     */
    public void setWebLoginEnabledString(String webLoginEnabledString);
    
    /**
	 * Returns the current version.
	 * 
	 * @jmx.attribute
	 */
	public String getProjectVersion();
	public void setProjectVersion(String projectVersion);

}
