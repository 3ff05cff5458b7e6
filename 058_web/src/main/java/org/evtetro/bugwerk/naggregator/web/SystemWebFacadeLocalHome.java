/*
 * Local home for the system web facade: create() returns a SystemWebFacadeLocal, and the two
 * constants give its environment reference and JNDI name.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SystemWebFacadeLocalHome
    extends EJBLocalHome
{

    public static final String COMP_NAME = "java:comp/env/ejb/SystemWebFacadeLocal";

    public static final String JNDI_NAME = "SystemWebFacadeLocal";

    SystemWebFacadeLocal create()
        throws CreateException;

}
