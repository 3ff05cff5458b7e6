/*
 * Local home for the lookup facade bean. COMP_NAME is the component-environment reference,
 * JNDI_NAME is the global name, and create returns the local view.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface PropertyMappingLookupJMSFacadeBeanLocalHome extends EJBLocalHome {

    public static final String COMP_NAME = "java:comp/env/ejb/PropertyMappingLookupJMSFacadeBeanLocal";
    public static final String JNDI_NAME = "PropertyMappingLookupJMSFacadeLocal";
    
    PropertyMappingLookupJMSFacadeBeanLocal create() throws CreateException;

}
