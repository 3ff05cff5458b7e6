/*
 * Holds application settings for display. The copying constructor reads the login permission,
 * project version, non-persistent mode and mailing flag from an ApplicationConfigurationBean. The
 * JMX console URL is not read there and is filled only through its setter.
 */
package org.evtetro.bugwerk.naggregator.web.bean.system;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;

/**
 * web bean to display application configuration settings to the admin.
 * 
 */
public class ApplicationConfigurationWebBean {

	private boolean loginEnabled;
	private boolean nonPersistent;
	private boolean mailingEnabled;
	private String projectVersion;
	/**
	 * The copying constructor leaves this null; only setJmxConsoleUrl fills it.
	 */
	private String jmxConsoleUrl;
	
	public ApplicationConfigurationWebBean(){}
	
	/**
	 * systemControl must not be null, because each field is read through one of its getters.
	 */
	public ApplicationConfigurationWebBean(ApplicationConfigurationBean systemControl){
		this.loginEnabled = systemControl.getLoginAllowed();
		this.projectVersion = systemControl.getProjectVersion();
		this.nonPersistent = systemControl.getNonPersistentMode();
		this.mailingEnabled = systemControl.getMailingEnabled();
	}

	public boolean isLoginEnabled() {
		return loginEnabled;
	}

	public void setLoginEnabled(boolean loginEnabled) {
		this.loginEnabled = loginEnabled;
	}

	public String getProjectVersion() {
		return projectVersion;
	}

	public void setProjectVersion(String projectVersion) {
		this.projectVersion = projectVersion;
	}

	public boolean isNonPersistent() {
		return nonPersistent;
	}

	public void setNonPersistent(boolean nonPersistent) {
		this.nonPersistent = nonPersistent;
	}

	public boolean isMailingEnabled() {
		return mailingEnabled;
	}

	public void setMailingEnabled(boolean mailingEnabled) {
		this.mailingEnabled = mailingEnabled;
	}

	public String getJmxConsoleUrl() {
		return jmxConsoleUrl;
	}

	public void setJmxConsoleUrl(String jmxConsoleUrl) {
		this.jmxConsoleUrl = jmxConsoleUrl;
	}
	
}
