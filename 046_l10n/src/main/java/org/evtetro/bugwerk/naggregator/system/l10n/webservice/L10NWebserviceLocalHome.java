/*
 * Local home that creates L10NWebserviceLocal instances. COMP_NAME is the environment reference
 * path and JNDI_NAME the plain lookup name.
 */
package org.evtetro.bugwerk.naggregator.system.l10n.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface L10NWebserviceLocalHome extends EJBLocalHome {
    String COMP_NAME = "java:comp/env/ejb/L10NWebserviceLocal";
    String JNDI_NAME = "L10NWebserviceLocal";

    L10NWebserviceLocal create() throws CreateException;

}
