/*
 * Turns a JMS project-registration notice into accounting orders for the new project. ejbCreate
 * looks up the local accounting facade once per bean instance, and onMessage depends on that
 * facade being set. onMessage casts the payload to the project producer's registration message and
 * acts only on the PROJECT_REGISTERED_MESSAGE type. For that type it fills the project DTO's
 * collections before handing it to the facade. A wrong payload class is only logged, while any
 * other failure is logged and rethrown as an EJBException.
 */
package org.evtetro.bugwerk.naggregator.accounting;

import java.util.Arrays;
import java.util.HashSet;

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
import org.evtetro.bugwerk.naggregator.project.ProjectJMSProducerFacadeBean;

/**
 * React on project creations and create orders for the new project.
 *
 */
public class ProjectRegistrationMDBean implements MessageDrivenBean,
		MessageListener {

	private static final Log logger = LogFactory.getLog(ProjectRegistrationMDBean.class);	
	private MessageDrivenContext ctx = null;
	/**
	 * Set only in ejbCreate; it stays null until then, and onMessage calls it without checking.
	 */
	private AccountingFacadeLocal accountingFacadeLocal;

	/**
	 * Usual lifecycle stuff & init for this bean.
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx)
			throws EJBException {
		this.ctx = ctx;
	}

	public void ejbCreate() {
		try {
			// Any lookup or create failure is logged and rethrown unchecked, so a bean instance
			// never carries on without a facade.
			Context context = new InitialContext();
			AccountingFacadeLocalHome accountingFacadeLocalHome = (AccountingFacadeLocalHome) context
					.lookup("AccountingFacadeLocal");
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
	 * When a new project is registered via JMS, this bean creates the orders for it.
	 */
	public void onMessage(Message message) {
		try {
			if (message instanceof ObjectMessage) {
				ObjectMessage objMessage = (ObjectMessage) message;
				Object obj = objMessage.getObject();
				// If the payload is of another class, this cast throws a ClassCastException, which
				// the first catch only logs, so no orders are created.
				ProjectJMSProducerFacadeBean.ProjectRegistrationMessage registrationMessage = (ProjectJMSProducerFacadeBean.ProjectRegistrationMessage) obj;
				// Any other message type is ignored without a log entry; a null type throws here
				// and ends in the EJBException below.
				if (registrationMessage.getMessageType().equals("PROJECT_REGISTERED_MESSAGE")) {
					// The transferred array of links becomes a set, so links that are equal to
					// each other collapse into one entry.
					registrationMessage.getProjectDTO().setUserProjectLinks(new HashSet<>(Arrays.asList(registrationMessage.getUserProjectLinkDTOArray())));
					// the remaining collections of the transferred project start out empty
					registrationMessage.getProjectDTO().setNotificationRegulationRecords(new HashSet<>());
					registrationMessage.getProjectDTO().setQuotaRegulationRecords(new HashSet<>());
					registrationMessage.getProjectDTO().setReportSubscriptions(new HashSet<>());
					// The DTO now has all four collections set and is handed on as one unit.
					accountingFacadeLocal.createOrdersForNewProject(registrationMessage
						.getProjectDTO());
				}
			} else {
				// Non-object messages are only reported on standard error and dropped without an
				// exception.
				System.err.println("Expecting ProjectRegistrationMessage.");
			}
		} catch (ClassCastException e) {
			// Logged and swallowed, so onMessage returns normally for a payload of the wrong
			// class.
			logger.error(e, e);
		} catch (Throwable t) {
			logger.error(t, t);
			// The cause is kept only as text in the exception message.
			throw new EJBException("Creating orders for new project failed: " + t);
		}
	}
}
