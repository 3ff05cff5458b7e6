/*
 * Local home for the synchronization service: create() returns a SynchronizationWebserviceLocal,
 * and the two constants give its component-environment and global JNDI names.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SynchronizationWebserviceLocalHome extends EJBLocalHome {
    public final static String COMP_NAME = "java:comp/env/ejb/SynchronizationWebserviceLocal";
    public final static String JNDI_NAME = "SynchronizationWebserviceLocal";

    public SynchronizationWebserviceLocal create() throws CreateException;
}
