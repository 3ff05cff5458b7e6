package org.evtetro.bugwerk.naggregator.system.mbean;

/**
 * This is the JMX management interface of the configuration MBean.
 */
public interface CommonConfigurationMBean {

	/**
	 * Main entry point of exposed web apps.
	 * 
	 * @param webContextUrl
	 */
	public void setWebContextUrl(String webContextUrl);

	/**
	 * JMX management URL.
	 * 
	 * @param jmxConsoleUrl
	 */
	public void setJmxConsoleUrl(String jmxConsoleUrl);

	/**
	 * Configuration value of the crude login logic.
	 * 
	 * @return whether web login is enabled
	 */
	public boolean getWebLoginEnabled();

	/**
	 * Sets the crude login switch directly, as the system facade does.
	 * 
	 * @param webLoginEnabled
	 */
	public void setWebLoginEnabled(boolean webLoginEnabled);

	/**
	 * Configuration value of the crude mailing logic.
	 * 
	 * @return whether mailing is enabled
	 */
	public boolean getMailingEnabled();

	/**
	 * Sets the crude mailing switch directly, as the system facade does.
	 * 
	 * @param mailingEnabled
	 */
	public void setMailingEnabled(boolean mailingEnabled);

	/**
	 * This setter will also bootstrap the crude mailing switch to boolean
	 * values from string values.
	 * 
	 * @param mailingEnabledString
	 */
	public void setMailingEnabledString(String mailingEnabledString);

	/**
	 * Project version, something like '1.6.0'.
	 * 
	 * @param projectVersion
	 */
	public void setProjectVersion(String projectVersion);

	/**
	 * Raw string value of the web login switch.
	 * 
	 * @return the string value as set
	 */
	public String getWebLoginEnabledString();

	/**
	 * This setter will also bootstrap the crude login switch to boolean values
	 * from string values.
	 * 
	 * @param webLoginEnabledString
	 */
	public void setWebLoginEnabledString(String webLoginEnabledString);

	/**
	 * Raw string value of the mailing switch.
	 * 
	 * @return the string value as set
	 */
	public String getMailingEnabledString();

	/**
	 * Getter for the project version. Something like 1.20.4 ...
	 * @return the project version
	 */
	public String getProjectVersion();

	/**
	 * Getter for the web context path. Something like http://.../bugmon/ ...
	 * @return the web context URL
	 */
	public String getWebContextUrl();
	
	/**
	 * Getter for the jmx console URL, something like http://.../jmx-console/ ...
	 */
	public String getJmxConsoleUrl();

	/**
	 * Static user name to be used for background jobs.
	 * 
	 * @param backgroundJobPrincipal
	 */
	public void setBackgroundJobPrincipal(String backgroundJobPrincipal);

	/**
	 * Static password to be used for background jobs.
	 * 
	 * @param backgroundJobPassword
	 */
	public void setBackgroundJobPassword(String backgroundJobPassword);

	/**
	 * Returns the principal as set, null until setBackgroundJobPrincipal has been called.
	 */
	public String getBackgroundJobPrincipal();

	/**
	 * Returns the password as set, null until setBackgroundJobPassword has been called, and the
	 * value is kept in plain text in this MBean.
	 */
	public String getBackgroundJobPassword();


	/**
	 * Message shown to all users, empty if there is none.
	 * 
	 * @return the message of the day
	 */
	public String getMessageOfTheDay();

	/**
	 * @param messageOfTheDay
	 */
	public void setMessageOfTheDay(String messageOfTheDay);
}
