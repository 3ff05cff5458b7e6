/*
 * Remote home that creates PublicSystemWebserviceRemote objects, which can fail with
 * CreateException or RemoteException. COMP_NAME and JNDI_NAME are two separate lookup names for
 * it.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface PublicSystemWebserviceRemoteHome extends EJBHome {

    public static final String COMP_NAME="java:comp/env/ejb/PublicSystemWebservice";

    public static final String JNDI_NAME="PublicSystemWebserviceRemote";

    public PublicSystemWebserviceRemote create()
        throws CreateException, RemoteException;
}
