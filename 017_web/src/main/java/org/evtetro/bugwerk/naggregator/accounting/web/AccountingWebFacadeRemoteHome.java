/*
 * Remote home of the accounting web facade, with names separate from those of its local home. Its
 * create method can also fail with RemoteException.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AccountingWebFacadeRemoteHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/AccountingWebFacade";
    public static final String JNDI_NAME = "AccountingWebFacadeRemote";        
    
    AccountingWebFacadeRemote create() throws CreateException, RemoteException;
}
