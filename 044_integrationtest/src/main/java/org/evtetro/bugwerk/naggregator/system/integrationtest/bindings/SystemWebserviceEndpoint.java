/*
 * Remote interface of the admin port, whose only call replaces the application configuration on
 * the server.
 */
package org.evtetro.bugwerk.naggregator.system.integrationtest.bindings;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface SystemWebserviceEndpoint extends Remote {
    public void setApplicationConfiguration(ApplicationConfigurationBean configuration) throws RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;
}
