/*
 * Local home of the regulator facade; the message-driven beans pass its JNDI_NAME to the service
 * locator and then call create.
 */
package org.evtetro.bugwerk.naggregator.regulator;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface RegulatorFacadeLocalHome extends EJBLocalHome {

    public static final String COMP_NAME="java:comp/env/ejb/RegulatorFacadeLocal";

    public static final String JNDI_NAME="RegulatorFacadeLocal";

    RegulatorFacadeLocal create()
        throws CreateException;
}
