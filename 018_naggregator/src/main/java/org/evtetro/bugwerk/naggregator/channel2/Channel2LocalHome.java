/*
 * Local home for Channel2Local: create() returns the local bean, and COMP_NAME is the
 * java:comp/env name a client component looks it up under.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/*
 * Interface for the channel2 local homes.
 */
public interface Channel2LocalHome  extends EJBLocalHome {
    public final static String COMP_NAME="java:comp/env/ejb/Channel2Local";
    public final static String JNDI_NAME="Channel2Local";

    Channel2Local create() throws CreateException;
}
