/*
 * Copies the system control settings from SystemFacadeBean into plain bean properties for the web
 * layer: login, mailing and persistence flags, the project version, and the JMX console URL. Only
 * the settings constructor reads the DTO; after that, the fields change only through the setters.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import org.evtetro.bugwerk.naggregator.system.SystemFacadeBean;

public class SystemControlWebBean {

	private boolean nonPersistent;

	private boolean loginEnabled;

	private String projectVersion;

	private boolean mailingEnabled;

	public SystemControlWebBean() {

	}

	/**
	 * The DTO's loginAllowed flag is stored as loginEnabled, so the web property name differs from
	 * the source.
	 */
	public SystemControlWebBean(SystemFacadeBean.SystemControlSettings dto) {
		loginEnabled = dto.getLoginAllowed();
		projectVersion = dto.getProjectVersion();
		nonPersistent = dto.getNonPersistent();
		mailingEnabled = dto.getMailingEnabled();
		jmxConsoleUrl = dto.getJmxConsoleUrl();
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
	
	/**
	 * Declared after the constructor but assigned there like the other fields. Field order has no
	 * effect because there is no initializer.
	 */
	private String jmxConsoleUrl;

	public String getJmxConsoleUrl() {
		return jmxConsoleUrl;
	}

	public void setJmxConsoleUrl(String jmxConsoleUrl) {
		this.jmxConsoleUrl = jmxConsoleUrl;
	}

}
