/*
 * Remote interface of the public user web service, listing the same five operations that
 * PublicUserWebserviceBean implements, with matching parameter types, return types and checked
 * exceptions. Each method also declares RemoteException, as java.rmi.Remote requires.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

public interface PublicUserWebserviceEndpoint extends java.rmi.Remote {
    public org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean getUserModuleConfiguration() throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    public void createUser(org.evtetro.bugwerk.naggregator.user.bean.UserBean arg1) throws org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException, org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    /**
     * arg1 and arg2 arrive at the bean as the user name and the mail address.
     */
    public void requestUserRetrieval(java.lang.String arg1, java.lang.String arg2) throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    /**
     * arg1 and arg2 arrive at the bean as the user name and the token.
     */
    public void confirmUserRetrieval(java.lang.String arg1, java.lang.String arg2) throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    /**
     * arg1 and arg2 arrive at the bean as the user name and the token.
     */
    public void confirmUserCreation(java.lang.String arg1, java.lang.String arg2) throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;
}
