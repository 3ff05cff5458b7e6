/*
 * Local home that creates ProjectResourceRequestFacadeLocal references; COMP_NAME is the lookup
 * name under the caller's java:comp/env environment.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ProjectResourceRequestFacadeLocalHome extends EJBLocalHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/ProjectResourceRequestFacadeLocal";
    public static final String JNDI_NAME = "ProjectResourceRequestFacadeLocal";

    ProjectResourceRequestFacadeLocal create () throws CreateException;
}
