/*
 * Holds site-wide settings as JMX attributes: a web context URL, a project version and three
 * feature flags. Each flag is set through a string attribute that is matched against "true" or
 * "false" ignoring case. Any other value, null included, logs a warning and uses that flag's
 * default. The raw string is stored as given, so the string getter can return "yes" while the
 * boolean getter returns the default. Until its string setter runs, each boolean keeps its field
 * initializer.
 */
package org.evtetro.bugwerk.naggregator.system.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.system.ServiceMBeanSupport;

public class CommonConfiguration extends ServiceMBeanSupport implements CommonConfigurationMBean {
	
	private static final Log logger = LogFactory.getLog(CommonConfiguration.class);

	private static final boolean WEB_LOGIN_ENABLED_DEFAULT = true;
	private static final boolean USER_REGISTRATION_ENABLED_DEFAULT = false;
	private static final boolean MAILING_ENABLED_DEFAULT = true;
	
	/**
	 * Starts false; WEB_LOGIN_ENABLED_DEFAULT (true) applies only after setWebLoginEnabledString
	 * receives a non-boolean value.
	 */
	private boolean webLoginEnabled = false;
	private boolean userRegistrationEnabled = USER_REGISTRATION_ENABLED_DEFAULT;
	private boolean mailingEnabled = MAILING_ENABLED_DEFAULT;
	private String webLoginEnabledString;
	private String userRegistrationEnabledString;
	private String mailingEnabledString;
	private String webContextUrl;
	private String projectVersion;
	
	public CommonConfiguration() throws Exception {
	}
	
	public String getWebContextUrl() {
		return webContextUrl;
	}
	
	public boolean getUserRegistrationEnabled() {
		return userRegistrationEnabled;
	}
	
	public boolean getWebLoginEnabled() {
		return webLoginEnabled;
	}
	
	public boolean getMailingEnabled() {
		return mailingEnabled;
	}

	public String getMailingEnabledString() {
		return mailingEnabledString;
	}

	public void setMailingEnabledString(String mailingEnabledString) {
		this.mailingEnabledString = mailingEnabledString;
        // Example: "TRUE" gives true, "False" gives false, and "yes" or null gives
        // MAILING_ENABLED_DEFAULT, which is true.
        if ("true".equalsIgnoreCase(mailingEnabledString) || "false".equalsIgnoreCase(mailingEnabledString)) {
            mailingEnabled = Boolean.valueOf(mailingEnabledString);
        } else {
        	logger.warn("Property 'mailingEnabled' set with invalid (non-boolean) " +
        			"value, using default value '" + MAILING_ENABLED_DEFAULT + "'.");
        	mailingEnabled = MAILING_ENABLED_DEFAULT;
        }
	}

	public String getUserRegistrationEnabledString() {
		return userRegistrationEnabledString;
	}

	public void setUserRegistrationEnabledString(String userRegistrationEnabledString) {
		this.userRegistrationEnabledString = userRegistrationEnabledString;
        // Example: "on" is rejected, and registration is forced to
        // USER_REGISTRATION_ENABLED_DEFAULT, which is false.
        if ("true".equalsIgnoreCase(userRegistrationEnabledString) || "false".equalsIgnoreCase(userRegistrationEnabledString)) {
            userRegistrationEnabled = Boolean.valueOf(userRegistrationEnabledString);
        } else {
        	logger.warn("Property 'userRegistrationEnabled' set with invalid (non-boolean) " +
        			"value, using default value '" + USER_REGISTRATION_ENABLED_DEFAULT + "'.");
        	userRegistrationEnabled = USER_REGISTRATION_ENABLED_DEFAULT;
        }
	}

	public String getWebLoginEnabledString() {
		return webLoginEnabledString;
	}

	public void setWebLoginEnabledString(String webLoginEnabledString) {
		this.webLoginEnabledString = webLoginEnabledString;
        // Boolean.valueOf is reached only for the two accepted spellings, so it cannot silently
        // turn garbage into false.
        if ("true".equalsIgnoreCase(webLoginEnabledString) || "false".equalsIgnoreCase(webLoginEnabledString)) {
            webLoginEnabled = Boolean.valueOf(webLoginEnabledString);
        } else {
        	logger.warn("Property 'webLoginEnabled' set with invalid (non-boolean) " +
        			"value, using default value '" + WEB_LOGIN_ENABLED_DEFAULT + "'.");
        	webLoginEnabled = WEB_LOGIN_ENABLED_DEFAULT;
        }
	}

	public void setWebContextUrl(String contextUrl) {
		this.webContextUrl = contextUrl;
	}

	public String getProjectVersion() {
		return projectVersion;
	}

	public void setProjectVersion(String projectVersion) {
		this.projectVersion = projectVersion;
	}
}
