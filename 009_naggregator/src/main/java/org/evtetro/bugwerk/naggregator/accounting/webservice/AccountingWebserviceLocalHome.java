/*
 * Local EJB home whose create returns an AccountingWebserviceLocal; COMP_NAME is the
 * component-environment lookup name and JNDI_NAME the plain one.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AccountingWebserviceLocalHome extends EJBLocalHome 
{
	public static final String COMP_NAME = "java:comp/env/ejb/AccountingWebserviceLocal";
	public static final String JNDI_NAME = "AccountingWebserviceLocal";
	AccountingWebserviceLocal create() throws CreateException;
}
