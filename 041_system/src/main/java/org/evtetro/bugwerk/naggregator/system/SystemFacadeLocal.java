package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.EJBLocalObject;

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
    
}
