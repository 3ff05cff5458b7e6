package org.evtetro.bugwerk.naggregator.channel1;

import javax.ejb.CreateException;

/**
 * Local home interface for the Channel1 bean.
 */
public interface Channel1LocalHome extends javax.ejb.EJBLocalHome {

  /* Some constants */
  String COMP_NAME = "java:comp/env/ejb/Channel1Local";
  /**
   * COMP_NAME is a name in the java:comp/env component namespace, while JNDI_NAME is a plain
   * global name.
   */
  String JNDI_NAME = "Channel1Local";

  /* Home interface creation method */
  Channel1Local create() throws CreateException;
}
