/*
 * Local home for creating Channel2Local instances; COMP_NAME is the java:comp/env lookup name and
 * JNDI_NAME a separate plain name.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface Channel2LocalHome extends EJBLocalHome {
    public final static String COMP_NAME="java:comp/env/ejb/Channel2Local";
    public final static String JNDI_NAME="Channel2Local";

    public org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Local create() throws CreateException;
}
