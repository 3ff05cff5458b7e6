/*
 * Local home of the accounting web facade. It exposes the java:comp/env reference name and the
 * plain JNDI name; create returns a new local reference.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AccountingWebFacadeLocalHome extends EJBLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/AccountingWebFacadeLocal";
    public static final String JNDI_NAME = "AccountingWebFacadeLocal";    
    
    AccountingWebFacadeLocal create() throws CreateException;
}
