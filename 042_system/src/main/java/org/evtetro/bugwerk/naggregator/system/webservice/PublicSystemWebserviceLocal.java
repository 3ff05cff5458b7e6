/*
 * Local EJB view that exposes a single call returning the application configuration, which may
 * fail with UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface PublicSystemWebserviceLocal extends EJBLocalObject { 
    

    public ApplicationConfigurationBean getApplicationConfiguration() throws 
        UnexpectedCommandExecutionException;

}
