package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home that creates UserWebserviceLocal objects; COMP_NAME is the environment-relative
 * lookup name and JNDI_NAME the bare one.
 */
public interface UserWebserviceLocalHome extends EJBLocalHome
{

   String COMP_NAME = "java:comp/env/ejb/UserWebserviceLocal";
   String JNDI_NAME = "UserWebserviceLocal";

   public UserWebserviceLocal create() throws CreateException;

}
