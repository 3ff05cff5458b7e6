/*
 * Local home through which PublicTicketWebserviceLocal instances are created. COMP_NAME is the
 * java:comp/env lookup path built from JNDI_NAME.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PublicTicketWebserviceLocalHome extends EJBLocalHome {
    public static final String JNDI_NAME = "PublicTicketWebserviceLocal";
    public static final String COMP_NAME = "java:comp/env/ejb/" + JNDI_NAME;

    public PublicTicketWebserviceLocal create() throws CreateException;
}
