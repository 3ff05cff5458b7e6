package org.evtetro.bugwerk.naggregator.system.util;

/**
 * Value object holding the application configuration.
 */
public class ApplicationConfigurationBean implements IntegrityRevisableBean {
	
	private boolean mailingEnabled = false;
	private boolean loginAllowed = true;
    private boolean nonPersistentMode = false;
	private String webContextUrl = new StringBuffer().append( "http://" ).append( System.getProperty( "jboss.bind.address" )).append(":8080/nag-web-jsp").toString();
	private String projectVersion = "unknown";
	private String messageOfTheDay = "";
	
    /**
     * @return Returns the loginAllowed.
     */
	public boolean getLoginAllowed() {
		return loginAllowed;
	}
    /**
     * @param loginAllowed The loginAllowed to set.
     */
	public void setLoginAllowed(boolean loginAllowed) {
		this.loginAllowed = loginAllowed;
	}
    /**
     * @return Returns the mailingEnabled.
     */
	public boolean getMailingEnabled() {
		return mailingEnabled;
	}
    /**
     * @param mailEnabled The mailingEnabled to set.
     */
	public void setMailingEnabled(boolean mailEnabled) {
		this.mailingEnabled = mailEnabled;
	}
    /**
     * @return Returns the webContextUrl.
     */
	public String getWebContextUrl() {
		return webContextUrl;
	}
    /**
     * @param webContextUrl The webContextUrl to set.
     */
	public void setWebContextUrl(String webContextUrl) {
		this.webContextUrl = webContextUrl;
	}
    /**
     * @return Returns the projectVersion.
     */
	public String getProjectVersion() {
		return projectVersion;
	}
    /**
     * @param projectVersion The projectVersion to set.
     */
	public void setProjectVersion(String projectVersion) {
		this.projectVersion = projectVersion;
	}
    /**
     * @return Returns the nonPersistentMode.
     */
    public boolean getNonPersistentMode() {
        return nonPersistentMode;
    }
    /**
     * @param nonPersistent The nonPersistentMode to set.
     */
    public void setNonPersistentMode(boolean nonPersistent) {
        this.nonPersistentMode = nonPersistent;
    }
	public String getMessageOfTheDay() {
		return messageOfTheDay;
	}
	public void setMessageOfTheDay(String messageOfTheDay) {
		this.messageOfTheDay = messageOfTheDay;
	}
	
	
	
	/**
     * {@inheritDoc}
     */
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}

	/**
	 * {@inheritDoc}
	 */
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		if( getMessageOfTheDay() == null )
			throw new IntegrityCheckException("Null MOTD specified.");
		if( getWebContextUrl() == null )
			throw new IntegrityCheckException("Null webcontext URL specified.");
	}
	
	

}
