/*
 * Home interface that creates local facade instances and holds the names under which it is looked
 * up.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface BugzillaSyncFacadeLocalHome extends EJBLocalHome {

    String COMP_NAME = "java:comp/env/ejb/BugzillaSyncFacadeLocal";
    String JNDI_NAME = "BugzillaSyncFacadeLocal";

    BugzillaSyncFacadeLocal create() throws CreateException;

}
