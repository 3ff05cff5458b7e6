/*
 * Local home that creates PublicUserWebserviceLocal instances and holds its two lookup names.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * EJB Local Home Interface
 */
public interface PublicUserWebserviceLocalHome 
                                   extends EJBLocalHome
{
	String COMP_NAME = "java:comp/env/ejb/PublicUserWebserviceLocal";
	String JNDI_NAME = "PublicUserWebserviceLocal";
	
	/**
	 * Each call yields a local business object; container failures surface as CreateException.
	 */
	PublicUserWebserviceLocal create() throws CreateException;

}
