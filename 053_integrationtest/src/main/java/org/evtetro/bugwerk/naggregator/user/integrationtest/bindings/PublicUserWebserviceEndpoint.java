package org.evtetro.bugwerk.naggregator.user.integrationtest.bindings;

/**
 * Basic Java interface for Axis.
 */
public interface PublicUserWebserviceEndpoint extends java.rmi.Remote {

    /**
     * Creates a new user.
     */
    void createUser(UserBean user) throws java.rmi.RemoteException, InvalidCommandArgumentException, FunctionDisabledException, UnexpectedCommandExecutionException;

    /**
     * Confirms the user creation.
     *
     * @throws InvalidCommandArgumentException
     */
    void confirmUserCreation(String name, String password) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Confirms the user retrieval.
     *
     * @throws InvalidCommandArgumentException
     */
    void confirmUserRetrieval(String name, String password) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Requests the retrieval of the user data.
     *
     * @throws java.rmi.RemoteException
     * @throws InvalidCommandArgumentException
     */
    void requestUserRetrieval(String name, String password) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Returns the public part of the configuration.
     *
     * @throws java.rmi.RemoteException
     */
    UserModuleConfigurationBean getUserModuleConfiguration() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;
}
