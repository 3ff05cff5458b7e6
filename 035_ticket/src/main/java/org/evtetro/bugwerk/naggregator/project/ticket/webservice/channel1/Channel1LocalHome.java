/*
 * Local home whose create returns a Channel1Local; COMP_NAME is the component environment lookup
 * path and JNDI_NAME the bare name.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface Channel1LocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/Channel1Local";
    
    public static final String JNDI_NAME = "Channel1Local";

    public abstract Channel1Local create() throws CreateException;
    
}
