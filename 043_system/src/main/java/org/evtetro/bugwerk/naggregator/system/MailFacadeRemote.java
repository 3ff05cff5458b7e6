/*
 * Remote interface for the mail facade, whose bean may drop mail when mailing is disabled.
 */
package org.evtetro.bugwerk.naggregator.system;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.apache.commons.mail.Email;

/**
 * EJB remote interface for MailFacade.
 */
public interface MailFacadeRemote extends EJBObject {
	void 
	sendMail(Email mail) 
		throws Exception, RemoteException;
}
