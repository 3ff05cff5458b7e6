/*
 * Creates a payment account for each newly created user announced over JMS. The payload must be a
 * String object message, and its text is passed to the local accounting facade as the user name.
 * ejbCreate obtains that facade once per instance. Any failure is printed and the transaction is
 * marked rollback-only through the context kept by setMessageDrivenContext.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserRegistrationMDBean implements MessageDrivenBean, MessageListener {

	private static final Log logger = LogFactory.getLog(UserRegistrationMDBean.class);	
	private MessageDrivenContext ctx = null;
	private AccountingFacadeLocal accountingFacadeLocal;

	/**
	 * Usual lifecycle stuff & init for this bean.
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx)
			throws EJBException {
		// Must be set before onMessage runs, because its catch block calls setRollbackOnly on this
		// context.
		this.ctx = ctx;
	}

	public void ejbCreate() {
		try {
			Context context = new InitialContext();
			AccountingFacadeLocalHome accountingFacadeLocalHome = (AccountingFacadeLocalHome) context
					.lookup("AccountingFacadeLocal");
			// As in the project bean, a failed lookup or create ends the instance's setup with an
			// unchecked exception.
			accountingFacadeLocal = accountingFacadeLocalHome.create();
		} catch (Exception e) {
			logger.error(e, e);
			throw new RuntimeException ("Caught Exception: " + e);
		}
	}

	public void ejbRemove() {
		ctx = null;
	}

	/**
	 * When a new user is created via JMS, this bean creates a payment account for the user.
	 */
	public void onMessage(Message message) {
		try {
			if (message instanceof ObjectMessage) {
				ObjectMessage objMessage = (ObjectMessage) message;
				Object obj = objMessage.getObject();
				// Only a String payload is used; for a payload "alice" the facade is asked to
				// create the account for "alice". Other payloads are reported on standard error
				// and skipped.
				if (obj instanceof String) {
					logger.info("Received notification: user '" + obj.toString() + "' has been created.");
					accountingFacadeLocal.createPaymentAccountForUser(obj.toString());
				} else {
					System.err.println("Expecting String in Message");
				}
			} else {
				System.err.println("Expecting String Message");
			}
		} catch (Throwable t) {
			// Nothing is rethrown; the failure only marks the current transaction for rollback.
			t.printStackTrace();
			ctx.setRollbackOnly();
		}
	}
}
