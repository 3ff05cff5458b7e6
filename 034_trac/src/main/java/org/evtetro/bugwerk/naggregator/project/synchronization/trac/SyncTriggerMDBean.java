/*
 * Consumes JMS object messages carrying a synchronization connector and, when the connector's
 * target type is TRAC, runs the subscription synchronization for it. ejbCreate prepares a
 * background-job login context once per bean instance. onMessage logs in with it, reloads the
 * connector through SyncDAO by its id, passes it to SynchronizeSubscriptionsCommand in a fresh
 * context, and logs out in a finally block. The outer handlers catch every Throwable and only log
 * it, so no failure is thrown out of onMessage.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.trac;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.synchronize.SynchronizeSubscriptionsCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.trac.chain.connector.synchronize.SynchronizeSubscriptionsContext;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Listens to a queue for synchronization triggers and runs the subscription
 * synchronization for trac connectors.
 */
public class SyncTriggerMDBean implements MessageDrivenBean, MessageListener {

	private static final Log logger = LogFactory
			.getLog(SyncTriggerMDBean.class);

	/**
	 * Container-supplied context, read only to name the caller principal in the debug log;
	 * ejbRemove clears it.
	 */
	private MessageDrivenContext ctx = null;
	private LoginContext backgroundJobLoginContext;

	public SyncTriggerMDBean() {
	}

	public void setMessageDrivenContext(MessageDrivenContext ctx)
			throws EJBException {
		this.ctx = ctx;
	}

	/**
	 * Builds the login context before any message is handled; a failure is logged and rethrown
	 * unchecked, so creation of this instance fails rather than leaving a null login context for
	 * onMessage.
	 */
	public void ejbCreate() {

		try {

			backgroundJobLoginContext = ServiceLocator
					.initBackgroundJobLoginContext();

		} catch (Exception e) {

			logger.error(e, e);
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
				// Payloads that are not connector DTOs, and connectors with any other target type,
				// are dropped here without a log entry; only non-object messages reach the error
				// log below.
				if ((obj instanceof SynchronizationConnectorDTO)
						&& SynchronizationTargetTypeBean.TRAC
								.equals(((SynchronizationConnectorDTO) obj)
										.getSynchronizationTargetType()
										.getTargetType())) {

					try {
						backgroundJobLoginContext.login();
						try {

						logger.debug(new ToStringBuilder(this).append(
								"-->triggerSynchronization["
										+ ctx.getCallerPrincipal().getName()
										+ "]").toString());

						SyncDAO syncDAO = new SyncDAO();
						SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) obj;
						// The payload supplies only the id, so the command works on the stored
						// connector rather than on the copy carried in the message.
						connectorDTO = syncDAO
								.findSynchronizationConnector(connectorDTO
										.getSynchronizationConnectorId());

						SynchronizeSubscriptionsCommand command = new SynchronizeSubscriptionsCommand();
						SynchronizeSubscriptionsContext context = new SynchronizeSubscriptionsContext(
								connectorDTO);
						command.execute(context);

						} finally {
						// Runs whether the lookup or the command succeeds or throws, so a login
						// never outlasts the message that caused it.
						backgroundJobLoginContext.logout();
						}
						logger.debug(new ToStringBuilder(this).append(
								"<--triggerSynchronization").toString());
					} catch (Exception e) {
						// Any failure from login, lookup or command is wrapped, logged and
						// rethrown, but the outer catch below takes it and logs it a second time.
						UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(
								e);
						logger.error(new ToStringBuilder(this).append(
								"<--triggerSynchronization").append(ucee)
								.toString());
						throw ucee;

					}

				}
			} else {

				logger.error("Expecting GlobalSyncRequest Message");
			}

		} catch (Error e) {

			// Errors and every other Throwable are logged the same way and then dropped, which
			// ends the handling of this message.
			logger.error("Error processing sync trigger queue.", e);
		} catch (Throwable t) {

			logger.error("Error processing sync trigger queue.", t);
		}

	}

}
