package org.evtetro.bugwerk.naggregator.user.integrationtest.bindings;

/**
 * Basic Java interface for Axis.
 */
public interface UserWebserviceEndpoint extends java.rmi.Remote {

    /**
     * Creates a user.
     */
    void createUser(UserBean user) throws java.rmi.RemoteException, InvalidCommandArgumentException, FunctionDisabledException, UnexpectedCommandExecutionException;

    /**
     * Each remote call declares RemoteException beside the service exceptions, so callers can tell
     * transport failures from rejected arguments or failed commands.
     */
    UserBean getUserByName(java.lang.String name) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Issues the deletion of the current user.
     *
     * @throws InvalidCommandArgumentException
     */
    void issueUserDeletion() throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Issues the deletion of the user with the given name.
     *
     * @throws java.rmi.RemoteException
     * @throws InvalidCommandArgumentException
     */
    void issueUserDeletionByName(java.lang.String name) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    void updateUser(UserBean bean) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Returns the current user.
     *
     * @throws java.rmi.RemoteException
     */
    UserBean getUser() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;

    int getUserCount() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;

    /**
     * The field name, operator and test value all go over the wire as plain strings; matches come
     * back wrapped in UserBeanArray rather than a Java array.
     */
    UserBeanArray getUsersByFilter(java.lang.String fieldName, java.lang.String fieldOperator, java.lang.String test) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    UserModuleConfigurationBean getUserModuleConfiguration() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;

    /**
     * Unlike the getter, this can throw InvalidCommandArgumentException, so a rejected
     * configuration bean reaches the caller as that exception.
     */
    void setUserModuleConfiguration(UserModuleConfigurationBean configurationBean) throws java.rmi.RemoteException, InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Sanitizes the stored user records.
     *
     * @throws java.rmi.RemoteException
     */
    void sanitizeUserRecords() throws java.rmi.RemoteException, UnexpectedCommandExecutionException;
}
