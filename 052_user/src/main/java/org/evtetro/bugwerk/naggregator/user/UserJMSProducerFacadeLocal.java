/*
 * Local interface declaring the two user-event publishing calls, registration and deletion, each
 * of which may throw any Exception.
 */
package org.evtetro.bugwerk.naggregator.user;

import javax.ejb.EJBLocalObject;

/**
 * See Bean implementation for details.
 */
public interface UserJMSProducerFacadeLocal extends EJBLocalObject {

	public void announceUserRegistration(String userName) throws Exception;

	public void requestUserDeletion(String userName) throws Exception;
	
}
