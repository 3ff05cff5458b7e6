/*
 * Remote home whose create returns a Channel1Remote and declares RemoteException besides
 * CreateException; it carries its own pair of lookup names.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface Channel1RemoteHome extends EJBHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/Channel1";
    
    public static final String JNDI_NAME = "Channel1Remote";

    public Channel1Remote create() throws CreateException, RemoteException;
    
}
