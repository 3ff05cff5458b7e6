/*
 * Remote service-endpoint interface with one operation that changes the application configuration.
 * Callers can receive InvalidCommandArgumentException or UnexpectedCommandExecutionException from
 * the service, or RemoteException from the transport.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface SystemWebserviceEndpoint extends Remote { 
    public void setApplicationConfiguration(ApplicationConfigurationBean configuration) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;
}
