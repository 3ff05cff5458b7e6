package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home for SyncLookupJMSFacadeLocal. COMP_NAME is the lookup name inside a component
 * environment, and JNDI_NAME is the name used by application clients.
 */
public interface SyncLookupJMSFacadeLocalHome extends EJBLocalHome {

    /**
     * The standard (generic) Java identifier for accessing the resource.
     */
    static final String COMP_NAME = "java:comp/env/ejb/SyncLookupJMSFacadeLocal";

    /**
     * The Java identifier for accessing from application clients.
     *
     */
    static final String JNDI_NAME = "SyncLookupJMSFacadeLocal";


    /**
     * Creator method.
     *
     * @return EJBLocalObject
     * @throws CreateException
     *             in case a new instance cannot be created
     */
    public SyncLookupJMSFacadeLocal create() throws CreateException;
}
