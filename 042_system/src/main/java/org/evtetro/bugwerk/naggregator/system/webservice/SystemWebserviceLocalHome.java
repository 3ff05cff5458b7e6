/*
 * Local home that creates SystemWebserviceLocal and holds its lookup names.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SystemWebserviceLocalHome extends EJBLocalHome {
    /**
     * The qualified reference allows use of JNDI_NAME, which is declared below. The value is
     * java:comp/env/ejb/SystemWebserviceLocal.
     */
    String COMP_NAME = "java:comp/env/ejb/"+SystemWebserviceLocalHome.JNDI_NAME;
    String JNDI_NAME = "SystemWebserviceLocal";

    SystemWebserviceLocal create() throws CreateException;
}
