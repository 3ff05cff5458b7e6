package org.evtetro.bugwerk.naggregator.system;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.mail.Session;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocatorException;

/**
 * Facade to send mails. If mailing is enabled, this bean looks up the
 * JavaMail session and sends the mail with it.
 * If mailing is disabled, client calls are dropped immediately.
 */
public class MailFacadeBean implements SessionBean {
	private static final Log logger = LogFactory.getLog(MailFacadeBean.class);
		
	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}
	
	public void ejbCreate() throws CreateException {
		// nada
	}

	public void ejbRemove() throws EJBException {
		// nada
	}

	public void ejbActivate() throws EJBException {
		// nada
	}

	public void ejbPassivate() throws EJBException {
		// nada
	}
	
	
	/**
	 * Sends mail. May just drop the email if that's what the admin encoded
	 * in the mail configuration.
	 */
	public void sendMail(Email mail) throws Exception {
		Session javaMailSession = null;
		SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator
						.getEjbLocalHome(SystemFacadeLocal.class.getSimpleName())).create();	
		
		// The flag is read anew on every call, so a change in the configuration MBean applies to
		// the next mail. If the MBean cannot be read, the defaults mean mailing is off and the
		// mail is dropped.
		boolean mailingEnabled = 
			systemFacadeLocal.getSystemControl()
				.getMailingEnabled();

		if (!mailingEnabled) {
			logger.info("Mailing disabled, mail dropped, not send.");
			return;
		}
		
		try {
			javaMailSession = ServiceLocator.getJavaMailSession();
			// The sender always comes from the session's "mail.from" property and replaces any
			// from address the caller set.
			mail.setFrom(javaMailSession.getProperty("mail.from"));
			mail.setMailSession(javaMailSession);
			mail.send();
			logger.info("Mail has been send.");
		} catch (ServiceLocatorException sle) {
			logger.error("Error Looking up JavaMail Session: ", sle);
			// Lookup failures are rethrown to the caller, as is an EmailException from building or
			// sending.
			throw sle;
		} catch (EmailException ee) {
			logger.error("Error creating a EMail instance: ", ee);
			throw ee;
		}
	}
}
