/*
 * Remote home that creates L10NWebserviceRemote instances, with component reference and JNDI names
 * distinct from the local home's.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface L10NWebserviceRemoteHome extends EJBHome {
    String COMP_NAME = "java:comp/env/ejb/L10NWebservice";
    String JNDI_NAME = "L10NWebserviceRemote";

    L10NWebserviceRemote create() throws CreateException, RemoteException;
}
