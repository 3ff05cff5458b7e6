/*
 * Local home for the trigger bean, holding its component-environment reference name and its global
 * JNDI name. create returns a SyncTriggerJMSBeanLocal or throws CreateException.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SyncTriggerJMSBeanLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/SyncTriggerJMSBeanLocal";
    public static final String JNDI_NAME = "SyncTriggerJMSBeanLocal";

    /**
     Creates an object from a local home interface
     */
    SyncTriggerJMSBeanLocal create() throws CreateException;
}
