/*
 * Remote EJB view with the same single configuration call as the local interface; it also declares
 * RemoteException for failures of the remote call itself.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface PublicSystemWebserviceRemote extends EJBObject { 
    

    public ApplicationConfigurationBean getApplicationConfiguration() throws 
        UnexpectedCommandExecutionException, RemoteException;

}
