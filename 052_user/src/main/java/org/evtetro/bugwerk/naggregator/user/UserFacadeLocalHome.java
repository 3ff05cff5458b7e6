/*
 * Declares the local EJB home whose create() returns a UserFacadeLocal; the constants give its
 * environment and JNDI lookup names.
 */
package org.evtetro.bugwerk.naggregator.user;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface UserFacadeLocalHome extends EJBLocalHome 
{
   public final static String COMP_NAME="java:comp/env/ejb/UserFacadeLocal";
	
   public final static String JNDI_NAME="UserFacadeLocal";

   UserFacadeLocal create() throws CreateException;
}
