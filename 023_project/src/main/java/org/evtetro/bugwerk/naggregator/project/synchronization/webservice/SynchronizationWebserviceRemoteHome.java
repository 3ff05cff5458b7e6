/*
 * Remote home for the synchronization service: create() returns a SynchronizationWebserviceRemote
 * and can fail with CreateException or RemoteException, and the constants give its environment and
 * global JNDI names.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SynchronizationWebserviceRemoteHome extends EJBHome {
    public final static String COMP_NAME = "java:comp/env/ejb/SynchronizationWebservice";
    public final static String JNDI_NAME = "SynchronizationWebserviceRemote";

    public SynchronizationWebserviceRemote create() throws CreateException, RemoteException;
}
