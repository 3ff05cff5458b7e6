/*
 * Provides the JNDI names under which the accounting admin web facade's local home is looked up,
 * and the create method that returns its local interface.
 */
package org.evtetro.bugwerk.naggregator.web;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * Local home of the accounting admin web facade.
 */
public interface AccountingAdminWebFacadeLocalHome
   extends
      EJBLocalHome
{
   public final static String COMP_NAME = "java:comp/env/ejb/AccountingAdminWebFacadeLocal";
   public final static String JNDI_NAME = "AccountingAdminWebFacadeLocal";

   public AccountingAdminWebFacadeLocal create( )
      throws CreateException;
}
