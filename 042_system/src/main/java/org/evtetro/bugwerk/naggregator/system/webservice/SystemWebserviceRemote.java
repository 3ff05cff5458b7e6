/*
 * Remote EJB view of the same setApplicationConfiguration operation as the local interface.
 * Callers must also handle RemoteException for transport or container failures.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface SystemWebserviceRemote extends EJBObject {

    public void setApplicationConfiguration(ApplicationConfigurationBean bean) 
	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

}
