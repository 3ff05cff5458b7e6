/*
 * Remote home for the accounting facade, whose create() hands out an AccountingFacadeRemote and
 * may fail with CreateException or RemoteException.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * @ejb.home generate="remote" extends="javax.ejb.EJBHome"
 */
public interface AccountingFacadeRemoteHome extends EJBHome {

	static final public String COMP_NAME = "java:comp/env/ejb/AccountingFacade";
	static final public String JNDI_NAME = "AccountingFacadeRemote";

	AccountingFacadeRemote create() throws CreateException, RemoteException;

}
