/*
 * Remote home of the accounting admin facade. Its names differ from those of the local home, so
 * each view is looked up separately, and create can also fail with RemoteException.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AccountingAdminWebFacadeRemoteHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/AccountingAdminWebFacade";
    public static final String JNDI_NAME = "AccountingAdminWebFacadeRemote";    
    
    AccountingAdminWebFacadeRemote create() throws CreateException, RemoteException;
}
