/*
 * Local home of the accounting admin facade. It names the facade both by its java:comp/env
 * reference and by a plain JNDI name; create returns a new local reference.
 */
package org.evtetro.bugwerk.naggregator.accounting.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface AccountingAdminWebFacadeLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/AccountingAdminWebFacadeLocal";
    public static final String JNDI_NAME = "AccountingAdminWebFacadeLocal";

    AccountingAdminWebFacadeLocal create() throws CreateException;
}
