/*
 * Remote contract of the public system service, with one operation that returns the application
 * configuration or fails with UnexpectedCommandExecutionException or RemoteException.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface PublicSystemWebserviceEndpoint
    extends Remote {

    public ApplicationConfigurationBean getApplicationConfiguration()
        throws UnexpectedCommandExecutionException, RemoteException;
}
