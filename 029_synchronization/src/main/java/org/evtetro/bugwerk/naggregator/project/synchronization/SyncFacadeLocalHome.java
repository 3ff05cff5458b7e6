/*
 * Local home for the synchronization facade. SyncTriggerJMSBean looks it up by JNDI_NAME through
 * ServiceLocator and calls create.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SyncFacadeLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/SyncFacadeLocal";
    public static final String JNDI_NAME = "SyncFacadeLocal";
   
    SyncFacadeLocal create() throws CreateException;

}
