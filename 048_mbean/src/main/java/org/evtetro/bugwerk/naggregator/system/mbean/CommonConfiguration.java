/*
 * Holds environment-wide settings as a JBoss service MBean whose attributes are read and written
 * through CommonConfigurationMBean. Most attributes are plain stored values. The mailing and web
 * login switches each keep a raw string and a parsed boolean. The string setter parses into the
 * boolean, but the boolean setter changes only the boolean, so the string getter can report a
 * value the boolean no longer matches.
 */
package org.evtetro.bugwerk.naggregator.system.mbean;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.jboss.system.ServiceMBeanSupport;

/**
 * This is used to hold environment-global configuration settings.
 */
public class CommonConfiguration extends ServiceMBeanSupport implements
		CommonConfigurationMBean {

	private static final Log logger = LogFactory.getLog(CommonConfiguration.class);

	/**
	 * Fallbacks used only when a string setter receives something other than true or false in any
	 * letter case.
	 */
	private static final boolean WEB_LOGIN_ENABLED_DEFAULT = true;
	private static final boolean MAILING_ENABLED_DEFAULT = true;

	/**
	 * Web login starts false while mailing starts at its default of true, so until a string setter
	 * runs the two switches begin in opposite states.
	 */
	private boolean webLoginEnabled = false;
	private boolean mailingEnabled = MAILING_ENABLED_DEFAULT;
	private String webLoginEnabledString;
	private String mailingEnabledString;

	private String webContextUrl;
	private String projectVersion;
	private String jmxConsoleUrl;
	private String messageOfTheDay;

	private String backgroundJobPrincipal;
	private String backgroundJobPassword;
	
	public CommonConfiguration() throws Exception {}

	@Override
	public String getWebContextUrl() {
		return webContextUrl;
	}

	@Override
	public boolean getWebLoginEnabled() {
		return webLoginEnabled;
	}

	@Override
	public void setWebLoginEnabled(boolean webLoginEnabled) {
		this.webLoginEnabled = webLoginEnabled;
	}

	@Override
	public boolean getMailingEnabled() {
		return mailingEnabled;
	}

	@Override
	public void setMailingEnabled(boolean mailingEnabled) {
		this.mailingEnabled = mailingEnabled;
	}

	@Override
	public String getMailingEnabledString() {
		return mailingEnabledString;
	}

	@Override
	public void setMailingEnabledString(String mailingEnabledString) {
		this.mailingEnabledString = mailingEnabledString;
		// equalsIgnoreCase returns false for null, so null, an empty string or a word like "yes"
		// all fall to the default. "TRUE" passes, and Boolean.valueOf, which ignores case, turns
		// it into true. The raw string is kept either way, so after "yes" the string getter
		// returns "yes" while the boolean is true.
		if ("true".equalsIgnoreCase(mailingEnabledString)
				|| "false".equalsIgnoreCase(mailingEnabledString)) {
			this.mailingEnabled = Boolean.valueOf(mailingEnabledString);
		} else {
			logger.warn("Property 'mailingEnabled' set with invalid (non-boolean) value, using default value '"
					+ MAILING_ENABLED_DEFAULT + "'.");
			this.mailingEnabled = MAILING_ENABLED_DEFAULT;
		}
	}

	@Override
	public String getWebLoginEnabledString() {
		return webLoginEnabledString;
	}

	@Override
	public void setWebLoginEnabledString(String webLoginEnabledString) {
		this.webLoginEnabledString = webLoginEnabledString;
		// Same parsing as the mailing switch: "False" yields false, and anything unrecognized,
		// including null, yields WEB_LOGIN_ENABLED_DEFAULT with a warning.
		if ("true".equalsIgnoreCase(webLoginEnabledString)
				|| "false".equalsIgnoreCase(webLoginEnabledString)) {
			this.webLoginEnabled = Boolean.valueOf(webLoginEnabledString);
		} else {
			logger.warn("Property 'webLoginEnabled' set with invalid (non-boolean) value, using default value '"
					+ WEB_LOGIN_ENABLED_DEFAULT + "'.");
			this.webLoginEnabled = WEB_LOGIN_ENABLED_DEFAULT;
		}
	}

	@Override
	public void setWebContextUrl(String webContextUrl) {
		this.webContextUrl = webContextUrl;
	}

	@Override
	public String getProjectVersion() {
		return projectVersion;
	}

	@Override
	public void setProjectVersion(String projectVersion) {
		this.projectVersion = projectVersion;
	}

	@Override
	public String getJmxConsoleUrl() {
		return jmxConsoleUrl;
	}

	@Override
	public void setJmxConsoleUrl(String jmxConsoleUrl) {
		this.jmxConsoleUrl = jmxConsoleUrl;
	}

	@Override
	public String getBackgroundJobPassword() {
		return backgroundJobPassword;
	}

	@Override
	public void setBackgroundJobPassword(String backgroundJobPassword) {
		this.backgroundJobPassword = backgroundJobPassword;
	}

	@Override
	public String getBackgroundJobPrincipal() {
		return backgroundJobPrincipal;
	}

	@Override
	public void setBackgroundJobPrincipal(String backgroundJobPrincipal) {
		this.backgroundJobPrincipal = backgroundJobPrincipal;
	}

	@Override
	public String getMessageOfTheDay() {
		return messageOfTheDay;
	}

	@Override
	public void setMessageOfTheDay(String messageOfTheDay) {
		this.messageOfTheDay = messageOfTheDay;
	}

}
