/*
 * Local home for AccountingWebFacadeLocal; create() returns a facade reference, and the two
 * constants give its component-environment path and bare JNDI name.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AccountingWebFacadeLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/AccountingWebFacadeLocal";
	public static final String JNDI_NAME = "AccountingWebFacadeLocal";
	
	public AccountingWebFacadeLocal create() throws CreateException;
}
