/*
 * Remote home that creates PublicUserWebserviceRemote instances. Its COMP_NAME and JNDI_NAME
 * differ in suffix from each other.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB Remote Home Interface
 */
public interface PublicUserWebserviceRemoteHome 
                                  extends EJBHome
{
	String COMP_NAME = "java:comp/env/ejb/PublicUserWebservice";
	String JNDI_NAME = "PublicUserWebserviceRemote";
	
	/**
	 * Besides CreateException, a lookup or creation over the wire can fail with RemoteException.
	 */
	PublicUserWebserviceRemote create() throws CreateException, RemoteException;

}
