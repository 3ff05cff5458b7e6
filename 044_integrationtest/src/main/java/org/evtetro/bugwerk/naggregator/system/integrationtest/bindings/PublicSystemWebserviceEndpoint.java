/*
 * Remote interface of the public port, whose only call fetches the current application
 * configuration.
 */
package org.evtetro.bugwerk.naggregator.system.integrationtest.bindings;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface PublicSystemWebserviceEndpoint extends Remote {
    public ApplicationConfigurationBean getApplicationConfiguration() throws RemoteException, UnexpectedCommandExecutionException;
}
