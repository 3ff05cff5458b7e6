/*
 * Remote business interface with a single call that announces a registration for the given user
 * name.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface UserJMSProducerFacadeRemote extends EJBObject
{
	public void announceUserRegistration( String userName ) throws Exception, RemoteException;
}
