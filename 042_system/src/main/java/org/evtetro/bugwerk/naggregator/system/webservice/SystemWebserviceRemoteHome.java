/*
 * Remote home that creates SystemWebserviceRemote. Its COMP_NAME is a literal string and is not
 * built from JNDI_NAME.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface SystemWebserviceRemoteHome extends EJBHome {
    String COMP_NAME = "java:comp/env/ejb/SystemWebservice";
    String JNDI_NAME = "SystemWebserviceRemote";
    
    SystemWebserviceRemote create() throws CreateException, RemoteException;
}
