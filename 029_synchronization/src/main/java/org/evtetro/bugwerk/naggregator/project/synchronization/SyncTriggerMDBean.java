/*
 * Handles JMS messages from the sync trigger queue; an ObjectMessage carrying a
 * SyncTriggerJMSBean.GlobalSyncRequest starts a global synchronization. ejbCreate must build the
 * background job login context before any message arrives. onMessage logs in with that context,
 * runs the command through triggerSynchronization, and always logs out afterwards. The context
 * passed to setMessageDrivenContext is read only to log the caller principal. Failures are logged
 * and are never thrown out of onMessage.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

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
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.SyncConnectorLookupMDBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.global.TriggerGlobalSynchronizationCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.chain.connector.synchronize.global.TriggerGlobalSynchronizationContext;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Message Bean for asynchronously executing project synchronizations from the
 * trigger JMS.
 */
public class SyncTriggerMDBean implements MessageDrivenBean, MessageListener {

	private static final Log logger = LogFactory.getLog(SyncTriggerMDBean.class);

	private MessageDrivenContext ctx = null;

	/**
	 * Created once in ejbCreate and reused for every message; onMessage calls login and logout on
	 * it around each synchronization.
	 */
	private LoginContext backgroundJobLoginContext;

	public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
		this.ctx = ctx;
	}

	public void ejbCreate() {
		try {
			// If this fails, the RuntimeException stops bean creation, so no instance runs without
			// a login context.
			this.backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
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
			// Non-object messages are logged as errors, while object messages with any other
			// payload are skipped without a log entry.
			if (message instanceof ObjectMessage) {
				ObjectMessage objMessage = (ObjectMessage) message;
				Object obj = objMessage.getObject();
				if (obj instanceof SyncTriggerJMSBean.GlobalSyncRequest) {
					try {
						// Login comes before the caller principal is read and the command runs,
						// and the finally block logs out even when the command throws.
						this.backgroundJobLoginContext.login();
						try {
							logger.debug(new ToStringBuilder(this).append("-->triggerSynchronization["
									+ this.ctx.getCallerPrincipal().getName() + "]").toString());

							triggerSynchronization();
						} finally {
							this.backgroundJobLoginContext.logout();
						}
						logger.debug(new ToStringBuilder(this).append("<--triggerSynchronization").toString());
					} catch (Exception e) {
						// Wraps any failure, including a failed login, and rethrows it to the
						// outer handlers below, which catch it.
						UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
						logger.error(new ToStringBuilder(this).append("<--triggerSynchronization").append(ucee)
								.toString());

						throw ucee;
					}
				}
			} else {
				logger.error("Expecting GlobalSyncRequest Message");
			}
		} catch (Error e) {
			// Both handlers only log, so onMessage returns normally after any failure.
			logger.error("Error processing sync trigger queue.", e);
		} catch (Throwable t) {
			logger.error("Error processing sync trigger queue.", t);
		}
	}

	private void triggerSynchronization() throws NonrecoverableCommandException {
		logger.debug(new ToStringBuilder(this).append("-->triggerSynchronization").toString());
		try {
			// Each message gets its own new command and context object.
			TriggerGlobalSynchronizationCommand command = new TriggerGlobalSynchronizationCommand();
			TriggerGlobalSynchronizationContext context = new TriggerGlobalSynchronizationContext();

			command.execute(context);

			logger.debug(new ToStringBuilder(this).append("<--triggerSynchronization").toString());
		} catch (Exception e) {
			// Wraps whatever the command threw before passing it up to onMessage.
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this).append("<--triggerSynchronization").append(ucee).toString());

			throw ucee;
		}

	}

}
