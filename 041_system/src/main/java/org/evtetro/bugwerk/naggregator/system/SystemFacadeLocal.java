package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * The local interface of the system facade. Only has
 * global access methods.
 * 
 */
public interface SystemFacadeLocal extends EJBLocalObject {
	
	/**
	 * 
	 * @return The cron tab of the given job MBean.
	 */
	public String getJobCronTab( String jndiName ) throws UnexpectedCommandExecutionException;
	
    /**
     * @return The configuration of this application.
     * 
     * @throws UnexpectedCommandExecutionException Exception during command execution.
     */
    public ApplicationConfigurationBean getApplicationConfiguration()
    throws UnexpectedCommandExecutionException;
    
    /**
     * Set the given <code>ApplicationConfigurationBean</code>.
     * 
     * 
     * @param config The non null <code>ApplicationConfigurationBean</code>.
     * @throws InvalidCommandArgumentException The invalid argument.
     * @throws UnexpectedCommandExecutionException Some exception during command execution.
     */
    public void setApplicationConfiguration( ApplicationConfigurationBean config )
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * @return All known locales.
     * 
     * @throws UnexpectedCommandExecutionException Exception during command execution.
     */
    public LocaleDTO[] getAllLocales() throws UnexpectedCommandExecutionException;
    
    /**
     * @return All known l10n value types.
     * 
     * @throws UnexpectedCommandExecutionException Exception during command execution.
     */
    public L10NTypeDTO[] getL10NTypes() throws UnexpectedCommandExecutionException;
    
    /**
     * Creates or updates the l10n value of the given key, language and type.
     * 
     * @throws InvalidCommandArgumentException The invalid argument, e.g. an unknown key.
     * @throws UnexpectedCommandExecutionException Some exception during command execution.
     */
    public void modifyLocalisation( String l10nKey, String langCode, String l10nType, String l10nValue )
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;
    
    /**
     * @return The system control flags as read from the configuration MBean.
     */
    public SystemFacadeBean.SystemControlSettings getSystemControl();
    
}
