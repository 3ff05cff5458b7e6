/*
 * Remote interface that returns the settings value object to remote clients.
 */
package org.evtetro.bugwerk.naggregator.system;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface SystemFacadeRemote extends EJBObject {
	SystemFacadeBean.SystemControlSettings 
	getSystemControl() throws RemoteException;
}
