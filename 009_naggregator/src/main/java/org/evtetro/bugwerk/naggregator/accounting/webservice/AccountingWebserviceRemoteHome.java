/*
 * Home interface that clients use to create the remote accounting bean, together with its lookup
 * names.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface AccountingWebserviceRemoteHome extends EJBHome {
    public static final String JNDI_NAME = "AccountingWebserviceRemote";
    /**
     * The java:comp/env name resolves in the calling component's own naming environment.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/AccountingWebservice";
    
    public AccountingWebserviceRemote create()
        throws CreateException, RemoteException;
}
