/*
 * Remote home that creates Channel2Remote. Its COMP_NAME ends in ejb/Channel2 rather than
 * Channel2Remote, while JNDI_NAME is Channel2Remote.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/*
 * Interface for the channel2 remote home.
 */
public interface Channel2RemoteHome extends EJBHome {
    public static final String COMP_NAME="java:comp/env/ejb/Channel2";
    public static final String JNDI_NAME="Channel2Remote";

    Channel2Remote create()throws CreateException, java.rmi.RemoteException;
}
