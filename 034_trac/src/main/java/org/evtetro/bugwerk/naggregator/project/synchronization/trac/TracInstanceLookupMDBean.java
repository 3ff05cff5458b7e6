/*
 * Consumes JMS object messages carrying a synchronization connector bean and, for TRAC connectors,
 * runs the trac instance lookup on the connector as stored in the database. ejbCreate sets up a
 * background-job login context once per instance. onMessage wraps the reload and the lookup
 * command between a login and a finally logout. Anything thrown, whether by the command or by the
 * login, is caught by the outer handlers and only logged, so onMessage never throws.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.lookup.LookupTracInstanceCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.lookup.LookupTracInstanceContext;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * Listens to a queue for trac connectors and runs the trac instance lookup
 * for them.
 */
public class TracInstanceLookupMDBean implements MessageDrivenBean,
		MessageListener {

	private static final Log logger = LogFactory
			.getLog(TracInstanceLookupMDBean.class);

	/**
	 * Held for the container and returned by the getter; onMessage does not read it.
	 */
	private MessageDrivenContext ctx = null;
	private LoginContext backgroundJobLoginContext;

	public TracInstanceLookupMDBean() {
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx)
			throws EJBException {
		this.ctx = ctx;
	}

	public MessageDrivenContext getMessageDrivenContext() {

		return ctx;
	}

	public void ejbCreate() {

		try {

			backgroundJobLoginContext = ServiceLocator
					.initBackgroundJobLoginContext();

		} catch (Exception e) {

			// A failure is logged and fails the bean creation.
			logger.error("Problem initialising a MDB.", e);
			throw new RuntimeException(e);
		}
	}

	public void ejbRemove() {

		this.ctx = null;
	}

	public void onMessage(Message message) {

		try {

			if (message instanceof ObjectMessage) {

				ObjectMessage objMessage = (ObjectMessage) message;
				Object obj = objMessage.getObject();
				// Payloads of other types and connectors with a non-TRAC target type are ignored
				// without any log entry.
				if ((obj instanceof SynchronizationConnectorBean)
						&& SynchronizationTargetTypeBean.TRAC
								.equals(((SynchronizationConnectorBean) obj)
										.getSynchronizationTargetType()
										.getTargetType())) {

					// Login is outside the inner try, so if it fails, logout is skipped and the
					// failure goes straight to the outer handlers.
					backgroundJobLoginContext.login();
					try {

					// reload the connector from the database
					SynchronizationConnectorDTO connector = (SynchronizationConnectorDTO) obj;
					SyncDAO syncDAO = new SyncDAO();
					// The payload contributes only its id; the lookup command receives the
					// database copy.
					connector = syncDAO
							.findSynchronizationConnector(connector
									.getSynchronizationConnectorId());

					LookupTracInstanceCommand command = new LookupTracInstanceCommand();
					LookupTracInstanceContext context = new LookupTracInstanceContext(connector);
					command.execute(context);

					} finally {
					// Runs whether or not the command throws, pairing every successful login with
					// a logout.
					backgroundJobLoginContext.logout();
					}
				}
			} else {

				logger.error("Expecting SynchronizationConnectorBean Message");
			}

		} catch (Error e) {

			logger.error("Error processing sync lookup queue.", e);
		} catch (Throwable t) {

			logger.error("Error processing sync lookup queue.", t);
		}
	}
}
