/*
 * Local home that creates PublicSystemWebserviceLocal objects. COMP_NAME is a lookup name in the
 * component environment; JNDI_NAME is a separate plain name.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PublicSystemWebserviceLocalHome extends EJBLocalHome {

    public static final String COMP_NAME="java:comp/env/ejb/PublicSystemWebserviceLocal";

    public static final String JNDI_NAME="PublicSystemWebserviceLocal";

    public PublicSystemWebserviceLocal create()
        throws CreateException;
}
