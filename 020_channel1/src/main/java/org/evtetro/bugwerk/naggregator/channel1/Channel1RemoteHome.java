package org.evtetro.bugwerk.naggregator.channel1;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

/**
 * Remote home interface for the Channel1 bean.
 */
public interface Channel1RemoteHome extends javax.ejb.EJBHome {

  /* Some constants */
  String COMP_NAME = "java:comp/env/ejb/Channel1";
  /**
   * These names differ from the local home's, so the remote and local views are looked up
   * separately.
   */
  String JNDI_NAME = "Channel1Remote";

  /* Home interface creation method */
  Channel1Remote create() throws CreateException, RemoteException;
}
