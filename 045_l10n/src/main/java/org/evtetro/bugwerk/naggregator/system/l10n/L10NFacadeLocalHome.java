/*
 * Local EJB home for the localisation facade: create() yields an L10NFacadeLocal, and the
 * constants hold its component-environment and JNDI lookup names.
 */
package org.evtetro.bugwerk.naggregator.system.l10n;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface L10NFacadeLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/L10NFacadeLocal";
    public static final String JNDI_NAME = "L10NFacadeLocal";

    public L10NFacadeLocal create() throws CreateException;

}
