/*
 * Local home for the accounting facade: create() returns an AccountingFacadeLocal or throws
 * CreateException, and the constants give its environment and global lookup names.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * @ejb.home generate="local" extends="javax.ejb.EJBLocalHome"
 */
public interface AccountingFacadeLocalHome extends EJBLocalHome {

	static final public String COMP_NAME = "java:comp/env/ejb/AccountingFacadeLocal";
	static final public String JNDI_NAME = "AccountingFacadeLocal";

	AccountingFacadeLocal create() throws CreateException;

}
