package org.evtetro.bugwerk.naggregator.ticket;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * home for the remote session bean
 * 
 */
public interface TicketFacadeRemoteHome extends EJBHome {

    public static final String JNDI_NAME = "TicketFacadeRemote";
    public static final String COMP_NAME = "java:comp/env/ejb/TicketFacade";

    /**
     * 
     * Creates a new ticket facade remote instance.
     * 
     * @return a newly created ticket facade remote instance.
     * @throws CreateException thrown, if the remote instance cannot be created.
     * @throws RemoteException thrown, in case of network problems
     */
    TicketFacadeRemote create() throws CreateException, RemoteException;

}
