package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.EJBLocalObject;

import org.apache.commons.mail.Email;

/**
 * MailFacade
 */
public interface MailFacadeLocal extends EJBLocalObject {
		
	/**
	 * 
	 * @throws Exception Some error or exception
	 */
	public void sendMail( Email mail ) throws Exception;
	
}
