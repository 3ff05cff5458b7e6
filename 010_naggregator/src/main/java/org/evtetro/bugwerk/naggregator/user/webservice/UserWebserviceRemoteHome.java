package org.evtetro.bugwerk.naggregator.user.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home that creates UserWebserviceRemote objects; COMP_NAME is the environment-relative
 * lookup name and JNDI_NAME the bare one.
 */
public interface UserWebserviceRemoteHome extends EJBHome
{

   String COMP_NAME = "java:comp/env/ejb/UserWebservice";
   String JNDI_NAME = "UserWebserviceRemote";

   UserWebserviceRemote create() throws CreateException, RemoteException;
}
