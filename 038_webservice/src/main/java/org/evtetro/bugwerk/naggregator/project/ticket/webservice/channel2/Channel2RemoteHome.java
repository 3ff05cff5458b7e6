/*
 * Remote home whose create returns a Channel2Remote and may fail with CreateException or
 * RemoteException; the constants give its environment and JNDI lookup names.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface Channel2RemoteHome extends EJBHome {
    public final static String COMP_NAME="java:comp/env/ejb/Channel2";
    public final static String JNDI_NAME="Channel2Remote";

    public org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel2.Channel2Remote create() throws CreateException, java.rmi.RemoteException;
}
