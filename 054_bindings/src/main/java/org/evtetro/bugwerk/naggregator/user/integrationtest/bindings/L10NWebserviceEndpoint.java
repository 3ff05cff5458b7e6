/*
 * Remote interface whose two calls return the type and locale arrays; either may throw
 * RemoteException or UnexpectedCommandExecutionException.
 */
package org.evtetro.bugwerk.naggregator.user.integrationtest.bindings;

public interface L10NWebserviceEndpoint extends java.rmi.Remote {
    public L10NTypeBeanArray getTypes() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;

    public LocaleBeanArray getLocales() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;
}
