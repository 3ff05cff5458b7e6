/*
 * Holds a plain, mutable copy of four system control settings for display. The settings
 * constructor reads each value once, and the getters and setters afterwards touch only these
 * fields.
 */
package org.evtetro.bugwerk.naggregator.system.web.bean;

import org.evtetro.bugwerk.naggregator.system.SystemFacadeBean;

public class SystemControlWebBean {
	
	private boolean loginEnabled;
	private boolean nonPersistent;
	private boolean mailingEnabled;
	private String projectVersion;
	
	/**
	 * Leaves every flag false and the version null until setters fill them in.
	 */
	public SystemControlWebBean() {
		
	}
	
	/**
	 * The login flag is read from getLoginAllowed, so the property names differ between the two
	 * types.
	 */
	public SystemControlWebBean(SystemFacadeBean.SystemControlSettings systemControl) {
		this.loginEnabled = systemControl.getLoginAllowed();
		this.projectVersion = systemControl.getProjectVersion();
		this.nonPersistent = systemControl.getNonPersistent();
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



}
