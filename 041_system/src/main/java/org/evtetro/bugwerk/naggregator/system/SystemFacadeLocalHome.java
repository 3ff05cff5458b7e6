package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home interface. This is used to locate the local interface
 * and is implemented by the JBoss container.
 */
public interface SystemFacadeLocalHome extends EJBLocalHome {
    
    public static final String COMP_NAME = "java:comp/env/ejb/SystemFacadeLocal";
    public static final String JNDI_NAME = "SystemFacadeLocal";
    SystemFacadeLocal create() throws CreateException;

}
